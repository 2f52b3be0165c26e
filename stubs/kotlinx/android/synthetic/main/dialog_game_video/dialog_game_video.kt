// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_video: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_video

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.jubens.R

val Activity.image: ImageView get() = findViewById(R.id.image)
val View.image: ImageView get() = findViewById(R.id.image)
val Activity.image_play: ImageView get() = findViewById(R.id.image_play)
val View.image_play: ImageView get() = findViewById(R.id.image_play)
