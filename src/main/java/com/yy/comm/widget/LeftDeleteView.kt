/*
 * A horizontal row that the user drags left to reveal a trailing area up to deleteBtnWidth pixels
 * wide; on release it snaps fully open or fully closed. onInterceptTouchEvent uses the first moves
 * to decide whether a drag belongs to this row or to the list, and onTouchEvent turns finger
 * position into scrollX. Both share downX, downY and allowParentIntercept, and they talk to the
 * list only if setRecyclerView was called first. The status listener reports true for open and
 * false for closed each time a gesture ends.
 */
package com.yy.comm.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.yy.comm.R
import kotlin.math.abs

class LeftDeleteView : LinearLayout {
    private var duration: Int = 300
    private var downX: Float = 0F
    private var downY: Float = 0F
    private var animator: ValueAnimator? = null
    private var touchSlop: Int = 0
    lateinit var mContext: Context
    private var maxScroll:Int=0
    private var recyclerView: RecyclerView?=null
    var mStatusChangeLister: ((Boolean)->Unit)?=null
    /**
     * Makes each gesture change the RecyclerView's intercept permission at most once during moves;
     * ACTION_UP or ACTION_CANCEL sets it back to true.
     */
    private var allowParentIntercept = true

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LeftDeleteView)
        val dimensionPixelSize =
            ta.getDimensionPixelSize(R.styleable.LeftDeleteView_deleteBtnWidth, 0)
        ta.recycle()
        val configuration =
            ViewConfiguration.get(mContext)
        touchSlop = configuration.scaledTouchSlop
        maxScroll = dimensionPixelSize
        setBackgroundColor(Color.TRANSPARENT)
        orientation = HORIZONTAL
    }

    fun cancelAnimator() {
        if (animator != null) {
            // end() first jumps a running snap to its final offset, so a new touch starts from a
            // settled open or closed position.
            animator!!.end()
            animator!!.cancel()
            animator = null
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                cancelAnimator()
                // Adding the current offset makes downX - rawX equal the scroll offset the finger
                // asks for: with scrollX 40 and a down at 300, moving to 280 gives 60.
                downX = ev.rawX + scrollX
                downY = ev.rawY
            }
            MotionEvent.ACTION_MOVE ->{
                // A negative value means the drag would push the row past fully closed, so this
                // row does not take the gesture and the list may intercept it.
                if(downX - ev.rawX < 0){
                    if(recyclerView!=null && allowParentIntercept){
                        recyclerView?.requestDisallowInterceptTouchEvent(false)
                        allowParentIntercept = false
                    }
                    return false
                }else {
                    // (downX - rawX) - scrollX is the leftward travel since the down event.
                    // Vertical travel of at least the slop that also exceeds it hands the gesture
                    // to the list.
                    if (abs(ev.rawY - downY)>=touchSlop && abs(ev.rawY - downY) > abs((downX -ev.rawX)-scrollX)){
                        if(recyclerView!=null && allowParentIntercept){
                            recyclerView?.requestDisallowInterceptTouchEvent(false)
                            allowParentIntercept = false
                        }
                        return false
                    }else if(abs((downX -ev.rawX)-scrollX)>=touchSlop && abs(ev.rawY - downY) <= abs((downX -ev.rawX)-scrollX)){
                        if(recyclerView!=null && allowParentIntercept){
                            recyclerView?.requestDisallowInterceptTouchEvent(true)
                            allowParentIntercept = false
                        }
                        return true
                    }
                    return super.onInterceptTouchEvent(ev)
                }
            }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                if(recyclerView!=null){
                    recyclerView?.requestDisallowInterceptTouchEvent(false)
                    allowParentIntercept = true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX  + scrollX
                downY = ev.rawY
                cancelAnimator()
            }

            MotionEvent.ACTION_MOVE -> {
                if(downX - ev.rawX < 0){
                    if(recyclerView!=null && allowParentIntercept){
                        recyclerView?.requestDisallowInterceptTouchEvent(false)
                        allowParentIntercept = false
                    }
                }
                if (abs(ev.rawY - downY)>=touchSlop && abs(ev.rawY - downY) > abs((downX -ev.rawX)-scrollX)){
                    if(recyclerView!=null && allowParentIntercept){
                        recyclerView?.requestDisallowInterceptTouchEvent(false)
                        allowParentIntercept = false
                    }
                }
                if(abs((downX -ev.rawX)-scrollX)>=touchSlop && abs(ev.rawY - downY) <= abs((downX -ev.rawX)-scrollX)){
                    if(recyclerView!=null && allowParentIntercept){
                        recyclerView?.requestDisallowInterceptTouchEvent(true)
                        allowParentIntercept = false
                    }
                }

                // Clamps the offset to 0..maxScroll and re-anchors downX at the limit so that
                // reversing direction responds at once. With maxScroll 120, reaching rawX 200 from
                // downX 340 gives 140, which clamps to 120 and sets downX to 320; moving back to
                // 210 then yields 110.
                var scroll = (downX - ev.rawX) 
                if ( scroll > maxScroll){
                    downX = ev.rawX + maxScroll
                }
                if (scroll < 0) {
                    downX = ev.rawX
                }
                if (scroll > maxScroll) {
                    scroll = maxScroll.toFloat()
                }
                if (scroll < 0) {
                    scroll = 0.0f
                }

                if (scroll>maxScroll) return true
                if (scroll<0) return true

                scrollTo(scroll.toInt() , 0)
                return true
            }

            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                if(recyclerView!=null){
                    recyclerView?.requestDisallowInterceptTouchEvent(false)
                    allowParentIntercept = true
                }
                val currentOffset = scrollX
                // A release between the ends snaps over 300 ms: an offset of at least half of
                // maxScroll opens fully and anything less closes. With maxScroll 120, 60 opens and
                // 59 closes. The listener gets the target state when the snap starts.
                if (currentOffset != maxScroll && currentOffset != 0) {
                    cancelAnimator()
                    if (currentOffset >= maxScroll / 2) {
                        animator = ValueAnimator.ofInt(currentOffset, maxScroll)
                        animator?.addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
                        animator?.duration = duration.toLong()
                        animator?.start()
                        mStatusChangeLister?.invoke(true)
                    } else {
                        animator = ValueAnimator.ofInt(currentOffset, 0)
                        animator?.addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
                        animator?.duration = duration.toLong()
                        animator?.start()
                        mStatusChangeLister?.invoke(false)
                    }
                } else {
                    if (currentOffset == maxScroll) {
                        mStatusChangeLister?.invoke(true)
                    } else {
                        mStatusChangeLister?.invoke(false)
                    }
                }
            }
            else -> {}
        }
        // Returning true for every event keeps the rest of the gesture coming to this view after a
        // down.
        return true
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

}
