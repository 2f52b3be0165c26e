// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_material_clue_title: each view is looked up by its id.
package kotlinx.android.synthetic.main.item_material_clue_title.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jubens.R

val View.btn_send_all: Button get() = findViewById(R.id.btn_send_all)
val View.checkbox_all: CheckBox get() = findViewById(R.id.checkbox_all)
val View.image_question: ImageView get() = findViewById(R.id.image_question)
val View.layout_checkbox: LinearLayout get() = findViewById(R.id.layout_checkbox)
val View.layout_send_btn: LinearLayout get() = findViewById(R.id.layout_send_btn)
val View.text_cancel: TextView get() = findViewById(R.id.text_cancel)
val View.text_name: TextView get() = findViewById(R.id.text_name)
