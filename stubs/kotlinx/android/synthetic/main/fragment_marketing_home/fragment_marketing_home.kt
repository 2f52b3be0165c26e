// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_marketing_home: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_marketing_home

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jubens.R

val Activity.btn_create_coupon: Button get() = findViewById(R.id.btn_create_coupon)
val Fragment.btn_create_coupon: Button get() = requireView().findViewById(R.id.btn_create_coupon)
val View.btn_create_coupon: Button get() = findViewById(R.id.btn_create_coupon)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val Fragment.tab_layout: TabLayout get() = requireView().findViewById(R.id.tab_layout)
val View.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
