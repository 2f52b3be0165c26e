// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_image: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_image

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.btn_last: ImageView get() = findViewById(R.id.btn_last)
val Fragment.btn_last: ImageView get() = requireView().findViewById(R.id.btn_last)
val View.btn_last: ImageView get() = findViewById(R.id.btn_last)
val Activity.btn_next: ImageView get() = findViewById(R.id.btn_next)
val Fragment.btn_next: ImageView get() = requireView().findViewById(R.id.btn_next)
val View.btn_next: ImageView get() = findViewById(R.id.btn_next)
val Activity.image: ImageView get() = findViewById(R.id.image)
val Fragment.image: ImageView get() = requireView().findViewById(R.id.image)
val View.image: ImageView get() = findViewById(R.id.image)
val Activity.image_close: ImageView get() = findViewById(R.id.image_close)
val Fragment.image_close: ImageView get() = requireView().findViewById(R.id.image_close)
val View.image_close: ImageView get() = findViewById(R.id.image_close)
val Activity.text_desc: TextView get() = findViewById(R.id.text_desc)
val Fragment.text_desc: TextView get() = requireView().findViewById(R.id.text_desc)
val View.text_desc: TextView get() = findViewById(R.id.text_desc)
val Activity.text_name: TextView get() = findViewById(R.id.text_name)
val Fragment.text_name: TextView get() = requireView().findViewById(R.id.text_name)
val View.text_name: TextView get() = findViewById(R.id.text_name)
