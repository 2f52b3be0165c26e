// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_room_mechanism: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_room_mechanism

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jubens.R

val Activity.image_close: ImageView get() = findViewById(R.id.image_close)
val Fragment.image_close: ImageView get() = requireView().findViewById(R.id.image_close)
val View.image_close: ImageView get() = findViewById(R.id.image_close)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
