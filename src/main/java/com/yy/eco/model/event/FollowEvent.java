/*
 * Event extending AppLiveEvent that pairs a user id with a follow flag; getInstance only wraps the
 * constructor, and both fields stay public and writable.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class FollowEvent extends AppLiveEvent {

    //用户id
    public long userId;
    //true 关注 false 取消关注
    public boolean follow;

    public FollowEvent(long userId, boolean follow) {
        this.userId = userId;
        this.follow = follow;
    }

    public static FollowEvent getInstance(long userId, boolean follow) {
        return new FollowEvent(userId, follow);
    }
}
