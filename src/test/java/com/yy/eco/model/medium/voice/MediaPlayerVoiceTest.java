package com.yy.eco.model.medium.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The sound of a room (MediaPlayerVoice in a story room, RtcVoiceHelper in others), as the game screen hears it through its voice callback. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerVoiceTest {

    @Test
    public void leavingTheRoomWhileItsSoundPlaysEndsTheProgressAndTheNextRoomResumesNone() {
        String url = "http://127.0.0.1/storm.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        int[] ticks = {0};
        IVoice.VoiceCallback screen = (IVoice.VoiceCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IVoice.VoiceCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onUpdateBackgroundVoiceProgress")) ticks[0]++;
                    return method.getName().equals("equals") ? proxy == args[0] : null;
                });
        MediaPlayerVoice.INSTANCE.addVoiceCallback(screen);
        try {
            MediaPlayerVoice.INSTANCE.playBackgroundEffect(url, 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ticks[0] > 0);

            MediaPlayerVoice.INSTANCE.destroy();
            MediaPlayerVoice.INSTANCE.onRestartPlaybackVoice();
            ticks[0] = 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(0, ticks[0]);
        } finally {
            MediaPlayerVoice.INSTANCE.removeVoiceCallback(screen);
        }
    }

    @Test
    public void anRtcRoomsSpeakersChangeOnTheMainThreadWhereTheScreenReadsThem() throws Exception {
        List<List<Integer>> heard = new ArrayList<>();
        IVoice.VoiceCallback screen = (IVoice.VoiceCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IVoice.VoiceCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onSpeakVoice")) heard.add((List<Integer>) args[0]);
                    return method.getName().equals("equals") ? proxy == args[0] : null;
                });
        IRtcEngineEventHandler.AudioVolumeInfo first = new IRtcEngineEventHandler.AudioVolumeInfo();
        first.uid = 2002;
        first.volume = 80;
        IRtcEngineEventHandler.AudioVolumeInfo second = new IRtcEngineEventHandler.AudioVolumeInfo();
        second.uid = 2003;
        second.volume = 80;
        RtcVoiceHelper.INSTANCE.addVoiceCallback(screen);
        try {
            // The engine reports volumes on its own thread: two players speak, then nobody does.
            Thread engine = new Thread(() -> RtcVoiceHelper.INSTANCE.getMRtcEventHandler()
                    .onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[] {first, second}, 80));
            engine.start();
            engine.join();
            shadowOf(Looper.getMainLooper()).idle();
            List<Integer> shown = heard.get(heard.size() - 1);
            assertEquals(Arrays.asList(2002, 2003), shown);

            engine = new Thread(() -> RtcVoiceHelper.INSTANCE.getMRtcEventHandler()
                    .onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[0], 0));
            engine.start();
            engine.join();
            assertEquals(Arrays.asList(2002, 2003), shown);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.emptyList(), heard.get(heard.size() - 1));
        } finally {
            RtcVoiceHelper.INSTANCE.removeVoiceCallback(screen);
        }
    }
}
