// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_personal_info: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_personal_info

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.TextItemView
import com.yy.eco.ui.widget.AvatarView

val Activity.avatar_view: AvatarView get() = findViewById(R.id.avatar_view)
val Fragment.avatar_view: AvatarView get() = requireView().findViewById(R.id.avatar_view)
val View.avatar_view: AvatarView get() = findViewById(R.id.avatar_view)
val Activity.tiv_nickname: TextItemView get() = findViewById(R.id.tiv_nickname)
val Fragment.tiv_nickname: TextItemView get() = requireView().findViewById(R.id.tiv_nickname)
val View.tiv_nickname: TextItemView get() = findViewById(R.id.tiv_nickname)
val Activity.tiv_phone: TextItemView get() = findViewById(R.id.tiv_phone)
val Fragment.tiv_phone: TextItemView get() = requireView().findViewById(R.id.tiv_phone)
val View.tiv_phone: TextItemView get() = findViewById(R.id.tiv_phone)
