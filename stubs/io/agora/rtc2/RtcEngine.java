// Stand-in for the Agora voice SDK (io.agora.rtc2): a voice engine with no network or audio device. It accepts
// the calls, answers 0 (done) and raises no events.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngine {
    private static RtcEngine instance;
    private final IAudioEffectManager audioEffectManager = new IAudioEffectManager() {
    };

    protected RtcEngine() {
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) {
            instance = new RtcEngine();
        }
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public IAudioEffectManager getAudioEffectManager() { return audioEffectManager; }
    public int getAudioMixingCurrentPosition() { return 0; }
    public int enableAudio() { return 0; }
    public int enableLocalAudio(boolean enabled) { return 0; }
    public int enableInEarMonitoring(boolean enabled) { return 0; }
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }
    public int setAudioScenario(int scenario) { return 0; }
    public int setDefaultAudioRoutetoSpeakerphone(boolean speakerphone) { return 0; }
    public int setEnableSpeakerphone(boolean speakerphone) { return 0; }
    public int joinChannel(String token, String channel, int uid, ChannelMediaOptions options) { return 0; }
    public int leaveChannel() { return 0; }
    public int muteLocalAudioStream(boolean muted) { return 0; }
    public int muteRemoteAudioStream(int uid, boolean muted) { return 0; }
    public int adjustRecordingSignalVolume(int volume) { return 0; }
    public int adjustPlaybackSignalVolume(int volume) { return 0; }
    public int adjustAudioMixingPlayoutVolume(int volume) { return 0; }
    public int startAudioMixing(String path, boolean loopback, int cycle, int startPos) { return 0; }
    public int pauseAudioMixing() { return 0; }
    public int resumeAudioMixing() { return 0; }
    public int stopAudioMixing() { return 0; }
}
