// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_note_view: each view is looked up by its id.
package kotlinx.android.synthetic.main.item_note_view.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.jubens.R

val View.switch_btn: SwitchCompat get() = findViewById(R.id.switch_btn)
val View.text_content: TextView get() = findViewById(R.id.text_content)
