// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_pop: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_pop.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.jubens.R

val View.btn_cancel: Button get() = findViewById(R.id.btn_cancel)
val View.btn_ok: Button get() = findViewById(R.id.btn_ok)
val View.text_desc: TextView get() = findViewById(R.id.text_desc)
val View.text_desc2: TextView get() = findViewById(R.id.text_desc2)
val View.text_title: TextView get() = findViewById(R.id.text_title)
