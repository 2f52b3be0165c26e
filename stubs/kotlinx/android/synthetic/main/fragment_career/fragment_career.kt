// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_career: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_career

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jubens.R

val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.text_add_type: TextView get() = findViewById(R.id.text_add_type)
val Fragment.text_add_type: TextView get() = requireView().findViewById(R.id.text_add_type)
val View.text_add_type: TextView get() = findViewById(R.id.text_add_type)
val Activity.text_lead_title: TextView get() = findViewById(R.id.text_lead_title)
val Fragment.text_lead_title: TextView get() = requireView().findViewById(R.id.text_lead_title)
val View.text_lead_title: TextView get() = findViewById(R.id.text_lead_title)
val Activity.text_tag_no: TextView get() = findViewById(R.id.text_tag_no)
val Fragment.text_tag_no: TextView get() = requireView().findViewById(R.id.text_tag_no)
val View.text_tag_no: TextView get() = findViewById(R.id.text_tag_no)
