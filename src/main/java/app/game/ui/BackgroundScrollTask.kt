/*
 * Runnable that scrolls the fragment's horizontal scroll view to scrollX, truncated to an int; if
 * the view is gone, nothing happens.
 */
package app.game.ui

import android.graphics.Bitmap
import android.widget.HorizontalScrollView
import com.yy.eco.R

class BackgroundScrollTask(private val scrollX: Float, private val callback: BackgroundImageCallback, private val bitmap: Bitmap)  : Runnable{
    override fun run() {
        callback.fragment.view?.findViewById<HorizontalScrollView>(R.id.horizontal_scorll_view)?.scrollTo(scrollX.toInt(), 0)
    }
}
