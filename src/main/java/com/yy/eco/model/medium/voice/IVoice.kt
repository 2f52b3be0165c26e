/*
 * Declares the contract for a voice engine: joining, switching and leaving a channel, playing and
 * seeking background music, muting and setting the volume of playback and of one's own recording,
 * and choosing the speakerphone. Engines push events back through VoiceCallback listeners. Those
 * events include music start, progress, completion, errors, pause and stop, plus who is speaking
 * and when the channel is joined or left.
 */
package com.yy.eco.model.medium.voice

import java.util.ArrayList

interface IVoice {
    fun curChannel():String
    fun isInChannel():Boolean
    fun isManualMutePlayback():Boolean
    fun isManualMuteRecord():Boolean

    /**
     * 播放背景音乐
     */
    fun playBackgroundEffect(audioUrl: String, times: Int = 0)

    /**
     * 调整麦克风与背景音的音量
     */
    fun onAdjustBackgroundVoice(volume: Int)

    /**
     * seek背景音乐
     */
    fun seekToBackgroundEffect(position: Int)

    /**
     * 暂停背景音乐，从头开始播放
     */
    fun onRestartPlaybackVoice()

    /**
     * 暂停背景音乐播放
     */
    fun onPauseBackgroundEffect()

    /**
     * 继续播放背景音乐
     */
    fun onResumePlaybackVoice()

    /**
     * 停止背景音乐播放
     */
    fun onStopBackgroundEffect()

    /**
     * 静音播放音乐
     */
    fun onMutePlaybackVoice()


    /**
     * 取消静音播放音乐
     */
    fun onResumePlaybackVoice(uid: Long)
    /**
     * 静音播放音乐
     */
    fun onMutePlaybackVoice(uid: Long)

    /**
     * 调整音量
     */
    fun onAdjustPlaybackVoice(volume: Int)

    /**
     * 静音自己
     */
    fun onMuteRecord()

    /**
     * 取消静音自己
     */
    fun onResumeRecord()

    /**
     * 不管连接状态如何，直接静音
     */
    fun manualMuteRecord(): Int
    /**
     * 不管连接状态如何，直接恢复
     */
    fun manualResumeRecord(): Int
    /**
     * 不管连接状态如何，直接静音
     */
    fun manualMutePlayback()
    /**
     * 不管连接状态如何，直接恢复
     */
    fun manualResumePlayback()

    /**
     * VoiceHelper uses type to decide which implementation receives every later call, so this
     * comes before the other calls.
     */
    fun initializeEngine(type: Int)


    fun enableRecordAndPlayback()

    /**
     * 设置使用扬声器
     */
    fun setEnableSpeakerphone(enabled: Boolean)

    fun getBackgroundVolume(): Int

    fun destroy()

    /**
     * token and channel are passed through as given, with no checks at this level.
     */
    fun joinChannel(token: String,channel: String)

    fun switchChannel(token: String,channel: String)

    /**
     * 这里的添加只能一次的callback 是指很特殊的只回调一次的情况
     */
    fun addJoinChannelSuccessOnce(joinChannel:() ->Unit)
    /**
     * 这里的添加只能一次的callback 是指很特殊的只回调一次的情况
     */
    fun addLeaveChannelSuccessOnce(leaveChannel:() ->Unit)
    /**
     * Removes a listener added through addVoiceCallback.
     */
    fun removeVoiceCallback(callback: VoiceCallback)
    fun addVoiceCallback(callback: VoiceCallback)

    fun getCurrentPosition():Long

    fun leaveChannel()

    /**
     * Listener for engine events, registered with addVoiceCallback.
     */
    interface VoiceCallback {
        fun onPlayBackgroundVoice(position: Int, duration:Int)
        // Reports progress against max, both as Long, while onPlayBackgroundVoice reports position
        // and duration as Int.
        fun onUpdateBackgroundVoiceProgress(progress: Long, max: Long)
        fun onPlayBackgroundVoiceCompleted()
        fun onPlayBackgroundVoiceError(content: String)
        fun onStopBackgroundVoice()
        fun onPauseBackgroundVoice()
        // uids holds the ids reported as speaking in one event.
        fun onSpeakVoice(uids: ArrayList<Int>)
        fun onJoinChannelSuccess(uid: Int)
        fun onLeaveChannelSuccess()
    }
}
