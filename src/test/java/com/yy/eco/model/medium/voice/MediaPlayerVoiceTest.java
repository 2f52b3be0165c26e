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

import java.lang.reflect.Proxy;
import java.time.Duration;

/** The sound of a story room (MediaPlayerVoice), as the game screen hears it through its voice callback. */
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
}
