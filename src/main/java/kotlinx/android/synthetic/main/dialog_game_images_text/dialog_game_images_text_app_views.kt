// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_images_text: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_images_text

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.widget.StrokeTextView
import com.yy.eco.ui.game.widget.ZoomRecyclerView

val Activity.recycler_view: ZoomRecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: ZoomRecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: ZoomRecyclerView get() = findViewById(R.id.recycler_view)
val Activity.text_water_mask: StrokeTextView get() = findViewById(R.id.text_water_mask)
val Fragment.text_water_mask: StrokeTextView get() = requireView().findViewById(R.id.text_water_mask)
val View.text_water_mask: StrokeTextView get() = findViewById(R.id.text_water_mask)
