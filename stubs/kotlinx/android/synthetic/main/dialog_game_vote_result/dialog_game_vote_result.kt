// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_vote_result: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_vote_result

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jubens.R

val Activity.btn_vote: Button get() = findViewById(R.id.btn_vote)
val Fragment.btn_vote: Button get() = requireView().findViewById(R.id.btn_vote)
val View.btn_vote: Button get() = findViewById(R.id.btn_vote)
val Activity.image_close: ImageView get() = findViewById(R.id.image_close)
val Fragment.image_close: ImageView get() = requireView().findViewById(R.id.image_close)
val View.image_close: ImageView get() = findViewById(R.id.image_close)
val Activity.recycler_view_detail: RecyclerView get() = findViewById(R.id.recycler_view_detail)
val Fragment.recycler_view_detail: RecyclerView get() = requireView().findViewById(R.id.recycler_view_detail)
val View.recycler_view_detail: RecyclerView get() = findViewById(R.id.recycler_view_detail)
val Activity.recycler_view_right_role: RecyclerView get() = findViewById(R.id.recycler_view_right_role)
val Fragment.recycler_view_right_role: RecyclerView get() = requireView().findViewById(R.id.recycler_view_right_role)
val View.recycler_view_right_role: RecyclerView get() = findViewById(R.id.recycler_view_right_role)
