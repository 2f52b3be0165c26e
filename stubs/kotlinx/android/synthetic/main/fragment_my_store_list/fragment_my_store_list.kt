// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_my_store_list: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_my_store_list

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jubens.R

val Activity.layout_empty: FrameLayout get() = findViewById(R.id.layout_empty)
val Fragment.layout_empty: FrameLayout get() = requireView().findViewById(R.id.layout_empty)
val View.layout_empty: FrameLayout get() = findViewById(R.id.layout_empty)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Fragment.text_title: TextView get() = requireView().findViewById(R.id.text_title)
val View.text_title: TextView get() = findViewById(R.id.text_title)
