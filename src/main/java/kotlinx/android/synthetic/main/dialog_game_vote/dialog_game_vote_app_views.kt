// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_vote: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_vote

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.MaxLimitRecyclerView

val Activity.recycler_view_role: MaxLimitRecyclerView get() = findViewById(R.id.recycler_view_role)
val Fragment.recycler_view_role: MaxLimitRecyclerView get() = requireView().findViewById(R.id.recycler_view_role)
val View.recycler_view_role: MaxLimitRecyclerView get() = findViewById(R.id.recycler_view_role)
