/*
 * A RecyclerView that reports single taps on itself through an optional callback. A
 * GestureDetector built in the constructor is fed every event that reaches onTouchEvent, ahead of
 * the normal RecyclerView handling, and its tap-up hook passes this view to the callback.
 */
package com.yy.comm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ClickRecyclerView : RecyclerView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        detector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    callback?.invoke(this@ClickRecyclerView)
                    return super.onSingleTapUp(e)
                }
            })
    }

    var callback: ((RecyclerView) -> Unit)? = null
    var detector: GestureDetector

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // The detector's result is ignored, so scrolling and flings work as before.
        detector.onTouchEvent(e)
        return super.onTouchEvent(e)
    }

    fun setClickListener(callback:(RecyclerView) -> Unit){
        this.callback = callback
    }

}
