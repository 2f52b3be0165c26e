// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_contact_search_def: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_contact_search_def

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.jubens.R

val Activity.flex_box: FlexboxLayout get() = findViewById(R.id.flex_box)
val Fragment.flex_box: FlexboxLayout get() = requireView().findViewById(R.id.flex_box)
val View.flex_box: FlexboxLayout get() = findViewById(R.id.flex_box)
