// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_goods_num: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_goods_num

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.btn_ok: LinearLayout get() = findViewById(R.id.btn_ok)
val Fragment.btn_ok: LinearLayout get() = requireView().findViewById(R.id.btn_ok)
val View.btn_ok: LinearLayout get() = findViewById(R.id.btn_ok)
val Activity.image: ImageView get() = findViewById(R.id.image)
val Fragment.image: ImageView get() = requireView().findViewById(R.id.image)
val View.image: ImageView get() = findViewById(R.id.image)
val Activity.image_close: ImageView get() = findViewById(R.id.image_close)
val Fragment.image_close: ImageView get() = requireView().findViewById(R.id.image_close)
val View.image_close: ImageView get() = findViewById(R.id.image_close)
val Activity.text_desc: TextView get() = findViewById(R.id.text_desc)
val Fragment.text_desc: TextView get() = requireView().findViewById(R.id.text_desc)
val View.text_desc: TextView get() = findViewById(R.id.text_desc)
val Activity.text_price: TextView get() = findViewById(R.id.text_price)
val Fragment.text_price: TextView get() = requireView().findViewById(R.id.text_price)
val View.text_price: TextView get() = findViewById(R.id.text_price)
