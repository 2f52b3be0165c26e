// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_login_kt: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_login_kt

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.edit_phone: EditText get() = findViewById(R.id.edit_phone)
val Fragment.edit_phone: EditText get() = requireView().findViewById(R.id.edit_phone)
val View.edit_phone: EditText get() = findViewById(R.id.edit_phone)
val Activity.edit_sms: EditText get() = findViewById(R.id.edit_sms)
val Fragment.edit_sms: EditText get() = requireView().findViewById(R.id.edit_sms)
val View.edit_sms: EditText get() = findViewById(R.id.edit_sms)
val Activity.progress_bar: ProgressBar get() = findViewById(R.id.progress_bar)
val Fragment.progress_bar: ProgressBar get() = requireView().findViewById(R.id.progress_bar)
val View.progress_bar: ProgressBar get() = findViewById(R.id.progress_bar)
val Activity.text_get_code: TextView get() = findViewById(R.id.text_get_code)
val Fragment.text_get_code: TextView get() = requireView().findViewById(R.id.text_get_code)
val View.text_get_code: TextView get() = findViewById(R.id.text_get_code)
