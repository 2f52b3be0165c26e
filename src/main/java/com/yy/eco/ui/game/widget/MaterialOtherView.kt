/*
 * Row for offline elements of an unrecognised kind, which uses the plain text layout and binds no
 * data.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.util.AppUtils
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.widgets.TBaseItemViewKt

/**
 * 其他，未知
 *
 */
class MaterialOtherView(context: Context) : TBaseItemViewKt(context, R.layout.item_material_text) {

    companion object {
        const val TYPE = "MaterialOtherView"
    }

    override fun postBindView(data: BaseCell<*>?) {
    }

    /**
     * Returns a 16dp square flag avatar. Every index above 0 gets a -5dp left margin, so each
     * avatar laid out after the first overlaps the one before it by 5dp.
     */
    fun makeAvatarView(index: Int): View {
        val imageView = ImageView(context)
        val layoutParams = FrameLayout.LayoutParams(AppUtils.dpToPxStatic(16f), AppUtils.dpToPxStatic(16f))
        if (index > 0) {
            layoutParams.leftMargin = AppUtils.dpToPxStatic(-5f)
        }
        imageView.layoutParams = layoutParams
        imageView.setImageResource(R.drawable.ic_flag_avatar)
        return imageView
    }
}
