// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_bg_recycler_view: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_bg_recycler_view

import android.app.Activity
import android.view.View
import com.jubens.R


