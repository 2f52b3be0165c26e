/*
 * Builds the on-screen controls for the video player: a gesture-aware controller that adds a
 * progress component, hides the title row and two text views at setup, and wires a back button, a
 * settings panel and four speed labels. The settings button and the speed labels share one
 * selection rule: at most one of the four labels is marked selected, matching the speed last set
 * through mControlWrapper. Play-state changes drive the progress bar and can fire callback. Tap
 * and visibility events hide the settings panel and show or hide the title row.
 */
package com.yy.eco.ui.video

import app.push.net.onClick
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.base.BaseActivity
import com.yy.eco.R
import xyz.doikki.videoplayer.controller.GestureVideoController

open class VideoController(context: Context): GestureVideoController(context) {
    /**
     * Assigned by the owner; while it stays null, state 5 only hides the progress bar.
     */
    var callback: (() -> Unit)? = null
    /**
     * Last state passed to onPlayStateChanged; it is 0 until the first change arrives.
     */
    var curPlayState = 0

    init {
        // Each controller instance gets its own ProgressControlView, registered during
        // construction.
        addControlComponent(ProgressControlView(context))
    }

    /**
     * Casts the host context to BaseActivity, so this controller must be created with such an
     * activity or the cast throws ClassCastException. Subclasses can override it to change back
     * handling.
     */
    open fun onBackClick(view: View) {
        (context as BaseActivity).finish()
    }

    override fun initView() {
        super.initView()
        // The title row starts hidden and is toggled afterwards only by onVisibilityChanged.
        findViewById<RelativeLayout>(R.id.layout_title).visibility = GONE
        findViewById<TextView>(R.id.text_no).visibility = GONE
        findViewById<TextView>(R.id.text_desc).visibility = GONE

        findViewById<ImageView>(R.id.image_back).onClick {
            onBackClick(it)
        }
        // Opening settings re-syncs the highlight from the player's actual speed: all four labels
        // are cleared first, then the matching one is selected. Float matching is exact, so a
        // speed such as 1.25f, or a null wrapper, leaves none selected.
        findViewById<ImageView>(R.id.image_setting).onClick {
            findViewById<RelativeLayout>(R.id.layout_setting).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_075x).setSelected(false)
            findViewById<TextView>(R.id.text_1x).setSelected(false)
            findViewById<TextView>(R.id.text_15x).setSelected(false)
            findViewById<TextView>(R.id.text_2x).setSelected(false)
            val speed = mControlWrapper?.speed
            when (speed) {
                0.75f -> findViewById<TextView>(R.id.text_075x).setSelected(true)
                1.0f -> findViewById<TextView>(R.id.text_1x).setSelected(true)
                1.5f -> findViewById<TextView>(R.id.text_15x).setSelected(true)
                2.0f -> findViewById<TextView>(R.id.text_2x).setSelected(true)
            }
        }
        // Each speed label sets the player speed and marks only itself selected. The four handlers
        // repeat one pattern, so a new speed needs its own label handler here and a branch in the
        // settings handler above.
        findViewById<TextView>(R.id.text_075x).onClick {
            mControlWrapper?.setSpeed(0.75f)
            findViewById<TextView>(R.id.text_075x).setSelected(true)
            findViewById<TextView>(R.id.text_1x).setSelected(false)
            findViewById<TextView>(R.id.text_15x).setSelected(false)
            findViewById<TextView>(R.id.text_2x).setSelected(false)
        }
        findViewById<TextView>(R.id.text_1x).onClick {
            mControlWrapper?.setSpeed(1.0f)
            findViewById<TextView>(R.id.text_075x).setSelected(false)
            findViewById<TextView>(R.id.text_1x).setSelected(true)
            findViewById<TextView>(R.id.text_15x).setSelected(false)
            findViewById<TextView>(R.id.text_2x).setSelected(false)
        }
        findViewById<TextView>(R.id.text_15x).onClick {
            mControlWrapper?.setSpeed(1.5f)
            findViewById<TextView>(R.id.text_075x).setSelected(false)
            findViewById<TextView>(R.id.text_1x).setSelected(false)
            findViewById<TextView>(R.id.text_15x).setSelected(true)
            findViewById<TextView>(R.id.text_2x).setSelected(false)
        }
        findViewById<TextView>(R.id.text_2x).onClick {
            mControlWrapper?.setSpeed(2.0f)
            findViewById<TextView>(R.id.text_075x).setSelected(false)
            findViewById<TextView>(R.id.text_1x).setSelected(false)
            findViewById<TextView>(R.id.text_15x).setSelected(false)
            findViewById<TextView>(R.id.text_2x).setSelected(true)
        }
    }

    override fun getLayoutId(): Int {
        // The layout comes from the com.jubens resource package, while lookups use com.yy.eco.R
        // ids. Every id used in this class must therefore exist in that layout, or the chained
        // visibility calls fail on a null view.
        return com.jubens.R.layout.layout_video_controller
    }

    override fun onPlayStateChanged(playState: Int) {
        // States not listed in the when below leave the progress bar as it was.
        super.onPlayStateChanged(playState)
        curPlayState = playState
        // The progress bar is shown only for states 1 and 6; state 5 also fires the callback
        when (playState) {
            -1, 2, 3, 4, 7 -> {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = GONE
            }
            0 -> {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = GONE
            }
            1, 6 -> {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = VISIBLE
            }
            5 -> {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = GONE
                callback?.invoke()
            }
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        // Any confirmed single tap closes the settings panel before the default tap handling runs.
        findViewById<RelativeLayout>(R.id.layout_setting).visibility = GONE
        return super.onSingleTapConfirmed(e)
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // The same animation object is started whether showing or hiding. A null anim just
        // switches visibility instantly.
        if (isVisible) {
            findViewById<RelativeLayout>(R.id.layout_title).visibility = VISIBLE
            anim?.let { findViewById<RelativeLayout>(R.id.layout_title).startAnimation(it) }
        } else {
            findViewById<RelativeLayout>(R.id.layout_title).visibility = GONE
            anim?.let { findViewById<RelativeLayout>(R.id.layout_title).startAnimation(it) }
        }
    }
}
