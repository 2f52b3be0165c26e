// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_comment_list: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_comment_list

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jubens.R

val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
