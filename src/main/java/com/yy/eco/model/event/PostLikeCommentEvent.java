/*
 * Event extending AppLiveEvent that carries a comment id, an int type, a count and a flag, plus an
 * untyped tag. There are two constructor and getInstance pairs, and the three-argument pair leaves
 * out the flag.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class PostLikeCommentEvent extends AppLiveEvent {

    //帖子评论id
    public long commentId;

    public int type;

    public boolean flag;

    public int num;

    /**
     * No constructor sets tag, so it stays null until a caller assigns it.
     */
    public Object tag;

    public PostLikeCommentEvent(long commentId, int type, int num, boolean flag) {
        this.commentId = commentId;
        this.type = type;
        this.num = num;
        this.flag = flag;
    }

    public static PostLikeCommentEvent getInstance(long commentId, int type, int num, boolean flag) {
        return new PostLikeCommentEvent(commentId, type, num, flag);
    }

    /**
     * Leaves flag at its default of false.
     */
    public PostLikeCommentEvent(long commentId, int type, int num) {
        this.commentId = commentId;
        this.type = type;
        this.num = num;
    }

    public static PostLikeCommentEvent getInstance(long commentId, int type, int num) {
        return new PostLikeCommentEvent(commentId, type, num);
    }
}
