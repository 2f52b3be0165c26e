// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_material_type: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_material_type

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jubens.R

val Activity.btn_send_all: Button get() = findViewById(R.id.btn_send_all)
val Fragment.btn_send_all: Button get() = requireView().findViewById(R.id.btn_send_all)
val View.btn_send_all: Button get() = findViewById(R.id.btn_send_all)
val Activity.checkbox_all: CheckBox get() = findViewById(R.id.checkbox_all)
val Fragment.checkbox_all: CheckBox get() = requireView().findViewById(R.id.checkbox_all)
val View.checkbox_all: CheckBox get() = findViewById(R.id.checkbox_all)
val Activity.image_question: ImageView get() = findViewById(R.id.image_question)
val Fragment.image_question: ImageView get() = requireView().findViewById(R.id.image_question)
val View.image_question: ImageView get() = findViewById(R.id.image_question)
val Activity.image_question2: ImageView get() = findViewById(R.id.image_question2)
val Fragment.image_question2: ImageView get() = requireView().findViewById(R.id.image_question2)
val View.image_question2: ImageView get() = findViewById(R.id.image_question2)
val Activity.layout_op_btn: LinearLayout get() = findViewById(R.id.layout_op_btn)
val Fragment.layout_op_btn: LinearLayout get() = requireView().findViewById(R.id.layout_op_btn)
val View.layout_op_btn: LinearLayout get() = findViewById(R.id.layout_op_btn)
val Activity.layout_select_all: LinearLayout get() = findViewById(R.id.layout_select_all)
val Fragment.layout_select_all: LinearLayout get() = requireView().findViewById(R.id.layout_select_all)
val View.layout_select_all: LinearLayout get() = findViewById(R.id.layout_select_all)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.text_cancel: TextView get() = findViewById(R.id.text_cancel)
val Fragment.text_cancel: TextView get() = requireView().findViewById(R.id.text_cancel)
val View.text_cancel: TextView get() = findViewById(R.id.text_cancel)
