// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_change_nickname: each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_change_nickname

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.jubens.R

val Activity.edit_name: EditText get() = findViewById(R.id.edit_name)
val Fragment.edit_name: EditText get() = requireView().findViewById(R.id.edit_name)
val View.edit_name: EditText get() = findViewById(R.id.edit_name)
val Activity.image_clear: ImageView get() = findViewById(R.id.image_clear)
val Fragment.image_clear: ImageView get() = requireView().findViewById(R.id.image_clear)
val View.image_clear: ImageView get() = findViewById(R.id.image_clear)
