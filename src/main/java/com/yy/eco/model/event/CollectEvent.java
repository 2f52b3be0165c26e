/*
 * Event extending AppLiveEvent that pairs a post id with a collect flag; getInstance only wraps
 * the constructor, and both fields stay public and writable.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class CollectEvent extends AppLiveEvent {

    //帖子id
    public long id;
    //true收藏 false取消收藏
    public boolean flag;

    public CollectEvent(long id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }

    public static CollectEvent getInstance(long id, boolean flag) {
        return new CollectEvent(id, flag);
    }
}
