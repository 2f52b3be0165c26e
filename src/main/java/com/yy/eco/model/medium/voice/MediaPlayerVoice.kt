/*
 * Implements IVoice on top of a single Android MediaPlayer that plays one background audio track
 * at a time and reports its lifecycle to registered callbacks, mostly by posting them to the main
 * handler. Channel join and leave only record state and notify listeners; the recording methods
 * and several playback variants do nothing. playBackgroundEffect builds a fresh player and
 * prepares it asynchronously. Its prepared listener starts playback and launches a progress loop
 * that re-posts itself while isBackgroundAudioPlaying is true. Stop, pause and destroy clear that
 * flag and remove the loop. The volume methods share curBackgroundVolume and manualMutePlayback.
 */
package com.yy.eco.model.medium.voice

import android.media.MediaPlayer
import app.util.EventDispatcher
import app.util.Logger
import com.yy.eco.model.user.UserCenter

object MediaPlayerVoice : IVoice {
    /**
     * Replaced by a new instance on every non-blank playBackgroundEffect call, and set to null by
     * destroy.
     */
    var player: MediaPlayer? = null
    /**
     * Notifications iterate this list when the posted task runs, not when the event occurs.
     */
    var mCallbackList = ArrayList<IVoice.VoiceCallback>()

    var curBackgroundAudio: BackgroundAudio? = null
    /**
     * Set true only by the prepared listener or by onRestartPlaybackVoice; it guards seek, stop
     * and pause and keeps the progress loop alive.
     */
    var isBackgroundAudioPlaying = false
    /**
     * While true, onAdjustBackgroundVoice stores the new volume without applying it, and each new
     * track starts muted.
     */
    var manualMutePlayback = false

    /**
     * Created in the prepared listener, so it stays null until the first track is ready.
     */
    var progressRunnable: Runnable? = null

    var curChannel: String = ""
    var inChannel: Boolean = false
    /**
     * Kept in the range 0 to 1; mute sets the player to zero without touching this, so resume can
     * restore it.
     */
    var curBackgroundVolume: Float = 1F


    /**
     * Describes the current track; isStop becomes true when playback completes.
     */
    class BackgroundAudio {
        var isStop: Boolean = false
        var startPos: Int = 0
        var audioUrl: String = ""
        var playTimes: Int = -1
    }

    override fun initializeEngine(value: Int) {
        curBackgroundVolume = 1F
    }

    override fun addVoiceCallback(callback: IVoice.VoiceCallback) {
        mCallbackList.add(callback)
    }

    override fun removeVoiceCallback(callback: IVoice.VoiceCallback) {
        mCallbackList.remove(callback)
    }

    override fun curChannel(): String {
        return curChannel
    }

    var joinChannelOnceList = arrayListOf<() -> Unit>()
    override fun addJoinChannelSuccessOnce(joinChannel: () -> Unit) {}

    var leaveChannelOnceList = arrayListOf<() -> Unit>()
    override fun addLeaveChannelSuccessOnce(leaveChannel: () -> Unit) {}

    override fun isInChannel(): Boolean {
        return inChannel
    }

    /**
     * State is set synchronously, so isInChannel() is already true before the posted callbacks
     * run.
     */
    override fun joinChannel(token: String, channel: String) {
        curChannel = channel
        inChannel = true
        EventDispatcher.getInstance().mainHandler.post {
            mCallbackList.forEach {
                it.onJoinChannelSuccess(UserCenter.getInstance().userId.toInt())
            }
            // Each queued action runs once and is removed, so a later join does not repeat it.
            val iterator = joinChannelOnceList.iterator()
            while (iterator.hasNext()) {
                iterator.next().invoke()
                iterator.remove()
            }
        }
    }

    override fun leaveChannel() {
        inChannel = false
        curChannel = ""
        EventDispatcher.getInstance().mainHandler.post {
            mCallbackList.forEach {
                it.onLeaveChannelSuccess()
            }
            val iterator = leaveChannelOnceList.iterator()
            while (iterator.hasNext()) {
                iterator.next().invoke()
                iterator.remove()
            }
        }
    }

    /**
     * Calls joinChannel again without leaving, so no leave callbacks fire for the previous
     * channel.
     */
    override fun switchChannel(token: String, channel: String) {
        joinChannel(token, channel)
    }

