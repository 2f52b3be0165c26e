// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_mine_header: each view is looked up by its id.
package kotlinx.android.synthetic.main.item_mine_header.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.jubens.R

val View.layout_avatar: LinearLayout get() = findViewById(R.id.layout_avatar)
val View.pb_current: ProgressBar get() = findViewById(R.id.pb_current)
val View.text_exp: TextView get() = findViewById(R.id.text_exp)
val View.text_flag_dm: TextView get() = findViewById(R.id.text_flag_dm)
val View.text_nickname: TextView get() = findViewById(R.id.text_nickname)
val View.text_rank: TextView get() = findViewById(R.id.text_rank)
