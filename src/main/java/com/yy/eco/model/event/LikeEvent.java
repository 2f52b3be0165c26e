/*
 * Event extending AppLiveEvent that pairs a post id with a like flag; getInstance only wraps the
 * constructor, and both fields stay public and writable.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class LikeEvent extends AppLiveEvent {

    //帖子id
    public long newsId;
    //true 点赞 false 取消点赞
    public boolean flag;

    public LikeEvent(long newsId, boolean flag) {
        this.newsId = newsId;
        this.flag = flag;
    }

    public static LikeEvent getInstance(long newsId, boolean flag) {
        return new LikeEvent(newsId, flag);
    }
}