    /**
     * The flag is cleared and the loop removed before release, so a pending progress tick does not
     * read the nulled player.
     */
    override fun destroy() {
        if (isBackgroundAudioPlaying && player != null && player!!.isPlaying) {
            player?.stop()
        }
        isBackgroundAudioPlaying = false
        EventDispatcher.getInstance().mainHandler.removeCallbacks(progressRunnable)
        player?.reset()
        player?.release()
        player = null
    }

    override fun onMuteRecord() {

    }

    override fun onResumeRecord() {

    }

    override fun setEnableSpeakerphone(enable: Boolean) {
    }

    /**
     * Clamps then scales; for example 150 becomes 100 and gives 1.0, -5 gives 0.0, and 37 gives
     * 0.37.
     */
    override fun onAdjustBackgroundVoice(percent: Int) {
        var per = percent
        if (per > 100) per = 100
        if (per < 0) per = 0
        val volume = per.toFloat() / 100
        curBackgroundVolume = volume
        if (!manualMutePlayback) {
            player?.setVolume(volume, volume)
        }
    }

    override fun onAdjustPlaybackVoice(volume: Int) {

    }

    override fun onMutePlaybackVoice() {
        player?.setVolume(0F, 0F)
    }

    override fun onMutePlaybackVoice(value: Long) {
    }

    override fun onResumePlaybackVoice() {
        player?.setVolume(curBackgroundVolume, curBackgroundVolume)
    }

    override fun onResumePlaybackVoice(value: Long) {

    }

    /**
     * Truncates when converting back; for example a stored 0.5 returns 50.
     */
    override fun getBackgroundVolume(): Int {
        return (curBackgroundVolume * 100).toInt()
    }

    override fun isManualMuteRecord(): Boolean = true

    override fun isManualMutePlayback(): Boolean = manualMutePlayback

    /**
     * 1. 新的背景声音开始播放，回调 onStopBackgroundVoice。
     * 2. 00:00:00 开始播放，回调 onPlayBackgroundVoice
     */
    override fun playBackgroundEffect(audioUrl: String, startPos: Int) {
        // A blank URL returns early, so any current track keeps playing untouched.
        if (audioUrl.isBlank()) {
            return
        }

        // The old loop is removed before the old player is released.
        EventDispatcher.getInstance().mainHandler.removeCallbacks(progressRunnable)

        // onStopBackgroundVoice is posted only if the old player was actually playing; the old
        // player is released either way.
        if (null != player) {
            if (player!!.isPlaying) {
                player?.stop()
                isBackgroundAudioPlaying = false
                EventDispatcher.getInstance().mainHandler.post {
                    mCallbackList.forEach { callback ->
                        callback.onStopBackgroundVoice()
                    }
                }
            }
            player?.reset()
            player?.release()
        }


        curBackgroundAudio = BackgroundAudio()
        curBackgroundAudio!!.audioUrl = audioUrl
        curBackgroundAudio!!.startPos = startPos

        Logger.log(" playBackgroundEffect $audioUrl  startPos $startPos")
        player = MediaPlayer()
        player?.let { mediaPlayer ->
            mediaPlayer.reset()
            mediaPlayer.setDataSource(audioUrl)
            // Set a listener to know when playback has ended
            mediaPlayer.setOnCompletionListener {
                Logger.log(" playBackgroundEffect Completion $audioUrl")
                isBackgroundAudioPlaying = false
                // Clearing the flag makes the progress loop stop at its next tick.
                curBackgroundAudio!!.isStop = true
                EventDispatcher.getInstance().mainHandler.post {
                    mCallbackList.forEach {
                        it.onPlayBackgroundVoiceCompleted()
                    }
                }
            }

            mediaPlayer.setOnInfoListener { player, what, extra ->
                Logger.log("info : what $what  extra $extra")
                // Returning false leaves the info event unhandled.
                false
            }

            // Preparation finishes later, and the result is delivered to the prepared listener
            // registered just below.
            mediaPlayer.prepareAsync()
            // Set a listener that, when the MediaPlayer has finished loading the music file,
            // tells the player to start playing it
            mediaPlayer.setOnPreparedListener { player ->
                Logger.log("--------------------- setOnPreparedListener ")
                // startPos is in milliseconds, because MediaPlayer.seekTo takes milliseconds.
                player.seekTo(startPos)
                player.start()
                isBackgroundAudioPlaying = true
                EventDispatcher.getInstance().mainHandler.post {
                    mCallbackList.forEach {
                        // Always reports 0, 0 here; actual position arrives through the progress
                        // updates.
                        it.onPlayBackgroundVoice(0, 0)
                    }
                }


                // Reports position and duration in milliseconds, then reschedules itself 1000 ms
                // later; it ends once the flag goes false.
                progressRunnable = Runnable {
                    if (isBackgroundAudioPlaying) {
                        mCallbackList.forEach {
                            it.onUpdateBackgroundVoiceProgress(
                                MediaPlayerVoice.player!!.currentPosition.toLong(),
                                MediaPlayerVoice.player!!.duration.toLong()
                            )
                        }
                        EventDispatcher.getInstance().postOnMainThread(progressRunnable, 1000L)
                    }
                }

                EventDispatcher.getInstance().mainHandler.post(progressRunnable)
            }

            mediaPlayer.setOnErrorListener { mp, what, extra ->
                Logger.log(" playBackgroundEffect Error $what $extra $audioUrl")
                isBackgroundAudioPlaying = false
                EventDispatcher.getInstance().mainHandler.post {
                    mCallbackList.forEach {
                        it.onPlayBackgroundVoiceError(audioUrl)
                    }
                }
                // Returning true marks the error as handled, so MediaPlayer does not call the
                // completion listener afterwards.
                true
            }
        }


        // Applies the manual mute to the new player right away.
        if (manualMutePlayback) {
            onMutePlaybackVoice()
        }

    }

