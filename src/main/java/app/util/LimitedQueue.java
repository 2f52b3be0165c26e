package app.util;

import java.util.LinkedList;

/**
 * A queue that keeps only its maxSize newest items: offering to a full queue drops the oldest.
 */
public class LimitedQueue<E> {

    public final int maxSize;
    public final LinkedList<E> queue = new LinkedList<>();

    public LimitedQueue(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized boolean offer(E item) {
        if (queue.size() >= maxSize) {
            queue.poll();
        }
        return queue.offer(item);
    }

    public synchronized boolean contains(Object item) {
        return queue.contains(item);
    }

    public synchronized E element() {
        return queue.element();
    }

    public synchronized int size() {
        return queue.size();
    }
}
