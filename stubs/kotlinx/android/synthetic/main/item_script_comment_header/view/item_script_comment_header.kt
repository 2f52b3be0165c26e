// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_script_comment_header: each view is looked up by its id.
package kotlinx.android.synthetic.main.item_script_comment_header.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jubens.R

val View.layout_total_score_star: LinearLayout get() = findViewById(R.id.layout_total_score_star)
val View.text_more: TextView get() = findViewById(R.id.text_more)
val View.text_score: TextView get() = findViewById(R.id.text_score)
val View.text_score_people: TextView get() = findViewById(R.id.text_score_people)
