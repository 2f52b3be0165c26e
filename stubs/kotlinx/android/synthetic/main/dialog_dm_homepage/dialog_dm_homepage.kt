// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_dm_homepage: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_dm_homepage

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.image_bg: ImageView get() = findViewById(R.id.image_bg)
val Fragment.image_bg: ImageView get() = requireView().findViewById(R.id.image_bg)
val View.image_bg: ImageView get() = findViewById(R.id.image_bg)
val Activity.layout_achievement: FrameLayout get() = findViewById(R.id.layout_achievement)
val Fragment.layout_achievement: FrameLayout get() = requireView().findViewById(R.id.layout_achievement)
val View.layout_achievement: FrameLayout get() = findViewById(R.id.layout_achievement)
val Activity.layout_medal: FrameLayout get() = findViewById(R.id.layout_medal)
val Fragment.layout_medal: FrameLayout get() = requireView().findViewById(R.id.layout_medal)
val View.layout_medal: FrameLayout get() = findViewById(R.id.layout_medal)
val Activity.text_more_achievement: TextView get() = findViewById(R.id.text_more_achievement)
val Fragment.text_more_achievement: TextView get() = requireView().findViewById(R.id.text_more_achievement)
val View.text_more_achievement: TextView get() = findViewById(R.id.text_more_achievement)
val Activity.text_more_medal: TextView get() = findViewById(R.id.text_more_medal)
val Fragment.text_more_medal: TextView get() = requireView().findViewById(R.id.text_more_medal)
val View.text_more_medal: TextView get() = findViewById(R.id.text_more_medal)
