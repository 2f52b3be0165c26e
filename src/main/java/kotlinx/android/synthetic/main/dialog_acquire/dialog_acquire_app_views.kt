// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_acquire: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_acquire

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.MaxLimitRecyclerView

val Activity.recycler_view: MaxLimitRecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: MaxLimitRecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: MaxLimitRecyclerView get() = findViewById(R.id.recycler_view)
