// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_tip_text: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_tip_text

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.btn_ok: Button get() = findViewById(R.id.btn_ok)
val Fragment.btn_ok: Button get() = requireView().findViewById(R.id.btn_ok)
val View.btn_ok: Button get() = findViewById(R.id.btn_ok)
val Activity.text_desc: TextView get() = findViewById(R.id.text_desc)
val Fragment.text_desc: TextView get() = requireView().findViewById(R.id.text_desc)
val View.text_desc: TextView get() = findViewById(R.id.text_desc)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Fragment.text_title: TextView get() = requireView().findViewById(R.id.text_title)
val View.text_title: TextView get() = findViewById(R.id.text_title)
