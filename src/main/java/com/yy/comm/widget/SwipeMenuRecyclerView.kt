/*
 * Tracks touch pointers over a RecyclerView whose rows contain SwipeLayout instances, so that one
 * finger drives a swipe and tapping elsewhere closes open menus. dispatchTouchEvent records each
 * pointer's down position via recordPointerDown and picks the swiping pointer on move. It clears
 * that state on pointer up, up and cancel. findChildAt and findSwipeLayout locate the row and its
 * SwipeLayout under a point. downX, downY and pointerDownMask share pointer ids as array index and
 * bit, and cancelPending links a down that closed other menus to the matching up.
 */
package com.yy.comm.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class SwipeMenuRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var downX = FloatArray(1) // 按pointerId记录各手指按下时的x坐标，使用数组管理多指
    var downY = FloatArray(1)
    /**
     * Bit n is set while pointer id n is down, so moves from pointers without a recorded down can
     * be skipped.
     */
    var pointerDownMask = 0 // 触碰屏幕的手指状态
    var swipingPointerId = -1 // 当前进行滑动的手指的id
    /**
     * Set when a down closes another row's menu; if still set at up or cancel, that event is sent
     * as ACTION_CANCEL.
     */
    var cancelPending = false
    private val viewRect = Rect() // 查找触点下子View时使用的区域
    /**
     * When true, a down calls close(true) on the SwipeLayout of every open row except the touched
     * one.
     */
    var closeOthers = true


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                swipingPointerId = -1
                val pointerId = ev.getPointerId(0)
                recordPointerDown(ev.x, ev.y, pointerId)
                if (closeOthers) {
                    // 关闭触点以外已打开的菜单，并在抬起时取消本次事件
                    val findChildAt = findChildAt(ev.x.toInt(), ev.y.toInt())
                    val list = getOpenItems()
                    for (i in list.indices) {
                        val view = list[i]
                        if (view != findChildAt) {
                            val findSwipeLayout = findSwipeLayout(view)
                            findSwipeLayout?.close(true)
                            cancelPending = true
                        }
                    }
                }
                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                if (downX.isNotEmpty()) {
                    val pointerCount = ev.pointerCount
                    for (i in 0 until pointerCount) {
                        val pointerId = ev.getPointerId(i)
                        if ((pointerDownMask and (1 shl pointerId)) == 0) {
                            Log.e(
                                "SwipeMenuRecyclerView",
                                "Ignoring pointerId=$pointerId because ACTION_DOWN was not received for this pointer before ACTION_MOVE. It likely happened because " + " SwipeMenuRecyclerView did not receive all the events in the event stream."
                            )
                        } else {
                            val moveX = ev.getX(i)
                            val moveY = ev.getY(i)
                            val offsetX = moveX - downX[pointerId]
                            val offsetY = moveY - downY[pointerId]
                            // 更新cancelPending
                            if (offsetX * offsetX + offsetY * offsetY > touchSlop * touchSlop) {
                                cancelPending = false
                            }
                            // 第一个横向滑动超过touchSlop的手指成为滑动手指，其它手指的事件被取消
                            if (swipingPointerId == -1) {
                                var swipe: SwipeLayout?
                                val findChildAt = findChildAt(moveX.toInt(), moveY.toInt())
                                swipe = findSwipeLayout(findChildAt)
                                if (swipe != null) {
                                    if (swipe.swipeEnable) {
                                        // The pointer becomes the swiping one only over a row
                                        // whose SwipeLayout has swipeEnable set, and only when its
                                        // horizontal offset exceeds both the slop and the vertical
                                        // offset.
                                        if (Math.abs(offsetX) > touchSlop && Math.abs(offsetX) > Math.abs(offsetY)) {
                                            swipingPointerId = pointerId
                                        }
                                    }
                                }
                            } else if (swipingPointerId != pointerId) {
                                // Once another pointer owns the swipe, the whole event is
                                // dispatched as ACTION_CANCEL.
                                ev.action = MotionEvent.ACTION_CANCEL
                            }
                        }
                    }
                }
                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                recordPointerDown(
                    ev.getX(ev.actionIndex),
                    ev.getY(ev.actionIndex),
                    ev.getPointerId(ev.actionIndex)
                )
                // While any menu is open, an extra finger's down is not dispatched and false is
                // returned.
                if (getOpenItems().isNotEmpty()) {
                    return false
                }
                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = ev.actionIndex
                val pointerId = ev.getPointerId(pointerIndex)

                if (downX.isNotEmpty() && (pointerDownMask and (1 shl pointerId)) != 0) {
                    downX[pointerId] = 0f
                    downY[pointerId] = 0f
                    pointerDownMask = pointerDownMask and (1 shl pointerId).inv()
                }

                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // 手势结束，重置记录的按下状态
                if (downX.isNotEmpty()) {
                    downX.fill(0f)
                    downY.fill(0f)
                    pointerDownMask = 0
                }

                // Turning the up into a cancel keeps children from treating the tap that closed a
                // menu as a click.
                if (cancelPending) {
                    ev.action = MotionEvent.ACTION_CANCEL
                    cancelPending = false
                }
                return super.dispatchTouchEvent(ev)
            }
            else -> {
                return super.dispatchTouchEvent(ev)
            }
        }
    }

    fun getOpenItems(): List<View> {
        val views: MutableList<View> = ArrayList()
        val len = childCount
        for (i in 0 until len) {
            val view = getChildAt(i)
            val swipeLayout = findSwipeLayout(view)
            // A row counts as open when its SwipeLayout reports onScreen above zero.
            if (swipeLayout != null && swipeLayout.onScreen > 0f) {
                views.add(view)
            }
        }
        return views
    }

    // 在view自身及其第一个子View链中查找SwipeLayout
    fun findSwipeLayout(view: View?): SwipeLayout? {
        // Only the first child is followed at each level, so a SwipeLayout in a later sibling is
        // not found.
        if (view is SwipeLayout) {
            return view
        }
        if (view is ViewGroup) {
            if (view.childCount > 0) {
                val v = view.getChildAt(0)
                return findSwipeLayout(v)
            }
        }
        return null
    }

    fun findChildAt(x: Int, y: Int): View? {
        val len = childCount
        // Children are checked from index 0, so where hit rects overlap the lowest index wins;
        // invisible children are skipped.
        for (i in 0 until len) {
            val view = getChildAt(i)
            if (view.visibility == VISIBLE) {
                view.getHitRect(viewRect)
                if (viewRect.contains(x, y)) {
                    return view
                }
            }
        }
        return null
    }

    fun recordPointerDown(x: Float, y: Float, pointerId: Int) {
        // The arrays grow to pointerId + 1 when needed and keep earlier entries; for example, size
        // 1 and pointer id 2 give size 3.
        if (downX.size <= pointerId) {
            downX = downX.copyOf(pointerId + 1)
            downY = downY.copyOf(pointerId + 1)
        }
        downX[pointerId] = x
        downY[pointerId] = y
        pointerDownMask = pointerDownMask or (1 shl pointerId)
    }
}
