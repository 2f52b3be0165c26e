package com.yy.eco.ui.message.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.yy.eco.R
import app.ui.binding.MsgTypeCellBinding

class MsgTypeCellView : FrameLayout {

    lateinit var binding: MsgTypeCellBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        // 加载自定义属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MsgTypeCellView)
        // Indices are positions inside R.styleable.MsgTypeCellView, so reordering the attributes
        // there changes which value each call reads.
        val icon = ta.getDrawable(2)
        binding.iconImage.setImageDrawable(icon)

        val title = ta.getString(4)
        binding.textTitle.text = title

        val desc = ta.getString(0)
        binding.textDesc.text = desc

        val time = ta.getString(3)
        binding.textTime.text = time

        val showDot = ta.getBoolean(1, false)
        ta.recycle()
        // INVISIBLE rather than GONE keeps the dot's space, so the layout does not shift when the
        // dot toggles.
        binding.viewDot.visibility = if (showDot) View.VISIBLE else View.INVISIBLE
    }

    fun initView() {
        // attachToRoot is true, so the inflated layout is added as this view's child here.
        binding = MsgTypeCellBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
