/*
 * Handles the server reply to unliking (type 0) or liking (type 1) a comment shown in
 * CommentDetailFragment. On errorCode 0 it flips the like flag, moves likeNum by one, redraws the
 * like state and posts a PostLikeCommentEvent on LiveEventBus; on any other code it only shows
 * errorMessage as a toast.
 */
package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.model.event.PostLikeCommentEvent;

import app.comment.atusers.CommentDetailFragment;
import app.push.net.ViewUtils;
import io.reactivex.functions.Consumer;

public final class CommentLikeResponseConsumer implements Consumer {
    public final Object target;
    public final int type;

    /**
     * type picks the branch in accept; target must be a CommentDetailFragment or the casts fail.
     */
    public CommentLikeResponseConsumer(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        if (i == 0) {
            NetworkResponse2 networkResponse2 = (NetworkResponse2) obj;
            // Data changes before bindLikeState and the event so both see the new values: likeNum
            // 5 becomes 4 here, and the event carries 4 with flag false.
            if (networkResponse2.errorCode == 0) {
                ((CommentDetailFragment) this.target).getData().isLikeFlag = false;
                ((CommentDetailFragment) this.target).getData().likeNum--;
                CommentDetailFragment commentDetailFragment = ((CommentDetailFragment) this.target);
                commentDetailFragment.bindLikeState(commentDetailFragment.getData());
                LiveEventBus.get(PostLikeCommentEvent.class).post(PostLikeCommentEvent.getInstance(((CommentDetailFragment) this.target).getData().commentId, 1, ((CommentDetailFragment) this.target).getData().likeNum, ((CommentDetailFragment) this.target).getData().isLikeFlag));
                return;
            }
            ViewUtils.showToast(networkResponse2.errorMessage);
        } else if (i == 1) {
            NetworkResponse2 networkResponse2 = (NetworkResponse2) obj;
            // Mirror of type 0: likeNum 5 becomes 6 and the event carries 6 with flag true. The
            // count moves by one per reply, so the same reply delivered twice counts twice.
            if (networkResponse2.errorCode == 0) {
                ((CommentDetailFragment) this.target).getData().isLikeFlag = true;
                ((CommentDetailFragment) this.target).getData().likeNum++;
                CommentDetailFragment commentDetailFragment = ((CommentDetailFragment) this.target);
                commentDetailFragment.bindLikeState(commentDetailFragment.getData());
                LiveEventBus.get(PostLikeCommentEvent.class).post(PostLikeCommentEvent.getInstance(((CommentDetailFragment) this.target).getData().commentId, 1, ((CommentDetailFragment) this.target).getData().likeNum, ((CommentDetailFragment) this.target).getData().isLikeFlag));
                return;
            }
            ViewUtils.showToast(networkResponse2.errorMessage);
        } else {
            // Other types raise a NullPointerException.
            throw null;
        }
    }
}
