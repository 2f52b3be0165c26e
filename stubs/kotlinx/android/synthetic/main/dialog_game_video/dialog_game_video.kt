// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_video: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_video

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.image: ImageView get() = findViewById(R.id.image)
val Fragment.image: ImageView get() = requireView().findViewById(R.id.image)
val View.image: ImageView get() = findViewById(R.id.image)
val Activity.image_play: ImageView get() = findViewById(R.id.image_play)
val Fragment.image_play: ImageView get() = requireView().findViewById(R.id.image_play)
val View.image_play: ImageView get() = findViewById(R.id.image_play)
