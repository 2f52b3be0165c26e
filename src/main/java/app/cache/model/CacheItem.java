/*
 * Holds one cache entry: a Card, a Page.Loader and a value of type V, all in public mutable
 * fields. The three-argument constructor leaves type at Java's default of 0.
 */
package app.cache.model;

import com.yy.comm.tangram.Page;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

/**
 * @description 缓存项
 */
public class CacheItem<V> {
    public int type;
    public Card element;
    public Page.Loader event;
    public V data;

    public CacheItem(Card element, Page.Loader event, V data) {
        this.element = element;
        this.event = event;
        this.data = data;
    }

    public CacheItem(int type, Card element, Page.Loader event, V data) {
        this.type = type;
        this.element = element;
        this.event = event;
        this.data = data;
    }
}
