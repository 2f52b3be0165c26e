// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_mine_my_func: each view is looked up by its id.
package kotlinx.android.synthetic.main.item_mine_my_func.view

import android.view.View
import android.widget.TextView
import com.jubens.R

val View.text_coupon: TextView get() = findViewById(R.id.text_coupon)
val View.text_create_store: TextView get() = findViewById(R.id.text_create_store)
val View.text_customer: TextView get() = findViewById(R.id.text_customer)
val View.text_my_comment: TextView get() = findViewById(R.id.text_my_comment)
val View.text_play_records: TextView get() = findViewById(R.id.text_play_records)
val View.text_setting: TextView get() = findViewById(R.id.text_setting)
