/*
 * Singleton facade that forwards each IVoice call to the engine chosen by initializeEngine. Until
 * then voice is null and every call is a no-op. Queries fall back to defaults: "" for curChannel,
 * false for the flags, 0 for the manual mute results and getCurrentPosition, and -1 for
 * getBackgroundVolume. Listeners and once-callbacks are handed straight to the current engine, so
 * any added before initializeEngine are dropped.
 */
package com.yy.eco.model.medium.voice

import app.game.ui.GameRoomHelper

object VoiceHelper :IVoice{
    const val TAG = "VoiceHelper"

    /**
     * Null until initializeEngine runs, then either MediaPlayerVoice or RtcVoiceHelper, and
     * replaced on each later initializeEngine call.
     */
    var voice: IVoice?= null

    override fun curChannel(): String {
        return voice?.curChannel()?:""
    }

    override fun isInChannel(): Boolean {
        return voice?.isInChannel()?:false
    }

    override fun isManualMutePlayback(): Boolean {
        return voice?.isManualMutePlayback()?:false
    }

    override fun isManualMuteRecord(): Boolean {
        return voice?.isManualMuteRecord()?:false
    }

    override fun playBackgroundEffect(audioUrl: String, times: Int) {
        voice?.playBackgroundEffect(audioUrl, times)
    }

    override fun onAdjustBackgroundVoice(volume: Int) {
        voice?.onAdjustBackgroundVoice(volume)
    }

    override fun seekToBackgroundEffect(position: Int) {
        voice?.seekToBackgroundEffect(position)
    }

    override fun onRestartPlaybackVoice() {
        voice?.onRestartPlaybackVoice()
    }

    override fun onPauseBackgroundEffect() {
        voice?.onPauseBackgroundEffect()
    }

    override fun onResumePlaybackVoice() {
        voice?.onResumePlaybackVoice()
    }

    override fun onResumePlaybackVoice(uid: Long) {
        voice?.onResumePlaybackVoice(uid)
    }

    override fun onStopBackgroundEffect() {
        voice?.onStopBackgroundEffect()
    }

    override fun onMutePlaybackVoice() {
        voice?.onMutePlaybackVoice()
    }

    override fun onMutePlaybackVoice(uid: Long) {
        voice?.onMutePlaybackVoice(uid)
    }

    override fun onAdjustPlaybackVoice(volume: Int) {
        voice?.onAdjustPlaybackVoice(volume)
    }

    override fun onMuteRecord() {
        voice?.onMuteRecord()
    }

    override fun onResumeRecord() {
        voice?.onResumeRecord()
    }

    override fun manualMuteRecord(): Int {
        // 0 is returned both when the engine reports 0 and when no engine is set, so callers
        // cannot tell these apart.
        return voice?.manualMuteRecord()?:0
    }

    override fun manualResumeRecord(): Int {
        return voice?.manualResumeRecord()?:0
    }

    override fun manualMutePlayback() {
        voice?.manualMutePlayback()
    }

    override fun manualResumePlayback() {
        voice?.manualResumePlayback()
    }

    override fun initializeEngine(type: Int) {
        // Story-running rooms use the media player, all others use RTC
        if(GameRoomHelper.isStoryRunningType(type)){
            voice = MediaPlayerVoice
        }else{
            voice = RtcVoiceHelper
        }
        // voice is assigned before this call, so the engine just chosen is the one initialized.
        // Every later forward also goes to it, while the earlier engine is only overwritten.
        voice?.initializeEngine(type)
    }

    override fun enableRecordAndPlayback() {
        voice?.enableRecordAndPlayback()
    }

    override fun setEnableSpeakerphone(enabled: Boolean) {
        voice?.setEnableSpeakerphone(enabled)
    }

    override fun getBackgroundVolume(): Int {
        // -1 marks "no engine", keeping it apart from a real volume of 0.
        return voice?.getBackgroundVolume()?:-1
    }

    /**
     * voice stays set after destroy, so later calls still reach the same engine object.
     */
    override fun destroy() {
        voice?.destroy()
    }

    override fun joinChannel(token: String, channel: String) {
        voice?.joinChannel(token, channel)
    }

    override fun switchChannel(token: String, channel: String) {
        voice?.switchChannel(token, channel)
    }

    /**
     * Passed to whichever engine is current at call time; if a different engine is chosen later,
     * this callback stays with the old one.
     */
    override fun addJoinChannelSuccessOnce(joinChannel: () -> Unit) {
        voice?.addJoinChannelSuccessOnce(joinChannel)
    }

    override fun addLeaveChannelSuccessOnce(leaveChannel: () -> Unit) {
        voice?.addLeaveChannelSuccessOnce(leaveChannel)
    }

    override fun removeVoiceCallback(callback: IVoice.VoiceCallback) {
        voice?.removeVoiceCallback(callback)
    }

    /**
     * Registered only on the current engine; call this after initializeEngine.
     */
    override fun addVoiceCallback(callback: IVoice.VoiceCallback) {
        voice?.addVoiceCallback(callback)
    }

    override fun getCurrentPosition(): Long {
        return voice?.getCurrentPosition()?:0
    }

    override fun leaveChannel() {
        voice?.leaveChannel()
    }
}
