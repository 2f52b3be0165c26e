/*
 * Consumer for raise-hand replies that only reports failure: a nonzero errorCode shows
 * errorMessage as a toast, and success does nothing.
 */
package unnamed;

import com.yy.eco.model.http.bean.NetworkResponse;

import app.push.net.ViewUtils;
import io.reactivex.functions.Consumer;

public final class RaiseHandResponseConsumer<T> implements Consumer {
    /**
     * The two shared instances cover both accepted types, so callers need not allocate; they
     * behave alike and hold no state beyond type.
     */
    public static final RaiseHandResponseConsumer zeroTypeInstance = new RaiseHandResponseConsumer(0);
    public static final RaiseHandResponseConsumer oneTypeInstance = new RaiseHandResponseConsumer(1);
    public final int type;

    public RaiseHandResponseConsumer(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        if (i == 0) {
            NetworkResponse.PlayerRaiseHandResp playerRaiseHandResp = (NetworkResponse.PlayerRaiseHandResp) obj;
            if (playerRaiseHandResp.errorCode != 0) {
                ViewUtils.showToast(playerRaiseHandResp.errorMessage);
            }
        } else if (i == 1) {
            NetworkResponse.PlayerRaiseHandResp playerRaiseHandResp = (NetworkResponse.PlayerRaiseHandResp) obj;
            if (playerRaiseHandResp.errorCode != 0) {
                ViewUtils.showToast(playerRaiseHandResp.errorMessage);
            }
        } else {
            // Any other type raises a NullPointerException.
            throw null;
        }
    }
}
