// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_edit_info: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_edit_info

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.TextItemView

val Activity.tiv_introduce: TextItemView get() = findViewById(R.id.tiv_introduce)
val Fragment.tiv_introduce: TextItemView get() = requireView().findViewById(R.id.tiv_introduce)
val View.tiv_introduce: TextItemView get() = findViewById(R.id.tiv_introduce)
