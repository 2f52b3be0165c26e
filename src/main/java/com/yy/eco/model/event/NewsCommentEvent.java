/*
 * Event extending AppLiveEvent that carries a news id and an int amount; getInstance only wraps
 * the constructor.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class NewsCommentEvent extends AppLiveEvent {

    public long newsId;

    /**
     * An int rather than a flag, so it can hold any signed count change passed in.
     */
    public int add;

    public NewsCommentEvent(long newsId, int add) {
        this.newsId = newsId;
        this.add = add;
    }

    public static NewsCommentEvent getInstance(long newsId, int add) {
        return new NewsCommentEvent(newsId, add);
    }
}
