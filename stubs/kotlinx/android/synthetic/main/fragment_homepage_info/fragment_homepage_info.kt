// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_homepage_info: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_homepage_info

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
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
val Activity.layout_header_avatar: LinearLayout get() = findViewById(R.id.layout_header_avatar)
val Fragment.layout_header_avatar: LinearLayout get() = requireView().findViewById(R.id.layout_header_avatar)
val View.layout_header_avatar: LinearLayout get() = findViewById(R.id.layout_header_avatar)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val Fragment.tab_layout: TabLayout get() = requireView().findViewById(R.id.tab_layout)
val View.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val Activity.text_id: TextView get() = findViewById(R.id.text_id)
val Fragment.text_id: TextView get() = requireView().findViewById(R.id.text_id)
val View.text_id: TextView get() = findViewById(R.id.text_id)
val Activity.title_bar: Toolbar get() = findViewById(R.id.title_bar)
val Fragment.title_bar: Toolbar get() = requireView().findViewById(R.id.title_bar)
val View.title_bar: Toolbar get() = findViewById(R.id.title_bar)
