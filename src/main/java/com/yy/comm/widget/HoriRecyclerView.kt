/*
 * A RecyclerView that tracks horizontal finger travel in dispatchTouchEvent and, once that travel
 * exceeds the touch slop, turns a later cancel into an up. The down event resets the shared start
 * point and counters, move events add to them, and cancel reads the flag. The fields therefore
 * only have meaning within one gesture.
 */
package com.yy.comm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class HoriRecyclerView : RecyclerView {
    var startY = 0f
    var startX = 0f
    var move = false
    var totalMoveY = 0f
    var totalMoveX = 0f
    var mTouchSlop = 0

    constructor(context: Context) : super(context) {
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                startX = ev.x
                move = false
                totalMoveY = 0f
                totalMoveX = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                val endY = ev.y
                val endX = ev.x
                val mDistanceY = endY - startY
                val mDistanceX = endX - startX
                val distanceY = abs(mDistanceY)
                val distanceX = abs(mDistanceX)
                // Each move adds its absolute distance from the down point, not from the previous
                // move. With slop 8, moves at 3 px and then 6 px from the start total 9 and mark
                // the gesture as moved.
                totalMoveY += distanceY
                totalMoveX += distanceX
                if(totalMoveX > mTouchSlop){
                    move = true
                }
            }
            MotionEvent.ACTION_CANCEL->{
                if(move){
                    // Rewriting the action makes the RecyclerView handle the end of a horizontal
                    // drag as a finger release rather than an abort.
                    ev.action = MotionEvent.ACTION_UP
                }
            }
            else -> {}
        }
        return super.dispatchTouchEvent(ev)
    }
}
