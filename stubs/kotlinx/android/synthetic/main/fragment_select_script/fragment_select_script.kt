// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_select_script: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_select_script

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.jubens.R

val Activity.layout_empty: TextView get() = findViewById(R.id.layout_empty)
val View.layout_empty: TextView get() = findViewById(R.id.layout_empty)
