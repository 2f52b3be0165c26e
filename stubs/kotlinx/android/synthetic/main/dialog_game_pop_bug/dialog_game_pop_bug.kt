// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_pop_bug: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_pop_bug

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.image_flag: ImageView get() = findViewById(R.id.image_flag)
val Fragment.image_flag: ImageView get() = requireView().findViewById(R.id.image_flag)
val View.image_flag: ImageView get() = findViewById(R.id.image_flag)
