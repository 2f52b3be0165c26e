// Stand-in for DKPlayer (xyz.doikki.videoplayer): what a controller part may do with the player and controller.
package xyz.doikki.videoplayer.controller;

import xyz.doikki.videoplayer.player.VideoView;

public class ControlWrapper {
    private final VideoView player;
    private final BaseVideoController controller;

    public ControlWrapper(VideoView player, BaseVideoController controller) {
        this.player = player;
        this.controller = controller;
    }

    public long getDuration() { return player.getDuration(); }
    public long getCurrentPosition() { return player.getCurrentPosition(); }
    public int getBufferedPercentage() { return player.getBufferedPercentage(); }
    public boolean isPlaying() { return player.isPlaying(); }
    public void seekTo(int position) { player.seekTo(position); }
    public void replay(boolean resetPosition) { player.replay(resetPosition); }
    public float getSpeed() { return player.getSpeed(); }
    public void setSpeed(float speed) { player.setSpeed(speed); }

    public void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    public boolean isShowing() { return controller.isShowing(); }
    public void toggleShowState() { controller.toggleShowState(); }
    public void startProgress() { controller.startProgress(); }
    public void stopProgress() { controller.stopProgress(); }
    public void startFadeOut() { controller.startFadeOut(); }
    public void stopFadeOut() { controller.stopFadeOut(); }
}
