// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_gift_view: each view is looked up by its id.
package kotlinx.android.synthetic.main.item_gift_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jubens.R

val View.image: ImageView get() = findViewById(R.id.image)
val View.text_num: TextView get() = findViewById(R.id.text_num)
val View.text_title: TextView get() = findViewById(R.id.text_title)
