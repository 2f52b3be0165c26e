// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_pdf: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_pdf

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.eco.ui.game.widget.ZoomRecyclerView

val Activity.recycler_view: ZoomRecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: ZoomRecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: ZoomRecyclerView get() = findViewById(R.id.recycler_view)
