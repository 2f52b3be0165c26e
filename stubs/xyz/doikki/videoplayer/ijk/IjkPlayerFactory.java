// Stand-in for DKPlayer's ijkplayer decoder choice (dkplayer-player-ijk, native and not served): it makes the
// stand-in IjkPlayer, which decodes nothing, so the served VideoView and the app's controllers run on it.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<IjkPlayer> {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public IjkPlayer createPlayer(Context context) {
        return new IjkPlayer(context);
    }
}
