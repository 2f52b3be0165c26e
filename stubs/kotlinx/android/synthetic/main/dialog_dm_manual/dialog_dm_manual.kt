// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_dm_manual: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_dm_manual

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jubens.R

val Activity.image_close: ImageButton get() = findViewById(R.id.image_close)
val Fragment.image_close: ImageButton get() = requireView().findViewById(R.id.image_close)
val View.image_close: ImageButton get() = findViewById(R.id.image_close)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.text_upload: TextView get() = findViewById(R.id.text_upload)
val Fragment.text_upload: TextView get() = requireView().findViewById(R.id.text_upload)
val View.text_upload: TextView get() = findViewById(R.id.text_upload)
