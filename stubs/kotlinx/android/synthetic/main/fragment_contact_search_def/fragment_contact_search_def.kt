// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_contact_search_def: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_contact_search_def

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.image_clear: ImageView get() = findViewById(R.id.image_clear)
val Fragment.image_clear: ImageView get() = requireView().findViewById(R.id.image_clear)
val View.image_clear: ImageView get() = findViewById(R.id.image_clear)
val Activity.layout_history: LinearLayout get() = findViewById(R.id.layout_history)
val Fragment.layout_history: LinearLayout get() = requireView().findViewById(R.id.layout_history)
val View.layout_history: LinearLayout get() = findViewById(R.id.layout_history)
