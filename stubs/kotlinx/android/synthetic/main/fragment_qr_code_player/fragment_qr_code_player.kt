// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_qr_code_player: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_qr_code_player

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.text_dm: TextView get() = findViewById(R.id.text_dm)
val Fragment.text_dm: TextView get() = requireView().findViewById(R.id.text_dm)
val View.text_dm: TextView get() = findViewById(R.id.text_dm)
val Activity.text_shop: TextView get() = findViewById(R.id.text_shop)
val Fragment.text_shop: TextView get() = requireView().findViewById(R.id.text_shop)
val View.text_shop: TextView get() = findViewById(R.id.text_shop)
