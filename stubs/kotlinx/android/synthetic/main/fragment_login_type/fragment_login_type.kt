// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_login_type: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_login_type

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.btn_login_phone: Button get() = findViewById(R.id.btn_login_phone)
val Fragment.btn_login_phone: Button get() = requireView().findViewById(R.id.btn_login_phone)
val View.btn_login_phone: Button get() = findViewById(R.id.btn_login_phone)
val Activity.checkbox: CheckBox get() = findViewById(R.id.checkbox)
val Fragment.checkbox: CheckBox get() = requireView().findViewById(R.id.checkbox)
val View.checkbox: CheckBox get() = findViewById(R.id.checkbox)
val Activity.text_privacy: TextView get() = findViewById(R.id.text_privacy)
val Fragment.text_privacy: TextView get() = requireView().findViewById(R.id.text_privacy)
val View.text_privacy: TextView get() = findViewById(R.id.text_privacy)
val Activity.text_protocol: TextView get() = findViewById(R.id.text_protocol)
val Fragment.text_protocol: TextView get() = requireView().findViewById(R.id.text_protocol)
val View.text_protocol: TextView get() = findViewById(R.id.text_protocol)
