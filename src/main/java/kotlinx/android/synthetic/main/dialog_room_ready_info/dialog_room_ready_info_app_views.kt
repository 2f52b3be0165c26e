// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_room_ready_info: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_room_ready_info

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.ButtonDrawable

val Activity.btn_ok: ButtonDrawable get() = findViewById(R.id.btn_ok)
val Fragment.btn_ok: ButtonDrawable get() = requireView().findViewById(R.id.btn_ok)
val View.btn_ok: ButtonDrawable get() = findViewById(R.id.btn_ok)
