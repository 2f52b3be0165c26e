// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout layout_comm_recyclerview_refresh: each view is looked up by its id.
package kotlinx.android.synthetic.main.layout_comm_recyclerview_refresh

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jubens.R

val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.swipe_refresh_layout: SwipeRefreshLayout get() = findViewById(R.id.swipe_refresh_layout)
val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val View.swipe_refresh_layout: SwipeRefreshLayout get() = findViewById(R.id.swipe_refresh_layout)
