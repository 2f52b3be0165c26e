// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_material_bgm: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_material_bgm

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jubens.R

val Activity.btn_last: ImageView get() = findViewById(R.id.btn_last)
val Fragment.btn_last: ImageView get() = requireView().findViewById(R.id.btn_last)
val View.btn_last: ImageView get() = findViewById(R.id.btn_last)
val Activity.btn_music_mode: ImageView get() = findViewById(R.id.btn_music_mode)
val Fragment.btn_music_mode: ImageView get() = requireView().findViewById(R.id.btn_music_mode)
val View.btn_music_mode: ImageView get() = findViewById(R.id.btn_music_mode)
val Activity.btn_next: ImageView get() = findViewById(R.id.btn_next)
val Fragment.btn_next: ImageView get() = requireView().findViewById(R.id.btn_next)
val View.btn_next: ImageView get() = findViewById(R.id.btn_next)
val Activity.btn_play: ImageView get() = findViewById(R.id.btn_play)
val Fragment.btn_play: ImageView get() = requireView().findViewById(R.id.btn_play)
val View.btn_play: ImageView get() = findViewById(R.id.btn_play)
val Activity.image: ImageView get() = findViewById(R.id.image)
val Fragment.image: ImageView get() = requireView().findViewById(R.id.image)
val View.image: ImageView get() = findViewById(R.id.image)
val Activity.image_close: ImageView get() = findViewById(R.id.image_close)
val Fragment.image_close: ImageView get() = requireView().findViewById(R.id.image_close)
val View.image_close: ImageView get() = findViewById(R.id.image_close)
val Activity.layout_empty: LinearLayout get() = findViewById(R.id.layout_empty)
val Fragment.layout_empty: LinearLayout get() = requireView().findViewById(R.id.layout_empty)
val View.layout_empty: LinearLayout get() = findViewById(R.id.layout_empty)
val Activity.layout_player: LinearLayout get() = findViewById(R.id.layout_player)
val Fragment.layout_player: LinearLayout get() = requireView().findViewById(R.id.layout_player)
val View.layout_player: LinearLayout get() = findViewById(R.id.layout_player)
val Activity.layout_seek_bar: LinearLayout get() = findViewById(R.id.layout_seek_bar)
val Fragment.layout_seek_bar: LinearLayout get() = requireView().findViewById(R.id.layout_seek_bar)
val View.layout_seek_bar: LinearLayout get() = findViewById(R.id.layout_seek_bar)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val View.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.seek_bar: SeekBar get() = findViewById(R.id.seek_bar)
val Fragment.seek_bar: SeekBar get() = requireView().findViewById(R.id.seek_bar)
val View.seek_bar: SeekBar get() = findViewById(R.id.seek_bar)
val Activity.text_cur_time: TextView? get() = findViewById(R.id.text_cur_time)
val Fragment.text_cur_time: TextView? get() = view?.findViewById(R.id.text_cur_time)
val View.text_cur_time: TextView? get() = findViewById(R.id.text_cur_time)
val Activity.text_music_name: TextView get() = findViewById(R.id.text_music_name)
val Fragment.text_music_name: TextView get() = requireView().findViewById(R.id.text_music_name)
val View.text_music_name: TextView get() = findViewById(R.id.text_music_name)
val Activity.text_total_time: TextView get() = findViewById(R.id.text_total_time)
val Fragment.text_total_time: TextView get() = requireView().findViewById(R.id.text_total_time)
val View.text_total_time: TextView get() = findViewById(R.id.text_total_time)
