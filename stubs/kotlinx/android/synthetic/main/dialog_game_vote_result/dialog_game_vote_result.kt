// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_vote_result: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_vote_result

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.jubens.R

val Activity.btn_vote: Button get() = findViewById(R.id.btn_vote)
val View.btn_vote: Button get() = findViewById(R.id.btn_vote)
val Activity.image_close: ImageView get() = findViewById(R.id.image_close)
val View.image_close: ImageView get() = findViewById(R.id.image_close)