    /**
     * Seeks are ignored unless the track is playing, including while it is paused.
     */
    override fun seekToBackgroundEffect(position: Int) {
        if (isBackgroundAudioPlaying && player != null && player!!.isPlaying) {
            player?.seekTo(position)
        }
    }

    /**
     * The loop is removed even when nothing was playing, so a stale tick cannot keep running.
     */
    override fun onStopBackgroundEffect() {
        if (isBackgroundAudioPlaying && player != null && player!!.isPlaying) {
            player?.stop()
            isBackgroundAudioPlaying = false
            EventDispatcher.getInstance().mainHandler.post {
                mCallbackList.forEach { callback ->
                    callback.onStopBackgroundVoice()
                }
            }
        }

        EventDispatcher.getInstance().mainHandler.removeCallbacks(progressRunnable)
    }

    /**
     * The player is paused rather than released, so onRestartPlaybackVoice can resume it.
     */
    override fun onPauseBackgroundEffect() {
        if (isBackgroundAudioPlaying && player != null && player!!.isPlaying) {
            player?.pause()
            isBackgroundAudioPlaying = false
            EventDispatcher.getInstance().mainHandler.post {
                mCallbackList.forEach { callback ->
                    callback.onPauseBackgroundVoice()
                }
            }
        }

        EventDispatcher.getInstance().mainHandler.removeCallbacks(progressRunnable)
    }

    /**
     * Resumes whichever player exists without checking its state, sets the playing flag and
     * restarts the progress loop when the player plays.
     */
    override fun onRestartPlaybackVoice() {
        player?.start()
        isBackgroundAudioPlaying = true
        // Removing before posting ensures only one loop runs; two loops would double each progress
        // callback.
        if (player?.isPlaying == true) progressRunnable?.let {
            EventDispatcher.getInstance().mainHandler.removeCallbacks(it)
            EventDispatcher.getInstance().mainHandler.post(it)
        }
    }

    /**
     * The mute persists across later tracks and volume adjustments until manualResumePlayback.
     */
    override fun manualMutePlayback() {
        manualMutePlayback = true
        onMutePlaybackVoice()
    }

    override fun manualResumePlayback() {
        manualMutePlayback = false
        onResumePlaybackVoice()
    }

    /**
     * These return -1 because recording is not handled; isManualMuteRecord always reports true.
     */
    override fun manualMuteRecord(): Int = -1

    override fun manualResumeRecord(): Int = -1

    override fun enableRecordAndPlayback() {

    }

    /**
     * Returns 0 when no player exists, for example after destroy.
     */
    override fun getCurrentPosition(): Long {
        return player?.currentPosition?.toLong() ?: 0
    }


}
