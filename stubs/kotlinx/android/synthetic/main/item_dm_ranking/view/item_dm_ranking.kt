// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_dm_ranking: each view is looked up by its id.
package kotlinx.android.synthetic.main.item_dm_ranking.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jubens.R

val View.image_avatar: ImageView get() = findViewById(R.id.image_avatar)
val View.image_ranking: ImageView get() = findViewById(R.id.image_ranking)
val View.layout_rank_num: LinearLayout get() = findViewById(R.id.layout_rank_num)
val View.text_desc: TextView get() = findViewById(R.id.text_desc)
val View.text_good: TextView get() = findViewById(R.id.text_good)
val View.text_name: TextView get() = findViewById(R.id.text_name)
val View.text_open_times: TextView get() = findViewById(R.id.text_open_times)
val View.text_rank_num: TextView get() = findViewById(R.id.text_rank_num)
