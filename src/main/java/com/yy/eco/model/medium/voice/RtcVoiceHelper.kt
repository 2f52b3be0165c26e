/*
 * Wraps one shared RtcEngine behind the IVoice interface for voice-room audio: creating and
 * destroying the engine, joining, switching and leaving channels, muting, volume and looping
 * background music through audio mixing. Engine callbacks arrive in mRtcEventHandler, which
 * updates the shared flags and speaker lists and reposts work to the main thread for the
 * registered VoiceCallback listeners and the one-shot join and leave actions. initializeEngine has
 * to run first, because every engine call goes through the nullable mRtcEngine and does nothing
 * while it is null. The manual mute flags take priority, so resume and volume methods leave the
 * engine alone while they are set.
 */
package com.yy.eco.model.medium.voice

import app.text.StringHelper
import app.util.AppUtils
import app.util.EventDispatcher
import app.util.Logger

import com.alibaba.fastjson.JSON
import com.yy.eco.model.user.UserCenter

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IAudioEffectManager
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine

object RtcVoiceHelper : IVoice {
    const val TAG = "RtcVoiceHelper"
    /**
     * Read only by RtcEngine.create in initializeEngine, so it must be set before the engine is
     * first created.
     */
    var APP_ID: String = "YOUR_AGORA_APP_ID"
    /**
     * Null before initializeEngine and after destroy; each call uses ?. so engine calls are
     * silently skipped in those states.
     */
    private var mRtcEngine: RtcEngine? = null
    var inChannel = false
    /**
     * Set only by the user-facing mute methods; while true, resume and volume methods skip the
     * engine and playBackgroundEffect re-mutes any newly started track.
     */
    var manualMutePlayback = false
    var manualMuteRecord = false
    /**
     * Tracks whether the local stream is currently muted, manual or not; onAudioVolumeIndication
     * never counts the local user as speaking while it is true.
     */
    var muteRecord = false
    var isSpeakerphone = false
    var defPlaybackVolume = 400
    var defRecordVolume = 100
    /**
     * A volume must be strictly above this to count as speaking, so 10 is ignored and 11 counts.
     */
    var speakerMinVolume = 10
    /**
     * tempSpeakerUid is rebuilt on each volume report and curSpeakerUid is the last list published
     * to listeners; both are changed only on the main thread.
     */
    var tempSpeakerUid = ArrayList<Int>()
    var curSpeakerUid = ArrayList<Int>()
    var mRtcCallbackList = ArrayList<IVoice.VoiceCallback>()
    /**
     * Actions in these lists run once on the main thread after the next join or leave callback and
     * are then removed.
     */
    var joinChannelOnceList = ArrayList<() -> Unit>()
    var leaveChannelOnceList = ArrayList<() -> Unit>()
    var curChannel = ""
    /**
     * Kept within 0..100 by the adjust methods and reapplied when playback resumes or the mixing
     * state 710 is reported.
     */
    var curBackgroundVolume = 100
    var audioEffectManager: IAudioEffectManager? = null
    /**
     * Remembers the last track and its position so switchChannel can restart it in the new
     * channel.
     */
    var curBackgroundAudio: BackgroundAudio? = null

    override fun addJoinChannelSuccessOnce(joinChannel: () -> Unit) {
        joinChannelOnceList.add(joinChannel)
    }

    override fun addLeaveChannelSuccessOnce(leaveChannel: () -> Unit) {
        leaveChannelOnceList.add(leaveChannel)
    }

    override fun addVoiceCallback(callback: IVoice.VoiceCallback) {
        mRtcCallbackList.add(callback)
    }

    override fun curChannel(): String {
        return curChannel
    }

    /**
     * Clearing mRtcEngine after RtcEngine.destroy lets a later initializeEngine build a fresh
     * engine.
     */
    override fun destroy() {
        mRtcEngine?.leaveChannel()
        RtcEngine.destroy()
        mRtcEngine = null
        inChannel = false
        curBackgroundAudio = null
    }

