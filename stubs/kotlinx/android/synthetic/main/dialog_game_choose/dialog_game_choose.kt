// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_game_choose: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_game_choose

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jubens.R

val Activity.btn_ok: Button get() = findViewById(R.id.btn_ok)
val Fragment.btn_ok: Button get() = requireView().findViewById(R.id.btn_ok)
val View.btn_ok: Button get() = findViewById(R.id.btn_ok)
val Activity.image_hide: ImageView get() = findViewById(R.id.image_hide)
val Fragment.image_hide: ImageView get() = requireView().findViewById(R.id.image_hide)
val View.image_hide: ImageView get() = findViewById(R.id.image_hide)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.text_question: TextView get() = findViewById(R.id.text_question)
val Fragment.text_question: TextView get() = requireView().findViewById(R.id.text_question)
val View.text_question: TextView get() = findViewById(R.id.text_question)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Fragment.text_title: TextView get() = requireView().findViewById(R.id.text_title)
val View.text_title: TextView get() = findViewById(R.id.text_title)
