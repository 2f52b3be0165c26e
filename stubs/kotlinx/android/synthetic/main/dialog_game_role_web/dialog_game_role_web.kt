// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_role_web: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_role_web

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.image_avatar: ImageView get() = findViewById(R.id.image_avatar)
val Fragment.image_avatar: ImageView get() = requireView().findViewById(R.id.image_avatar)
val View.image_avatar: ImageView get() = findViewById(R.id.image_avatar)
val Activity.image_close: ImageView get() = findViewById(R.id.image_close)
val Fragment.image_close: ImageView get() = requireView().findViewById(R.id.image_close)
val View.image_close: ImageView get() = findViewById(R.id.image_close)
val Activity.text_desc: TextView get() = findViewById(R.id.text_desc)
val Fragment.text_desc: TextView get() = requireView().findViewById(R.id.text_desc)
val View.text_desc: TextView get() = findViewById(R.id.text_desc)
val Activity.text_kickout: TextView get() = findViewById(R.id.text_kickout)
val Fragment.text_kickout: TextView get() = requireView().findViewById(R.id.text_kickout)
val View.text_kickout: TextView get() = findViewById(R.id.text_kickout)
val Activity.text_name: TextView get() = findViewById(R.id.text_name)
val Fragment.text_name: TextView get() = requireView().findViewById(R.id.text_name)
val View.text_name: TextView get() = findViewById(R.id.text_name)
val Activity.web_view: WebView get() = findViewById(R.id.web_view)
val Fragment.web_view: WebView get() = requireView().findViewById(R.id.web_view)
val View.web_view: WebView get() = findViewById(R.id.web_view)
