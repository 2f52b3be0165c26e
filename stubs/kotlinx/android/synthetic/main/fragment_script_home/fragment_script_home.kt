// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_script_home: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_script_home

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jubens.R

val Activity.btn_enter_room: LinearLayout get() = findViewById(R.id.btn_enter_room)
val Fragment.btn_enter_room: LinearLayout get() = requireView().findViewById(R.id.btn_enter_room)
val View.btn_enter_room: LinearLayout get() = findViewById(R.id.btn_enter_room)
val Activity.btn_scan: ImageButton get() = findViewById(R.id.btn_scan)
val Fragment.btn_scan: ImageButton get() = requireView().findViewById(R.id.btn_scan)
val View.btn_scan: ImageButton get() = findViewById(R.id.btn_scan)
val Activity.btn_search: ImageButton get() = findViewById(R.id.btn_search)
val Fragment.btn_search: ImageButton get() = requireView().findViewById(R.id.btn_search)
val View.btn_search: ImageButton get() = findViewById(R.id.btn_search)
val Activity.image_bg: ImageView get() = findViewById(R.id.image_bg)
val Fragment.image_bg: ImageView get() = requireView().findViewById(R.id.image_bg)
val View.image_bg: ImageView get() = findViewById(R.id.image_bg)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val Fragment.tab_layout: TabLayout get() = requireView().findViewById(R.id.tab_layout)
val View.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
