/*
 * Applies the server reply to unliking (type 0) or liking (type 1) a post held by a PostHolder. On
 * errorCode 0 it updates the post's flag and count and redraws them with setLikeUi; otherwise it
 * toasts errorMessage.
 */
package unnamed;

import com.yy.comm.net.http.bean.NetworkResponse2;

import app.push.net.ViewUtils;
import io.reactivex.functions.Consumer;

public final class PostLikeResponseConsumer<T> implements Consumer {
    public final Object target;
    public final int type;

    public PostLikeResponseConsumer(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        if (i == 0) {
            NetworkResponse2 networkResponse2 = (NetworkResponse2) obj;
            // Nothing is broadcast; only this holder's view changes, e.g. likeNum 3 becomes 2 and
            // setLikeUi gets (2, false).
            if (networkResponse2.errorCode == 0) {
                ((PostHolder) this.target).postView.getData().isLikeFlag = false;
                ((PostHolder) this.target).postView.getData().likeNum--;
                ((PostHolder) this.target).postView.setLikeUi(((PostHolder) this.target).postView.getData().likeNum, ((PostHolder) this.target).postView.getData().isLikeFlag);
                return;
            }
            ViewUtils.showToast(networkResponse2.errorMessage);
        } else if (i == 1) {
            NetworkResponse2 networkResponse22 = (NetworkResponse2) obj;
            if (networkResponse22.errorCode == 0) {
                ((PostHolder) this.target).postView.getData().isLikeFlag = true;
                ((PostHolder) this.target).postView.getData().likeNum++;
                ((PostHolder) this.target).postView.setLikeUi(((PostHolder) this.target).postView.getData().likeNum, ((PostHolder) this.target).postView.getData().isLikeFlag);
                return;
            }
            ViewUtils.showToast(networkResponse22.errorMessage);
        } else {
            // Other types raise a NullPointerException.
            throw null;
        }
    }
}
