// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_select_script: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_select_script

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.SearchBar

val Activity.search_bar: SearchBar get() = findViewById(R.id.search_bar)
val Fragment.search_bar: SearchBar get() = requireView().findViewById(R.id.search_bar)
val View.search_bar: SearchBar get() = findViewById(R.id.search_bar)
