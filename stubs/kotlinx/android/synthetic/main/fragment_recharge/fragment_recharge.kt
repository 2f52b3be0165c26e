// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_recharge: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_recharge

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jubens.R

val Activity.btn_ok: Button get() = findViewById(R.id.btn_ok)
val Fragment.btn_ok: Button get() = requireView().findViewById(R.id.btn_ok)
val View.btn_ok: Button get() = findViewById(R.id.btn_ok)
val Activity.layout_cost: RelativeLayout get() = findViewById(R.id.layout_cost)
val Fragment.layout_cost: RelativeLayout get() = requireView().findViewById(R.id.layout_cost)
val View.layout_cost: RelativeLayout get() = findViewById(R.id.layout_cost)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.text_cost_price: TextView get() = findViewById(R.id.text_cost_price)
val Fragment.text_cost_price: TextView get() = requireView().findViewById(R.id.text_cost_price)
val View.text_cost_price: TextView get() = findViewById(R.id.text_cost_price)
val Activity.text_diamond: TextView get() = findViewById(R.id.text_diamond)
val Fragment.text_diamond: TextView get() = requireView().findViewById(R.id.text_diamond)
val View.text_diamond: TextView get() = findViewById(R.id.text_diamond)
