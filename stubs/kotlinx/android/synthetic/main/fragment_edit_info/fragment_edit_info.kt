// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_edit_info: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_edit_info

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.image_avatar: ImageView get() = findViewById(R.id.image_avatar)
val Fragment.image_avatar: ImageView get() = requireView().findViewById(R.id.image_avatar)
val View.image_avatar: ImageView get() = findViewById(R.id.image_avatar)
val Activity.image_per_bg: ImageView get() = findViewById(R.id.image_per_bg)
val Fragment.image_per_bg: ImageView get() = requireView().findViewById(R.id.image_per_bg)
val View.image_per_bg: ImageView get() = findViewById(R.id.image_per_bg)
