// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_notify_detail: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_notify_detail

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.ButtonDrawable

val Activity.btn_agree: ButtonDrawable get() = findViewById(R.id.btn_agree)
val Fragment.btn_agree: ButtonDrawable get() = requireView().findViewById(R.id.btn_agree)
val View.btn_agree: ButtonDrawable get() = findViewById(R.id.btn_agree)
val Activity.btn_refuse: ButtonDrawable get() = findViewById(R.id.btn_refuse)
val Fragment.btn_refuse: ButtonDrawable get() = requireView().findViewById(R.id.btn_refuse)
val View.btn_refuse: ButtonDrawable get() = findViewById(R.id.btn_refuse)
