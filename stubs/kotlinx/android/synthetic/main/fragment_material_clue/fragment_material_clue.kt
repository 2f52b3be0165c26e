// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_material_clue: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_material_clue

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jubens.R

val Activity.container: FrameLayout get() = findViewById(R.id.container)
val Fragment.container: FrameLayout get() = requireView().findViewById(R.id.container)
val View.container: FrameLayout get() = findViewById(R.id.container)
val Activity.layout_catalog_tab: LinearLayout get() = findViewById(R.id.layout_catalog_tab)
val Fragment.layout_catalog_tab: LinearLayout get() = requireView().findViewById(R.id.layout_catalog_tab)
val View.layout_catalog_tab: LinearLayout get() = findViewById(R.id.layout_catalog_tab)
val Activity.layout_empty: TextView get() = findViewById(R.id.layout_empty)
val Fragment.layout_empty: TextView get() = requireView().findViewById(R.id.layout_empty)
val View.layout_empty: TextView get() = findViewById(R.id.layout_empty)
val Activity.recycler_view_tab: RecyclerView get() = findViewById(R.id.recycler_view_tab)
val Fragment.recycler_view_tab: RecyclerView get() = requireView().findViewById(R.id.recycler_view_tab)
val View.recycler_view_tab: RecyclerView get() = findViewById(R.id.recycler_view_tab)
