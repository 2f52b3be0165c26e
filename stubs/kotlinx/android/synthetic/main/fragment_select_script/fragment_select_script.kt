// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_select_script: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_select_script

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jubens.R

val Activity.layout_empty: TextView get() = findViewById(R.id.layout_empty)
val Fragment.layout_empty: TextView get() = requireView().findViewById(R.id.layout_empty)
val View.layout_empty: TextView get() = findViewById(R.id.layout_empty)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
