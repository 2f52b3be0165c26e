// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_dm_homepage: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_dm_homepage

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.BorderImageView

val Activity.image_avatar: BorderImageView get() = findViewById(R.id.image_avatar)
val Fragment.image_avatar: BorderImageView get() = requireView().findViewById(R.id.image_avatar)
val View.image_avatar: BorderImageView get() = findViewById(R.id.image_avatar)
