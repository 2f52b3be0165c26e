// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout activity_contact_search: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.activity_contact_search

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.SearchBar

val Activity.search_bar: SearchBar get() = findViewById(R.id.search_bar)
val Fragment.search_bar: SearchBar get() = requireView().findViewById(R.id.search_bar)
val View.search_bar: SearchBar get() = findViewById(R.id.search_bar)
