// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_dm_material_send: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_dm_material_send

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.NoScrollViewPager

val Activity.view_pager: NoScrollViewPager get() = findViewById(R.id.view_pager)
val Fragment.view_pager: NoScrollViewPager get() = requireView().findViewById(R.id.view_pager)
val View.view_pager: NoScrollViewPager get() = findViewById(R.id.view_pager)
