// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout dialog_dm_manual: each view is looked up by its id.
package kotlinx.android.synthetic.main.dialog_dm_manual

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.jubens.R

val Activity.image_close: ImageButton get() = findViewById(R.id.image_close)
val View.image_close: ImageButton get() = findViewById(R.id.image_close)
val Activity.text_upload: TextView get() = findViewById(R.id.text_upload)
val View.text_upload: TextView get() = findViewById(R.id.text_upload)
