// Stand-in for DKPlayer (xyz.doikki.videoplayer): the ijkplayer decoder choice (nothing is decoded here).
package xyz.doikki.videoplayer.ijk;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
