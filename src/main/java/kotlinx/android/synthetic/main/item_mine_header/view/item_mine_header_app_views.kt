// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout item_mine_header: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.item_mine_header.view

import android.view.View
import com.jubens.R
import com.yy.eco.ui.widget.AvatarAnimView

val View.image_avatar: AvatarAnimView get() = findViewById(R.id.image_avatar)
