// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_dm_homepage: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_dm_homepage

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.jubens.R

val Activity.app_bar_layout: AppBarLayout get() = findViewById(R.id.app_bar_layout)
val Fragment.app_bar_layout: AppBarLayout get() = requireView().findViewById(R.id.app_bar_layout)
val View.app_bar_layout: AppBarLayout get() = findViewById(R.id.app_bar_layout)
val Activity.image_back: ImageButton get() = findViewById(R.id.image_back)
val Fragment.image_back: ImageButton get() = requireView().findViewById(R.id.image_back)
val View.image_back: ImageButton get() = findViewById(R.id.image_back)
val Activity.image_bg: ImageView get() = findViewById(R.id.image_bg)
val Fragment.image_bg: ImageView get() = requireView().findViewById(R.id.image_bg)
val View.image_bg: ImageView get() = findViewById(R.id.image_bg)
val Activity.image_setting: ImageButton get() = findViewById(R.id.image_setting)
val Fragment.image_setting: ImageButton get() = requireView().findViewById(R.id.image_setting)
val View.image_setting: ImageButton get() = findViewById(R.id.image_setting)
val Activity.image_share: ImageButton get() = findViewById(R.id.image_share)
val Fragment.image_share: ImageButton get() = requireView().findViewById(R.id.image_share)
val View.image_share: ImageButton get() = findViewById(R.id.image_share)
val Activity.layout_header_avatar: LinearLayout get() = findViewById(R.id.layout_header_avatar)
val Fragment.layout_header_avatar: LinearLayout get() = requireView().findViewById(R.id.layout_header_avatar)
val View.layout_header_avatar: LinearLayout get() = findViewById(R.id.layout_header_avatar)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.recycler_view_achievement: RecyclerView get() = findViewById(R.id.recycler_view_achievement)
val Fragment.recycler_view_achievement: RecyclerView get() = requireView().findViewById(R.id.recycler_view_achievement)
val View.recycler_view_achievement: RecyclerView get() = findViewById(R.id.recycler_view_achievement)
val Activity.recycler_view_medal: RecyclerView get() = findViewById(R.id.recycler_view_medal)
val Fragment.recycler_view_medal: RecyclerView get() = requireView().findViewById(R.id.recycler_view_medal)
val View.recycler_view_medal: RecyclerView get() = findViewById(R.id.recycler_view_medal)
val Activity.text_more_achievement: TextView get() = findViewById(R.id.text_more_achievement)
val Fragment.text_more_achievement: TextView get() = requireView().findViewById(R.id.text_more_achievement)
val View.text_more_achievement: TextView get() = findViewById(R.id.text_more_achievement)
val Activity.text_more_medal: TextView get() = findViewById(R.id.text_more_medal)
val Fragment.text_more_medal: TextView get() = requireView().findViewById(R.id.text_more_medal)
val View.text_more_medal: TextView get() = findViewById(R.id.text_more_medal)
val Activity.title_bar: Toolbar get() = findViewById(R.id.title_bar)
val Fragment.title_bar: Toolbar get() = requireView().findViewById(R.id.title_bar)
val View.title_bar: Toolbar get() = findViewById(R.id.title_bar)
