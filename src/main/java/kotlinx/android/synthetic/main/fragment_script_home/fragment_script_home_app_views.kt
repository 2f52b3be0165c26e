// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_script_home: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_script_home

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.NoScrollViewPager

val Activity.view_pager: NoScrollViewPager get() = findViewById(R.id.view_pager)
val Fragment.view_pager: NoScrollViewPager get() = requireView().findViewById(R.id.view_pager)
val View.view_pager: NoScrollViewPager get() = findViewById(R.id.view_pager)
