// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_pop_exit: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_pop_exit

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.btn_ok: Button get() = findViewById(R.id.btn_ok)
val Fragment.btn_ok: Button get() = requireView().findViewById(R.id.btn_ok)
val View.btn_ok: Button get() = findViewById(R.id.btn_ok)
