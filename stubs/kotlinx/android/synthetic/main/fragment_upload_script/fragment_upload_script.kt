// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_upload_script: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_upload_script

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.btn_ok: Button get() = findViewById(R.id.btn_ok)
val Fragment.btn_ok: Button get() = requireView().findViewById(R.id.btn_ok)
val View.btn_ok: Button get() = findViewById(R.id.btn_ok)
val Activity.image_script: ImageView get() = findViewById(R.id.image_script)
val Fragment.image_script: ImageView get() = requireView().findViewById(R.id.image_script)
val View.image_script: ImageView get() = findViewById(R.id.image_script)
