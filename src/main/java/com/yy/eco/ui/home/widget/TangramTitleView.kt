package com.yy.eco.ui.home.widget

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.room.dialog.ArticleTitleData
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.yy.comm.tangram.card.TDataHelper
import com.tmall.wireless.tangram.structure.BaseCell

/**
 * Title cell ("Article_Title_View"): the title and the text under it of an ArticleTitleData, each in its style.
 */
class TangramTitleView(context: Context) : LinearLayout(context), ITangramViewLifeCycle {
    private val title = TextView(context)
    private val content = TextView(context)
    private val defaultTextSize = title.textSize
    private val defaultTextColors = title.textColors

    init {
        orientation = VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(title)
        addView(content)
    }

    override fun cellInited(cell: BaseCell<*>?) {}

    override fun postBindView(cell: BaseCell<*>?) {
        val data = TDataHelper.getData(cell, ArticleTitleData::class.java) ?: return
        show(title, data.titleStyle)
        show(content, data.contentStyle)
        val density = resources.displayMetrics.density
        val bounds = data.titleStyle.padding?.bounds ?: data.buttonStyle.bounds
        setPadding((bounds[0] * density).toInt(), (bounds[1] * density).toInt(), (bounds[2] * density).toInt(), (bounds[3] * density).toInt())
    }

    private fun show(view: TextView, style: ArticleTitleData.ArticleTitleStyle) {
        view.text = style.text
        view.visibility = if (style.text.isNullOrEmpty()) GONE else VISIBLE
        if (style.textSize > 0) view.textSize = style.textSize.toFloat() else view.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
        if (style.textColor != 0) view.setTextColor(context.getColor(style.textColor)) else view.setTextColor(defaultTextColors)
        view.maxLines = style.lines
        view.typeface = if (style.bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun postUnBindView(cell: BaseCell<*>?) {}
}
