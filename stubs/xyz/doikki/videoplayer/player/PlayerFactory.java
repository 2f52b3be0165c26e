// Stand-in for DKPlayer (xyz.doikki.videoplayer): the kind of decoder the video views use.
package xyz.doikki.videoplayer.player;

public abstract class PlayerFactory {
}
