// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout activity_contact_search: each view is looked up by its id.
package kotlinx.android.synthetic.main.activity_contact_search

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R


