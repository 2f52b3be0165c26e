// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_scan_qr: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_scan_qr

import android.app.Activity
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.image_back: ImageView get() = findViewById(R.id.image_back)
val Fragment.image_back: ImageView get() = requireView().findViewById(R.id.image_back)
val View.image_back: ImageView get() = findViewById(R.id.image_back)
val Activity.surface_container: SurfaceView get() = findViewById(R.id.surface_container)
val Fragment.surface_container: SurfaceView get() = requireView().findViewById(R.id.surface_container)
val View.surface_container: SurfaceView get() = findViewById(R.id.surface_container)
val Activity.text_photo: TextView get() = findViewById(R.id.text_photo)
val Fragment.text_photo: TextView get() = requireView().findViewById(R.id.text_photo)
val View.text_photo: TextView get() = findViewById(R.id.text_photo)
val Activity.tv_not_network_tip: TextView get() = findViewById(R.id.tv_not_network_tip)
val Fragment.tv_not_network_tip: TextView get() = requireView().findViewById(R.id.tv_not_network_tip)
val View.tv_not_network_tip: TextView get() = findViewById(R.id.tv_not_network_tip)
