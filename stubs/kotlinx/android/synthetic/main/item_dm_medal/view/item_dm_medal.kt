// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_dm_medal: each view is looked up by its id.
package kotlinx.android.synthetic.main.item_dm_medal.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jubens.R

val View.image: ImageView get() = findViewById(R.id.image)
val View.text_times: TextView get() = findViewById(R.id.text_times)
