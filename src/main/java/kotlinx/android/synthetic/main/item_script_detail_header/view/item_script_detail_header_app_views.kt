// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_script_detail_header: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.item_script_detail_header.view

import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.jubens.R

val View.flex_box: FlexboxLayout get() = findViewById(R.id.flex_box)
