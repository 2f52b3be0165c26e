// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_coupon_writeoff_detail: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_coupon_writeoff_detail

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.btn_write_off_coupon: Button get() = findViewById(R.id.btn_write_off_coupon)
val Fragment.btn_write_off_coupon: Button get() = requireView().findViewById(R.id.btn_write_off_coupon)
val View.btn_write_off_coupon: Button get() = findViewById(R.id.btn_write_off_coupon)
val Activity.edit_info: EditText get() = findViewById(R.id.edit_info)
val Fragment.edit_info: EditText get() = requireView().findViewById(R.id.edit_info)
val View.edit_info: EditText get() = findViewById(R.id.edit_info)
val Activity.image_type: ImageView get() = findViewById(R.id.image_type)
val Fragment.image_type: ImageView get() = requireView().findViewById(R.id.image_type)
val View.image_type: ImageView get() = findViewById(R.id.image_type)
val Activity.layout_bar: LinearLayout get() = findViewById(R.id.layout_bar)
val Fragment.layout_bar: LinearLayout get() = requireView().findViewById(R.id.layout_bar)
val View.layout_bar: LinearLayout get() = findViewById(R.id.layout_bar)
val Activity.layout_remark: LinearLayout get() = findViewById(R.id.layout_remark)
val Fragment.layout_remark: LinearLayout get() = requireView().findViewById(R.id.layout_remark)
val View.layout_remark: LinearLayout get() = findViewById(R.id.layout_remark)
val Activity.text_coupon_discount: TextView get() = findViewById(R.id.text_coupon_discount)
val Fragment.text_coupon_discount: TextView get() = requireView().findViewById(R.id.text_coupon_discount)
val View.text_coupon_discount: TextView get() = findViewById(R.id.text_coupon_discount)
val Activity.text_coupon_discount_unit: TextView get() = findViewById(R.id.text_coupon_discount_unit)
val Fragment.text_coupon_discount_unit: TextView get() = requireView().findViewById(R.id.text_coupon_discount_unit)
val View.text_coupon_discount_unit: TextView get() = findViewById(R.id.text_coupon_discount_unit)
val Activity.text_coupon_name: TextView get() = findViewById(R.id.text_coupon_name)
val Fragment.text_coupon_name: TextView get() = requireView().findViewById(R.id.text_coupon_name)
val View.text_coupon_name: TextView get() = findViewById(R.id.text_coupon_name)
val Activity.text_coupon_unit: TextView get() = findViewById(R.id.text_coupon_unit)
val Fragment.text_coupon_unit: TextView get() = requireView().findViewById(R.id.text_coupon_unit)
val View.text_coupon_unit: TextView get() = findViewById(R.id.text_coupon_unit)
val Activity.text_expire_time: TextView get() = findViewById(R.id.text_expire_time)
val Fragment.text_expire_time: TextView get() = requireView().findViewById(R.id.text_expire_time)
val View.text_expire_time: TextView get() = findViewById(R.id.text_expire_time)
val Activity.text_rule: TextView get() = findViewById(R.id.text_rule)
val Fragment.text_rule: TextView get() = requireView().findViewById(R.id.text_rule)
val View.text_rule: TextView get() = findViewById(R.id.text_rule)
val Activity.text_store_name: TextView get() = findViewById(R.id.text_store_name)
val Fragment.text_store_name: TextView get() = requireView().findViewById(R.id.text_store_name)
val View.text_store_name: TextView get() = findViewById(R.id.text_store_name)
val Activity.text_store_name2: TextView get() = findViewById(R.id.text_store_name2)
val Fragment.text_store_name2: TextView get() = requireView().findViewById(R.id.text_store_name2)
val View.text_store_name2: TextView get() = findViewById(R.id.text_store_name2)
val Activity.text_tip: TextView get() = findViewById(R.id.text_tip)
val Fragment.text_tip: TextView get() = requireView().findViewById(R.id.text_tip)
val View.text_tip: TextView get() = findViewById(R.id.text_tip)
