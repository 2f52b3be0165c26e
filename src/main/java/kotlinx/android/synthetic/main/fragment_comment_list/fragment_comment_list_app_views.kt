// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_comment_list: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_comment_list

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.TextViewDrawable

val Activity.text_send_comment: TextViewDrawable get() = findViewById(R.id.text_send_comment)
val Fragment.text_send_comment: TextViewDrawable get() = requireView().findViewById(R.id.text_send_comment)
val View.text_send_comment: TextViewDrawable get() = findViewById(R.id.text_send_comment)
