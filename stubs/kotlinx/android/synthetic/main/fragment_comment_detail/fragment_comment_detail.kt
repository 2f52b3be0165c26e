// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_comment_detail: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_comment_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.image_avatar: ImageView get() = findViewById(R.id.image_avatar)
val Fragment.image_avatar: ImageView get() = requireView().findViewById(R.id.image_avatar)
val View.image_avatar: ImageView get() = findViewById(R.id.image_avatar)
val Activity.image_flag_dm: ImageView get() = findViewById(R.id.image_flag_dm)
val Fragment.image_flag_dm: ImageView get() = requireView().findViewById(R.id.image_flag_dm)
val View.image_flag_dm: ImageView get() = findViewById(R.id.image_flag_dm)
val Activity.image_more: ImageView get() = findViewById(R.id.image_more)
val Fragment.image_more: ImageView get() = requireView().findViewById(R.id.image_more)
val View.image_more: ImageView get() = findViewById(R.id.image_more)
val Activity.layout_store_role: LinearLayout get() = findViewById(R.id.layout_store_role)
val Fragment.layout_store_role: LinearLayout get() = requireView().findViewById(R.id.layout_store_role)
val View.layout_store_role: LinearLayout get() = findViewById(R.id.layout_store_role)
val Activity.text_comment: TextView get() = findViewById(R.id.text_comment)
val Fragment.text_comment: TextView get() = requireView().findViewById(R.id.text_comment)
val View.text_comment: TextView get() = findViewById(R.id.text_comment)
val Activity.text_desc: TextView get() = findViewById(R.id.text_desc)
val Fragment.text_desc: TextView get() = requireView().findViewById(R.id.text_desc)
val View.text_desc: TextView get() = findViewById(R.id.text_desc)
val Activity.text_flag_author: TextView get() = findViewById(R.id.text_flag_author)
val Fragment.text_flag_author: TextView get() = requireView().findViewById(R.id.text_flag_author)
val View.text_flag_author: TextView get() = findViewById(R.id.text_flag_author)
val Activity.text_like: TextView get() = findViewById(R.id.text_like)
val Fragment.text_like: TextView get() = requireView().findViewById(R.id.text_like)
val View.text_like: TextView get() = findViewById(R.id.text_like)
val Activity.text_name: TextView get() = findViewById(R.id.text_name)
val Fragment.text_name: TextView get() = requireView().findViewById(R.id.text_name)
val View.text_name: TextView get() = findViewById(R.id.text_name)
val Activity.text_role: TextView get() = findViewById(R.id.text_role)
val Fragment.text_role: TextView get() = requireView().findViewById(R.id.text_role)
val View.text_role: TextView get() = findViewById(R.id.text_role)
val Activity.text_send_comment: TextView get() = findViewById(R.id.text_send_comment)
val Fragment.text_send_comment: TextView get() = requireView().findViewById(R.id.text_send_comment)
val View.text_send_comment: TextView get() = findViewById(R.id.text_send_comment)
val Activity.text_store: TextView get() = findViewById(R.id.text_store)
val Fragment.text_store: TextView get() = requireView().findViewById(R.id.text_store)
val View.text_store: TextView get() = findViewById(R.id.text_store)
val Activity.text_tab_comment_nums: TextView get() = findViewById(R.id.text_tab_comment_nums)
val Fragment.text_tab_comment_nums: TextView get() = requireView().findViewById(R.id.text_tab_comment_nums)
val View.text_tab_comment_nums: TextView get() = findViewById(R.id.text_tab_comment_nums)
val Activity.text_time: TextView get() = findViewById(R.id.text_time)
val Fragment.text_time: TextView get() = requireView().findViewById(R.id.text_time)
val View.text_time: TextView get() = findViewById(R.id.text_time)
