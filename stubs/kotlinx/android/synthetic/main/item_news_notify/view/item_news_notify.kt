// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_news_notify: each view is looked up by its id.
package kotlinx.android.synthetic.main.item_news_notify.view

import android.view.View
import android.widget.TextView
import com.jubens.R

val View.text_desc: TextView get() = findViewById(R.id.text_desc)
val View.text_read: TextView get() = findViewById(R.id.text_read)
val View.text_title: TextView get() = findViewById(R.id.text_title)
val View.text_unread: TextView get() = findViewById(R.id.text_unread)
