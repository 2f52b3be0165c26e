/*
 * Lets a single scrollable child sit inside a ViewPager2 that scrolls along the same axis. On each
 * intercept pass it finds the nearest ViewPager2 ancestor and checks whether the first child can
 * scroll along the pager's orientation. On down and move events it asks its ancestors to allow or
 * forbid intercepting. This lets the child scroll first, and the pager takes over at the child's
 * edge or for cross-axis gestures. initialX and initialY hold the down position that later moves
 * are measured from.
 */
package com.yy.comm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    // 判定为滑动的最小移动距离
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f
    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while(v !== null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    //检查child可不可以往指定方向滚动
    //这里的direction其实是假的，正负只是表示方向，实际还是这里的-1 1
    fun canScroll(orientation: Int, direction: Float): Boolean {
        // A finger moving by a positive delta scrolls content the opposite way, so the sign is
        // negated: dx = 30 checks canScrollHorizontally(-1).
        val childDirection = -sign(direction).toInt()
        return when(orientation) {
            //HORIZONTAL
            0 -> getChild()?.canScrollHorizontally(childDirection) ?: false
            1 -> getChild()?.canScrollVertically(childDirection) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val parentViewPager = getParentViewPager() ?: return super.onInterceptTouchEvent(e)
        val orientation = parentViewPager.orientation
        //判断child能否沿ViewPager2的方向往任一方向滚动
        val parentCanScroll = canScroll(orientation, -1f) || canScroll(orientation, 1f)
        if (!parentCanScroll) {
            return super.onInterceptTouchEvent(e)
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // Forbids ancestors, the pager included, from intercepting until a later move
                // decides otherwise.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                //1 压缩x轴或y轴的影响
                var scaledDx = abs(dx) * if (isVpHorizontal) .5f else 1f
                var scaledDy = abs(dy) * if (isVpHorizontal) 1f else .5f
                //1 当本次move大于touchSlop才判断是否还能滚动
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // 手势方向与ViewPager2方向垂直，允许parent拦截
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // child能否沿手势方向滚动
                        val canScroll = canScroll(
                            orientation,
                            if (isVpHorizontal) dx else dy
                        )
                        // child能滚动时禁止parent拦截，否则交给parent
                        if (canScroll) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
            else -> {}
        }
        return super.onInterceptTouchEvent(e)
    }
}
