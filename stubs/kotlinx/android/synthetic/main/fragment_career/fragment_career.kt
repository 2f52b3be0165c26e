// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_career: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_career

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.jubens.R

val Activity.text_add_type: TextView get() = findViewById(R.id.text_add_type)
val View.text_add_type: TextView get() = findViewById(R.id.text_add_type)
val Activity.text_lead_title: TextView get() = findViewById(R.id.text_lead_title)
val View.text_lead_title: TextView get() = findViewById(R.id.text_lead_title)
val Activity.text_tag_no: TextView get() = findViewById(R.id.text_tag_no)
val View.text_tag_no: TextView get() = findViewById(R.id.text_tag_no)
