// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_images_text: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_images_text

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.image_close: ImageButton get() = findViewById(R.id.image_close)
val Fragment.image_close: ImageButton get() = requireView().findViewById(R.id.image_close)
val View.image_close: ImageButton get() = findViewById(R.id.image_close)
val Activity.image_full: ImageButton get() = findViewById(R.id.image_full)
val Fragment.image_full: ImageButton get() = requireView().findViewById(R.id.image_full)
val View.image_full: ImageButton get() = findViewById(R.id.image_full)
val Activity.layout_title: RelativeLayout get() = findViewById(R.id.layout_title)
val Fragment.layout_title: RelativeLayout get() = requireView().findViewById(R.id.layout_title)
val View.layout_title: RelativeLayout get() = findViewById(R.id.layout_title)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Fragment.text_title: TextView get() = requireView().findViewById(R.id.text_title)
val View.text_title: TextView get() = findViewById(R.id.text_title)