    /**
     * Only resets the flags; the engine keeps its current mute and volume until a resume method is
     * called.
     */
    override fun enableRecordAndPlayback() {
        manualMutePlayback = false
        manualMuteRecord = false
        muteRecord = false
    }

    override fun getBackgroundVolume() = curBackgroundVolume

    /**
     * Returns 0 when no engine exists.
     */
    override fun getCurrentPosition(): Long = mRtcEngine?.audioMixingCurrentPosition?.toLong() ?: 0L

    /**
     * Creates the engine only once; if create throws, the error is logged, mRtcEngine stays null,
     * audioEffectManager becomes null and the next call tries again.
     */
    override fun initializeEngine(value: Int) {
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(AppUtils.getAppContext(), APP_ID, mRtcEventHandler)
                mRtcEngine?.enableAudio()
                mRtcEngine?.setDefaultAudioRoutetoSpeakerphone(true)
                isSpeakerphone =  true
                curBackgroundVolume = 100
            } catch (e: Exception) {
                Logger.error(e.message)
            }
            audioEffectManager = mRtcEngine?.audioEffectManager
        }

    }

    override fun isInChannel() = inChannel

    override fun isManualMutePlayback() = manualMutePlayback

    override fun isManualMuteRecord() = manualMuteRecord

    /**
     * inChannel is not set here; it becomes true in onJoinChannelSuccess once the engine confirms
     * the join, and the user id converted to Int is the channel uid.
     */
    override fun joinChannel(token: String, channel: String) {
        mRtcEngine?.setAudioScenario(Constants.AUDIO_SCENARIO_DEFAULT)
        val options = ChannelMediaOptions()
        options.publishMicrophoneTrack = true
        options.channelProfile = 3
        options.autoSubscribeAudio = true
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        mRtcEngine?.joinChannel(
            token, channel, UserCenter.getInstance().userId.toInt(), options
        )
        mRtcEngine?.enableLocalAudio(true)
        // Carries a manual record mute over into the new channel.
        mRtcEngine?.muteLocalAudioStream(manualMuteRecord)
        mRtcEngine?.enableInEarMonitoring(false)
        // Asks for volume reports every 600 ms, which drive onAudioVolumeIndication and the
        // speaker lists.
        mRtcEngine?.enableAudioVolumeIndication(600, 3, true)
        Logger.debug(TAG, "adjustRecordingSignalVolume ${mRtcEngine?.adjustRecordingSignalVolume(defRecordVolume)}")
        Logger.debug(TAG, "adjustPlaybackSignalVolume ${mRtcEngine?.adjustPlaybackSignalVolume(defRecordVolume)}")
    }

    /**
     * inChannel drops at once, while curChannel and the leave-once actions wait for
     * onLeaveChannel.
     */
    override fun leaveChannel() {
        inChannel = false
        mRtcEngine?.leaveChannel()
    }

    override fun manualMutePlayback() {
        manualMutePlayback = true
        onMutePlaybackVoice()
    }

    /**
     * Always returns 0.
     */
    override fun manualMuteRecord(): Int {
        manualMuteRecord = true
        onMuteRecord()
        return 0
    }

    override fun manualResumePlayback() {
        manualMutePlayback = false
        onResumePlaybackVoice()
    }

    override fun manualResumeRecord(): Int {
        manualMuteRecord = false
        onResumeRecord()
        return 0
    }

    /**
     * Clamps into 0..100, so 150 becomes 100 and -5 becomes 0; the value is stored even while
     * muted so a later resume uses it.
     */
    override fun onAdjustBackgroundVoice(volume: Int) {
        var volume = volume
        volume = if (volume > 100) 100 else volume
        volume = if (volume < 0) 0 else volume
        curBackgroundVolume = volume
        if (manualMutePlayback) return
        mRtcEngine?.adjustAudioMixingPlayoutVolume(volume)
    }

    /**
     * Same clamping as onAdjustBackgroundVoice, but also sets the volume of remote voices.
     */
    override fun onAdjustPlaybackVoice(volume: Int) {
        var volume = volume
        volume = if (volume > 100) 100 else volume
        volume = if (volume < 0) 0 else volume
        curBackgroundVolume = volume
        if (manualMutePlayback) return
        mRtcEngine?.adjustPlaybackSignalVolume(volume)
        mRtcEngine?.adjustAudioMixingPlayoutVolume(volume)
    }

    /**
     * Mutes by setting both volumes to 0 rather than muting streams, so onResumePlaybackVoice can
     * restore them from curBackgroundVolume.
     */
    override fun onMutePlaybackVoice() {
        mRtcEngine?.adjustAudioMixingPlayoutVolume(0)
        mRtcEngine?.adjustPlaybackSignalVolume(0)
    }

    override fun onMuteRecord() {
        mRtcEngine?.muteLocalAudioStream(true)
        muteRecord = true
    }

    override fun onPauseBackgroundEffect() {
        mRtcEngine?.pauseAudioMixing()
    }

    override fun onRestartPlaybackVoice() {
        mRtcEngine?.resumeAudioMixing()
    }

    override fun onResumePlaybackVoice() {
        if (!manualMutePlayback) {
            mRtcEngine?.adjustAudioMixingPlayoutVolume(curBackgroundVolume)
            mRtcEngine?.adjustPlaybackSignalVolume(curBackgroundVolume)
        }
    }

    override fun onResumeRecord() {
        if (!manualMuteRecord) {
            mRtcEngine?.muteLocalAudioStream(false)
            muteRecord = false
        }
    }

    /**
     * isStop 2 keeps switchChannel from restarting a track the user stopped.
     */
    override fun onStopBackgroundEffect() {
        mRtcEngine?.stopAudioMixing()
        curBackgroundAudio?.isStop = 2
    }

    /**
     * A blank URL is ignored; otherwise the stored record is replaced, so isStop is back to 0 and
     * startPos is the given start.
     */
    override fun playBackgroundEffect(audioUrl: String, startPos: Int) {
        if (audioUrl.isBlank()) return
        curBackgroundAudio = BackgroundAudio().apply {
            this.audioUrl = audioUrl
            this.startPos = startPos
        }
        Logger.error(" playBackgroundEffect $audioUrl")
        mRtcEngine?.startAudioMixing(audioUrl, true, 1, startPos)
        // Mixing starts at the engine's current mixing volume, so the mute is applied again when
        // playback is manually muted.
        if (isManualMutePlayback()) {
            onMutePlaybackVoice()
        }
    }

    override fun removeVoiceCallback(callback: IVoice.VoiceCallback) {
        mRtcCallbackList.remove(callback)
    }

    override fun seekToBackgroundEffect(position: Int) {
    }

    /**
     * Only stores the wish; onAudioRouteChanged uses it to turn the speakerphone back on.
     */
    override fun setEnableSpeakerphone(isSpeakerphone: Boolean) {
        this.isSpeakerphone = isSpeakerphone
        Logger.debug(TAG, "setEnableSpeakerphone ${isSpeakerphone}")
    }

    /**
     * The join action is queued before leaveChannel so it is already in the list when
     * onLeaveChannel runs the one-shot actions on the main thread.
     */
    override fun switchChannel(token: String, channel: String) {
        Logger.error(
            "---------switchChannel------------"
                    + " curChannel: "
                    + curChannel
                    + "  newChannel: "
                    + channel
        )
        // Rejoin the new channel once the current one has been left
        addLeaveChannelSuccessOnce {
            val options = ChannelMediaOptions()
            options.publishMicrophoneTrack = true
            options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
            mRtcEngine?.joinChannel(
                token, channel, UserCenter.getInstance().userId.toInt(), options
            )
            // Restarts the track only when isStop is still 0, from the last position saved by
            // onAudioMixingPositionChanged.
            curBackgroundAudio?.let {
                if (it.isStop == 0) playBackgroundEffect(it.audioUrl, it.startPos)
            }
        }
        leaveChannel()
    }

    /**
     * Mutes one remote user by muting their stream; the Long uid is narrowed to Int.
     */
    override fun onMutePlaybackVoice(uid: Long) {
        mRtcEngine?.muteRemoteAudioStream(uid.toInt(), true)
    }

    override fun onResumePlaybackVoice(uid: Long) {
        if (!manualMutePlayback) {
            mRtcEngine?.muteRemoteAudioStream(uid.toInt(), false)
        }
    }

    /**
     * Engine callbacks arrive off the main thread; handlers that touch the speaker lists or
     * listeners post that work to the main thread.
     */
    var mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {

        override fun onActiveSpeaker(uid: Int) {
            Logger.info(TAG, "onActiveSpeaker:  uid $uid")
        }

        override fun onAudioMixingPositionChanged(position: Long) {
            Logger.info(TAG, "onAudioMixingPositionChanged position: $position")
            // Saves the position so a switchChannel restart resumes from it.
            curBackgroundAudio?.startPos = position.toInt()
        }

        override fun onAudioMixingStateChanged(state: Int, reason: Int) {
            Logger.info(TAG, "onAudioMixingStateChanged: $state  $reason")
            // On state 710 the stored background volume is applied again, which
            // onAdjustBackgroundVoice skips while playback is manually muted; state 713 with
            // reason 723 marks the track finished with isStop 1.
            if (state == 710) {
                onAdjustBackgroundVoice(curBackgroundVolume)
                EventDispatcher.getInstance().postOnMainThread {
                    mRtcCallbackList.forEach { it.onPlayBackgroundVoice(state, reason) }
                }
            } else if (state == 713 && reason == 723) {
                curBackgroundAudio?.isStop = 1
                EventDispatcher.getInstance().postOnMainThread {
                    mRtcCallbackList.forEach { it.onPlayBackgroundVoiceCompleted() }
                }
            }
        }

        override fun onAudioRouteChanged(routing: Int) {
            Logger.info(TAG, "onAudioRouteChanged: $routing")
            // When speakerphone is wanted and the route reported is 1, speakerphone is re-enabled
            // on the main thread after 1000 ms.
            if (isSpeakerphone && routing == 1) {
                EventDispatcher.getInstance().postOnMainThread(
                    { mRtcEngine?.setEnableSpeakerphone(true) }, 1000
                )
            }
        }

        override fun onAudioVolumeIndication(
            speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int
        ) {
            Logger.info(
                TAG, StringHelper.startBuilder("onAudioVolumeIndication:  speakers ")
                    .append(JSON.toJSONString(speakers))
                    .append(" totalVolume ").append(totalVolume).toString()
            )
            // The engine reports on its own thread; the speaker lists are changed on the main
            // thread, where the screens and onLocalAudioStateChanged read and change them too.
            EventDispatcher.getInstance().postOnMainThread {
                // Starts true, so a new list whose size differs from curSpeakerUid is always
                // published.
                var hasUpdate = ArrayList<Int>().size == 0
                // With no report, only the local user is kept, and only if already listed; remote
                // speakers are dropped.
                if (speakers == null || speakers.size == 0) {
                    if (tempSpeakerUid.contains(UserCenter.getInstance().userId.toInt())) {
                        tempSpeakerUid.clear()
                        tempSpeakerUid.add(UserCenter.getInstance().userId.toInt())
                    } else {
                        tempSpeakerUid.clear()
                    }
                } else if (speakers.size == 1 && speakers[0].uid == 0) {
                    if (speakers[0].volume > speakerMinVolume && !muteRecord) {
                        if (!tempSpeakerUid.contains(UserCenter.getInstance().userId.toInt())) {
                            tempSpeakerUid.add(UserCenter.getInstance().userId.toInt())
                        }
                    } else {
                        tempSpeakerUid.remove(UserCenter.getInstance().userId.toInt())
                    }
                } else {
                    if (tempSpeakerUid.contains(UserCenter.getInstance().userId.toInt())) {
                        tempSpeakerUid.clear()
                        tempSpeakerUid.add(UserCenter.getInstance().userId.toInt())
                    } else {
                        tempSpeakerUid.clear()
                    }
                    speakers?.forEach { speaker ->
                        if (speaker.uid > 0 && speaker.volume > speakerMinVolume) {
                            tempSpeakerUid.add(speaker.uid)
                        }
                    }
                }
                // Equal sizes are compared by membership, so cur [5, 7] and temp [7, 5] count as
                // unchanged and nothing is published.
                if (tempSpeakerUid.size == curSpeakerUid.size) {
                    hasUpdate = false
                    tempSpeakerUid.forEach { if (!curSpeakerUid.contains(it)) hasUpdate = true }
                }
                if (hasUpdate) {
                    // Listeners receive curSpeakerUid itself, not a copy.
                    curSpeakerUid.clear()
                    curSpeakerUid.addAll(tempSpeakerUid)
                    Logger.debug(TAG, "onSpeakUid $curSpeakerUid")
                    EventDispatcher.getInstance().postOnMainThread {
                        mRtcCallbackList.forEach { it.onSpeakVoice(curSpeakerUid) }
                    }
                }
            }
        }

        override fun onError(err: Int) {
            Logger.debug(TAG, "onError: $err")
        }

        // Listeners are told first, then the join-once actions run.
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            Logger.info(TAG, "onJoinChannelSuccess $uid")
            curChannel = channel
            inChannel = true
            EventDispatcher.getInstance().postOnMainThread {
                mRtcCallbackList.forEach { it.onJoinChannelSuccess(uid) }
                joinChannelOnceList.iterator().let { iterator ->
                    while (iterator.hasNext()) {
                        // Each action is removed right after it runs, so it fires once.
                        iterator.next()()
                        iterator.remove()
                    }
                }
            }
        }

        // Clears the channel state; queued leave-once actions such as the switchChannel rejoin run
        // after the listeners.
        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {
            super.onLeaveChannel(stats)
            Logger.info(TAG, "onLeaveChannel: ")
            curChannel = ""
            inChannel = false
            EventDispatcher.getInstance().postOnMainThread {
                mRtcCallbackList.forEach { it.onLeaveChannelSuccess() }
                leaveChannelOnceList.iterator().let { iterator ->
                    while (iterator.hasNext()) {
                        iterator.next()()
                        iterator.remove()
                    }
                }
            }
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            // When state is 0 and the local user is in curSpeakerUid, the user is dropped from
            // both lists and every listener is told.
            if (state == 0) {
                EventDispatcher.getInstance().postOnMainThread {
                    if (curSpeakerUid.contains(UserCenter.getInstance().userId.toInt())) {
                        tempSpeakerUid.remove(UserCenter.getInstance().userId.toInt())
                        curSpeakerUid.remove(UserCenter.getInstance().userId.toInt())
                        mRtcCallbackList.forEach {
                            Logger.debug(
                                TAG,
                                StringHelper.startBuilder("onLocalAudioStateChanged  onSpeakUid ")
                                    .append(
                                        curSpeakerUid
                                    ).toString()
                            )
                            it.onSpeakVoice(curSpeakerUid)
                        }
                    }
                }
            }
            Logger.info(
                TAG,
                StringHelper.buildMixedFive(
                    "onLocalAudioStateChanged: ",
                    state,
                    "  ",
                    error,
                    "  muteRecord "
                ).append(manualMuteRecord).toString()
            )

        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            Logger.info(TAG, "onUserJoined uid: $uid")
            // inChannel also follows the engine's join and offline reports for the user's own uid.
            if (uid == UserCenter.getInstance().getUserId().toInt()) {
                inChannel = true
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            Logger.info(TAG, "onUserOffline uid: $uid")
            if (uid == UserCenter.getInstance().getUserId().toInt()) {
                inChannel = false
            }
        }
    }

    /**
     * Record of the current background track; isStop is 0 until the track stops, 1 after the
     * completion callback and 2 after onStopBackgroundEffect, and only 0 is restarted by
     * switchChannel.
     */
    class BackgroundAudio {
        var audioUrl: String = ""
        /**
         * Updated by onAudioMixingPositionChanged, so it holds the last reported position rather
         * than the original start.
         */
        var startPos: Int = 0
        var playTimes: Int = -1 // 循环度
        var isStop: Int = 0  // 1 正常停止, 2 手动停止
    }


}
