// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_text: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_text

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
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
val Activity.layout_container: android.widget.RelativeLayout get() = findViewById(R.id.layout_container)
val Fragment.layout_container: android.widget.RelativeLayout get() = requireView().findViewById(R.id.layout_container)
val View.layout_container: android.widget.RelativeLayout get() = findViewById(R.id.layout_container)
val Activity.layout_title: RelativeLayout get() = findViewById(R.id.layout_title)
val Fragment.layout_title: RelativeLayout get() = requireView().findViewById(R.id.layout_title)
val View.layout_title: RelativeLayout get() = findViewById(R.id.layout_title)
val Activity.text_desc: TextView get() = findViewById(R.id.text_desc)
val Fragment.text_desc: TextView get() = requireView().findViewById(R.id.text_desc)
val View.text_desc: TextView get() = findViewById(R.id.text_desc)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Fragment.text_title: TextView get() = requireView().findViewById(R.id.text_title)
val View.text_title: TextView get() = findViewById(R.id.text_title)
