// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_vote: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_vote

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.btn_vote: Button get() = findViewById(R.id.btn_vote)
val Fragment.btn_vote: Button get() = requireView().findViewById(R.id.btn_vote)
val View.btn_vote: Button get() = findViewById(R.id.btn_vote)
val Activity.image_hide: ImageView get() = findViewById(R.id.image_hide)
val Fragment.image_hide: ImageView get() = requireView().findViewById(R.id.image_hide)
val View.image_hide: ImageView get() = findViewById(R.id.image_hide)
