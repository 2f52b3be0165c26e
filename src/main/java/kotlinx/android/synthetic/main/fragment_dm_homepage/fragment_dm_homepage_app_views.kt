// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_dm_homepage: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_dm_homepage

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.BorderImageView
import com.yy.eco.ui.widget.AvatarAnimView

val Activity.image_avatar: BorderImageView get() = findViewById(R.id.image_avatar)
val Fragment.image_avatar: BorderImageView get() = requireView().findViewById(R.id.image_avatar)
val View.image_avatar: BorderImageView get() = findViewById(R.id.image_avatar)
val Activity.image_header_avatar: AvatarAnimView get() = findViewById(R.id.image_header_avatar)
val Fragment.image_header_avatar: AvatarAnimView get() = requireView().findViewById(R.id.image_header_avatar)
val View.image_header_avatar: AvatarAnimView get() = findViewById(R.id.image_header_avatar)
