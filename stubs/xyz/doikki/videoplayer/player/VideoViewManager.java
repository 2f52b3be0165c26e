// Stand-in for DKPlayer (xyz.doikki.videoplayer): holds the players' settings.
package xyz.doikki.videoplayer.player;

public class VideoViewManager {
    private static VideoViewConfig config;

    public static void setConfig(VideoViewConfig value) {
        config = value;
    }

    public static VideoViewConfig getConfig() {
        return config;
    }
}
