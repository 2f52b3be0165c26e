/*
 * Shows a fixed store-creation tip in which the phrase 创建店铺 becomes a coloured, clickable span.
 * The bind finds each literal occurrence of that phrase in the tip and attaches a ClickSpan that
 * uses color_5D77FF and a TipLinkClickListener. It then sets the styled text on the binding's
 * title view.
 */
package com.yy.eco.ui.room.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.util.AppUtils
import app.util.ClickSpan
import app.util.OnSpanClickListener
import app.ui.binding.AbstractTextBinding
import app.text.StringHelper
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.widgets.TBaseItemViewKt

class ShopTipView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_shop_tip_view) {
    companion object {
        const val TYPE = "ShopTipView"
    }

    override fun postBindView(item: BaseCell<*>?) {
        super.postBindView(item)
        // The binding must be an AbstractTextBinding, or this cast throws.
        val titleView: TextView = (binding as AbstractTextBinding).titleView;

        val content = "找不到您所在的店铺？如果您是店家，请先去 创建店铺"

        val title = SpannableString(content);
        val color: Int = AppUtils.getColor2(R.color.color_5D77FF)
        val listener = TipLinkClickListener();
        if (!TextUtils.isEmpty("创建店铺")) {
            val matcher = StringHelper.matchLiteral("创建店铺", title);

            // Each match gets its own span at its start offset; the tip holds the phrase once, so
            // one span is set.
            while (matcher.find()) {
                val line = matcher.group();
                val start = matcher.start()
                StringHelper.setSpanAtOffset(
                    line,
                    start,
                    title,
                    ClickSpan(line, color, listener),
                    start,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        titleView.text = title
    }

    internal class TipLinkClickListener : OnSpanClickListener {
        override fun onClick(text: String?, widget: View) {

        }

    }
}
