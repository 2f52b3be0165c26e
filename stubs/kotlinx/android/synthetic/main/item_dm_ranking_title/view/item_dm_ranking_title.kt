// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_dm_ranking_title: each view is looked up by its id.
package kotlinx.android.synthetic.main.item_dm_ranking_title.view

import android.view.View
import android.widget.TextView
import com.jubens.R

val View.text_city: TextView get() = findViewById(R.id.text_city)
