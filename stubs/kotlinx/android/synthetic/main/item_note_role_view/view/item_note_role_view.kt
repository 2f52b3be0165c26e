// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_note_role_view: each view is looked up by its id.
package kotlinx.android.synthetic.main.item_note_role_view.view

import android.view.View
import android.widget.TextView
import com.jubens.R

val View.text_name: TextView get() = findViewById(R.id.text_name)
