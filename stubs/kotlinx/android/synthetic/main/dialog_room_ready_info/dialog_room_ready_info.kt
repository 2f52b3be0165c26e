// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_room_ready_info: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_room_ready_info

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.btn_pay_tip: ImageView get() = findViewById(R.id.btn_pay_tip)
val Fragment.btn_pay_tip: ImageView get() = requireView().findViewById(R.id.btn_pay_tip)
val View.btn_pay_tip: ImageView get() = findViewById(R.id.btn_pay_tip)
val Activity.edit_name: EditText get() = findViewById(R.id.edit_name)
val Fragment.edit_name: EditText get() = requireView().findViewById(R.id.edit_name)
val View.edit_name: EditText get() = findViewById(R.id.edit_name)
val Activity.image_close: ImageView get() = findViewById(R.id.image_close)
val Fragment.image_close: ImageView get() = requireView().findViewById(R.id.image_close)
val View.image_close: ImageView get() = findViewById(R.id.image_close)
val Activity.layout_address: LinearLayout get() = findViewById(R.id.layout_address)
val Fragment.layout_address: LinearLayout get() = requireView().findViewById(R.id.layout_address)
val View.layout_address: LinearLayout get() = findViewById(R.id.layout_address)
val Activity.text_num: TextView get() = findViewById(R.id.text_num)
val Fragment.text_num: TextView get() = requireView().findViewById(R.id.text_num)
val View.text_num: TextView get() = findViewById(R.id.text_num)
