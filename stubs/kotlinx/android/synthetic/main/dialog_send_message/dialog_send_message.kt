// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_send_message: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_send_message

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.btn_send: Button get() = findViewById(R.id.btn_send)
val Fragment.btn_send: Button get() = requireView().findViewById(R.id.btn_send)
val View.btn_send: Button get() = findViewById(R.id.btn_send)
val Activity.edit_msg: EditText get() = findViewById(R.id.edit_msg)
val Fragment.edit_msg: EditText get() = requireView().findViewById(R.id.edit_msg)
val View.edit_msg: EditText get() = findViewById(R.id.edit_msg)
