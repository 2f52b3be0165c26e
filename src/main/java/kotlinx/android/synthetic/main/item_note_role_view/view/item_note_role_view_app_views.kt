// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_note_role_view: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.item_note_role_view.view

import android.view.View
import com.jubens.R
import com.yy.comm.widget.BorderImageView

val View.image_avatar: BorderImageView get() = findViewById(R.id.image_avatar)
