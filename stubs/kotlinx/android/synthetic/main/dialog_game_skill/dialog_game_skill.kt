// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_skill: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_skill

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.effectDescription: TextView get() = findViewById(R.id.effectDescription)
val Fragment.effectDescription: TextView get() = requireView().findViewById(R.id.effectDescription)
val View.effectDescription: TextView get() = findViewById(R.id.effectDescription)
val Activity.image: ImageView get() = findViewById(R.id.image)
val Fragment.image: ImageView get() = requireView().findViewById(R.id.image)
val View.image: ImageView get() = findViewById(R.id.image)
val Activity.introduce: TextView get() = findViewById(R.id.introduce)
val Fragment.introduce: TextView get() = requireView().findViewById(R.id.introduce)
val View.introduce: TextView get() = findViewById(R.id.introduce)
val Activity.text_name: TextView get() = findViewById(R.id.text_name)
val Fragment.text_name: TextView get() = requireView().findViewById(R.id.text_name)
val View.text_name: TextView get() = findViewById(R.id.text_name)
val Activity.text_times: TextView get() = findViewById(R.id.text_times)
val Fragment.text_times: TextView get() = requireView().findViewById(R.id.text_times)
val View.text_times: TextView get() = findViewById(R.id.text_times)
val Activity.text_times_total: TextView get() = findViewById(R.id.text_times_total)
val Fragment.text_times_total: TextView get() = requireView().findViewById(R.id.text_times_total)
val View.text_times_total: TextView get() = findViewById(R.id.text_times_total)
