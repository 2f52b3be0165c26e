// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_share: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_share

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.image_close: ImageView get() = findViewById(R.id.image_close)
val Fragment.image_close: ImageView get() = requireView().findViewById(R.id.image_close)
val View.image_close: ImageView get() = findViewById(R.id.image_close)
val Activity.share_wx_chat: TextView get() = findViewById(R.id.share_wx_chat)
val Fragment.share_wx_chat: TextView get() = requireView().findViewById(R.id.share_wx_chat)
val View.share_wx_chat: TextView get() = findViewById(R.id.share_wx_chat)
val Activity.share_wx_circle: TextView get() = findViewById(R.id.share_wx_circle)
val Fragment.share_wx_circle: TextView get() = requireView().findViewById(R.id.share_wx_circle)
val View.share_wx_circle: TextView get() = findViewById(R.id.share_wx_circle)
