/*
 * Provides the bottom progress bar of a video controller, with a play button, a seek bar and
 * current and total time labels. The player drives it through attach, onPlayStateChanged and
 * periodic setProgress calls, and it answers through the stored ControlWrapper, so attach must
 * come first because most paths dereference that wrapper with !!. The callbacks share playState
 * and the seeking flag. Seeking pauses progress updates while the user drags. State 5, which is
 * completion per the comment in the release handler, sends both the play button and a finished
 * drag through replay.
 */
package com.yy.eco.ui.video

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import app.push.net.ViewUtils
import app.util.EventDispatcher
import com.yy.eco.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * - 进度控制栏
 */
class ProgressControlView(context: Context) : FrameLayout(context), IControlComponent {

    /**
     * Holds the last positive duration seen by setProgress, and the seek after completion computes
     * its target from it.
     */
    var totalDuration = 0
    var playState = 0
    var mControlWrapper: ControlWrapper? = null
    private var seeking = false

    init {
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.layout_progress_control_view, this, true)

        val playView = findViewById<ImageView>(R.id.iv_play)
        ViewUtils.onClick(playView, {
            when (playState) {
                // In state 5 the button replays instead of toggling.
                5 -> {
                    mControlWrapper?.replay(true)
                }
                else -> {
                    mControlWrapper?.togglePlay()
                }
            }
        })

        val progressSeekBar = findViewById<SeekBar>(R.id.seekBar)
        progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags update the current-time label, and the seek itself waits for
                // release.
                if (!fromUser) {
                    return
                }
                val duration = mControlWrapper!!.duration
                val seekBar = findViewById<SeekBar>(R.id.seekBar)
                // Previews the target time: duration 120000 ms, progress 250 and max 1000 give
                // 30000, shown as 00:30.
                val newPosition = duration * progress / seekBar.max
                findViewById<TextView>(R.id.curr_time).text =
                    PlayerUtils.stringForTime(newPosition.toInt())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seeking = true
                // Stopping progress updates and fade-out keeps the thumb under the finger and the
                // bar on screen, and both restart on release.
                mControlWrapper?.stopProgress()
                mControlWrapper?.stopFadeOut()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //这里特殊, 如果播放完成要replay并seek到指定位置
                if (playState == 5) {
                    val seekBar = findViewById<SeekBar>(R.id.seekBar)
                    // The toLong avoids Int overflow, since a 2-hour total of 7200000 ms times
                    // progress 1000 exceeds Int.MAX_VALUE. The target is captured now, so the
                    // delayed seek uses the position at release.
                    val newPosition = totalDuration.toLong() * seekBar.progress / seekBar.max
                    mControlWrapper?.replay(false)
                    //replay之后延迟再seek
                    EventDispatcher.getInstance().mainHandler.postDelayed(object : Runnable {
                        override fun run() {
                            mControlWrapper!!.seekTo(newPosition)
                        }
                    }, 50)
                } else {
                    val duration = mControlWrapper!!.duration
                    val seekBar = findViewById<SeekBar>(R.id.seekBar)
                    val newPosition = duration * seekBar.progress / seekBar.max
                    mControlWrapper!!.seekTo(newPosition)
                }
                seeking = false
                mControlWrapper!!.startFadeOut()
                mControlWrapper!!.startProgress()
            }
        })

        if (Build.VERSION.SDK_INT <= 22) {
            val seekBar = findViewById<SeekBar>(R.id.seekBar)
            seekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    /**
     * Only the inner bottom_container changes visibility, and the same animation runs on it for
     * both show and hide.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (isVisible) {
            findViewById<LinearLayout>(R.id.bottom_container).visibility = VISIBLE
            if (anim != null) {
                findViewById<LinearLayout>(R.id.bottom_container).startAnimation(anim)
            }
        } else {
            findViewById<LinearLayout>(R.id.bottom_container).visibility = GONE
            if (anim != null) {
                findViewById<LinearLayout>(R.id.bottom_container).startAnimation(anim)
            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        // Stored first so that the play button and the seek handlers see the new state.
        this@ProgressControlView.playState = playState
        when (playState) {
            -1, 1, 2, 8 ->
                visibility = GONE
            // State 0 hides the bar and clears both the played and the buffered progress.
            0 -> {
                visibility = GONE
                findViewById<SeekBar>(R.id.seekBar).progress = 0
                findViewById<SeekBar>(R.id.seekBar).secondaryProgress = 0
            }
            // State 3 marks the button selected, matches the bottom container to whether the
            // controller is showing, reveals the bar and starts progress updates.
            3 -> {
                findViewById<ImageView>(R.id.iv_play).setSelected(true)
                if (mControlWrapper!!.isShowing) {
                    findViewById<LinearLayout>(R.id.bottom_container).visibility = VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.bottom_container).visibility = GONE
                }
                visibility = VISIBLE
                mControlWrapper!!.startProgress()
            }
            4 -> findViewById<ImageView>(R.id.iv_play).setSelected(false)
            5 -> {
                findViewById<ImageView>(R.id.iv_play).setSelected(false)
                findViewById<SeekBar>(R.id.seekBar).progress =
                    findViewById<SeekBar>(R.id.seekBar).max
            }
            // States 6 and 7 sync the button with isPlaying; 6 stops progress updates and 7
            // restarts them.
            6 -> {
                findViewById<ImageView>(R.id.iv_play).setSelected(mControlWrapper!!.isPlaying)
                mControlWrapper!!.stopProgress()
            }
            7 -> {
                findViewById<ImageView>(R.id.iv_play).setSelected(mControlWrapper!!.isPlaying)
                mControlWrapper!!.startProgress()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun setProgress(duration: Int, position: Int) {
        // Ignored while dragging, so periodic updates do not pull the thumb away from the finger.
        if (seeking) {
            return
        }
        if (duration > 0) {
            findViewById<SeekBar>(R.id.seekBar).isEnabled = true
            // Maps the position to the bar's scale, so 30000 of 120000 ms with max 1000 gives 250.
            val pos = 1.0 * position / duration
            val progress = (pos * findViewById<SeekBar>(R.id.seekBar).max).toInt()
            findViewById<SeekBar>(R.id.seekBar).progress = progress
            if (duration != totalDuration) {
                totalDuration = duration
                findViewById<TextView>(R.id.total_time).text =
                    PlayerUtils.stringForTime(totalDuration)
            }
        } else {
            // With no duration the bar is disabled, except after completion, so that a drag can
            // still trigger replay-and-seek.
            if (playState != 5) {
                findViewById<SeekBar>(R.id.seekBar).isEnabled = false
            }
        }
        val percent = mControlWrapper!!.bufferedPercentage
        // From 95 percent buffered the buffer bar fills completely; below that it uses percent
        // times 10, so 40 gives 400.
        if (percent >= 95) {
            findViewById<SeekBar>(R.id.seekBar).secondaryProgress =
                findViewById<SeekBar>(R.id.seekBar).max
        } else {
            findViewById<SeekBar>(R.id.seekBar).secondaryProgress = percent * 10
        }
        findViewById<TextView>(R.id.curr_time).text = PlayerUtils.stringForTime(position)
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Locking hides the bottom controls and unlocking shows them, with no animation.
        onVisibilityChanged(!isLocked, null)
    }

}
