// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_follow_view: each view is looked up by its id.
package kotlinx.android.synthetic.main.item_follow_view.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jubens.R

val View.btn_follow: Button get() = findViewById(R.id.btn_follow)
val View.image: ImageView get() = findViewById(R.id.image)
val View.text_name: TextView get() = findViewById(R.id.text_name)
