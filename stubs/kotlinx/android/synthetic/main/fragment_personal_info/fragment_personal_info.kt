// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_personal_info: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_personal_info

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.text_name: TextView get() = findViewById(R.id.text_name)
val Fragment.text_name: TextView get() = requireView().findViewById(R.id.text_name)
val View.text_name: TextView get() = findViewById(R.id.text_name)
