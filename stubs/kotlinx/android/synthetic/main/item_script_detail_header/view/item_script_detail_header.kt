// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_script_detail_header: each view is looked up by its id.
package kotlinx.android.synthetic.main.item_script_detail_header.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jubens.R
import master.flame.danmaku.ui.widget.DanmakuView

val View.danmaku: DanmakuView get() = findViewById(R.id.danmaku)
val View.image_bg: ImageView get() = findViewById(R.id.image_bg)
val View.image_script: ImageView get() = findViewById(R.id.image_script)
val View.image_send_danmu: ImageView get() = findViewById(R.id.image_send_danmu)
val View.layout_nearby: RelativeLayout get() = findViewById(R.id.layout_nearby)
val View.text_number: TextView get() = findViewById(R.id.text_number)
val View.text_online: TextView get() = findViewById(R.id.text_online)
val View.text_room_more: ImageView get() = findViewById(R.id.text_room_more)
val View.text_room_num: TextView get() = findViewById(R.id.text_room_num)
val View.text_title: TextView get() = findViewById(R.id.text_title)
val View.text_type: TextView get() = findViewById(R.id.text_type)
val View.text_workspace: TextView get() = findViewById(R.id.text_workspace)
