// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout layout_comm_recyclerview_refresh: each view is looked up by its id.
package kotlinx.android.synthetic.main.layout_comm_recyclerview_refresh

import android.app.Activity
import android.view.View
import com.jubens.R


