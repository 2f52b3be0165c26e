// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_forget_password: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_forget_password

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.TextItemView

val Activity.tiv_code: TextItemView get() = findViewById(R.id.tiv_code)
val Fragment.tiv_code: TextItemView get() = requireView().findViewById(R.id.tiv_code)
val View.tiv_code: TextItemView get() = findViewById(R.id.tiv_code)
