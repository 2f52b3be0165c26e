// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_web_view_bottom: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_web_view_bottom

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.image_close: ImageButton get() = findViewById(R.id.image_close)
val Fragment.image_close: ImageButton get() = requireView().findViewById(R.id.image_close)
val View.image_close: ImageButton get() = findViewById(R.id.image_close)
val Activity.web_view: WebView get() = findViewById(R.id.web_view)
val Fragment.web_view: WebView get() = requireView().findViewById(R.id.web_view)
val View.web_view: WebView get() = findViewById(R.id.web_view)
