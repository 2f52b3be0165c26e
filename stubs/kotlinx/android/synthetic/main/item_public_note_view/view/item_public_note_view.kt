// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_public_note_view: each view is looked up by its id.
package kotlinx.android.synthetic.main.item_public_note_view.view

import android.view.View
import android.widget.TextView
import com.jubens.R

val View.text_desc: TextView get() = findViewById(R.id.text_desc)
val View.text_read: TextView get() = findViewById(R.id.text_read)
val View.text_unread: TextView get() = findViewById(R.id.text_unread)
