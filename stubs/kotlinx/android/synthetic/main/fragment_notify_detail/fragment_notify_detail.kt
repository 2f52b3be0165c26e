// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_notify_detail: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_notify_detail

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.layout_op_btn: LinearLayout get() = findViewById(R.id.layout_op_btn)
val Fragment.layout_op_btn: LinearLayout get() = requireView().findViewById(R.id.layout_op_btn)
val View.layout_op_btn: LinearLayout get() = findViewById(R.id.layout_op_btn)
val Activity.view_stub: ViewStub get() = findViewById(R.id.view_stub)
val Fragment.view_stub: ViewStub get() = requireView().findViewById(R.id.view_stub)
val View.view_stub: ViewStub get() = findViewById(R.id.view_stub)
