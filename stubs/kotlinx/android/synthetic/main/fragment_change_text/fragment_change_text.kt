// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_change_text: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_change_text

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.edit_txt: EditText get() = findViewById(R.id.edit_txt)
val Fragment.edit_txt: EditText get() = requireView().findViewById(R.id.edit_txt)
val View.edit_txt: EditText get() = findViewById(R.id.edit_txt)
