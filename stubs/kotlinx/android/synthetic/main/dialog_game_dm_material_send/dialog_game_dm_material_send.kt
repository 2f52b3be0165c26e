// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_dm_material_send: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_dm_material_send

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jubens.R

val Activity.image_close: ImageView get() = findViewById(R.id.image_close)
val Fragment.image_close: ImageView get() = requireView().findViewById(R.id.image_close)
val View.image_close: ImageView get() = findViewById(R.id.image_close)
val Activity.image_last_act: ImageView get() = findViewById(R.id.image_last_act)
val Fragment.image_last_act: ImageView get() = requireView().findViewById(R.id.image_last_act)
val View.image_last_act: ImageView get() = findViewById(R.id.image_last_act)
val Activity.image_next_act: ImageView get() = findViewById(R.id.image_next_act)
val Fragment.image_next_act: ImageView get() = requireView().findViewById(R.id.image_next_act)
val View.image_next_act: ImageView get() = findViewById(R.id.image_next_act)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val Fragment.tab_layout: TabLayout get() = requireView().findViewById(R.id.tab_layout)
val View.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val Activity.text_cur_act: TextView get() = findViewById(R.id.text_cur_act)
val Fragment.text_cur_act: TextView get() = requireView().findViewById(R.id.text_cur_act)
val View.text_cur_act: TextView get() = findViewById(R.id.text_cur_act)
val Activity.text_cur_act_num: TextView get() = findViewById(R.id.text_cur_act_num)
val Fragment.text_cur_act_num: TextView get() = requireView().findViewById(R.id.text_cur_act_num)
val View.text_cur_act_num: TextView get() = findViewById(R.id.text_cur_act_num)
val Activity.text_hj_num: TextView get() = findViewById(R.id.text_hj_num)
val Fragment.text_hj_num: TextView get() = requireView().findViewById(R.id.text_hj_num)
val View.text_hj_num: TextView get() = findViewById(R.id.text_hj_num)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Fragment.text_title: TextView get() = requireView().findViewById(R.id.text_title)
val View.text_title: TextView get() = findViewById(R.id.text_title)
