// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_comment_detail: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_comment_detail

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.eco.ui.comment.widget.MMediaView

val Activity.media_view: MMediaView get() = findViewById(R.id.media_view)
val Fragment.media_view: MMediaView get() = requireView().findViewById(R.id.media_view)
val View.media_view: MMediaView get() = findViewById(R.id.media_view)
