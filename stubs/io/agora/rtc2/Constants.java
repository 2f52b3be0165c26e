// Stand-in for the Agora voice SDK (io.agora.rtc2): constants.
package io.agora.rtc2;

public class Constants {
    public static final int AUDIO_SCENARIO_DEFAULT = 0;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
}
