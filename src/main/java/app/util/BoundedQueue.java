/*
 * Wraps a LinkedList as a Queue in which offer keeps at most maxSize elements by evicting the head
 * first, so the queue holds the newest offers in arrival order. Every other method, add and addAll
 * included, forwards straight to the list without checking the bound. Because items is public,
 * callers writing to it directly also bypass the limit.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class BoundedQueue<E> implements Queue<E> {

	public LinkedList<E>items = new LinkedList<E>();
	/**
	 * The bound is read only by offer.
	 */
	public int maxSize;
	
	public BoundedQueue(int size) {
		maxSize = size;
	}
	
	@Override
	public boolean add(E object) {
		return items.add(object);
	}

	@Override
	public boolean addAll(Collection<? extends E> arg0) {
		return items.addAll(arg0);
	}

	@Override
	public void clear() {
		items.clear();
	}

	@Override
	public boolean contains(Object object) {
		return items.contains(object);
	}

	@Override
	public boolean containsAll(Collection<?> arg0) {
		return items.containsAll(arg0);
	}

	@Override
	public E element() {
		return items.element();
	}

	@Override
	public boolean isEmpty() {
		return items.size()==0;
	}

	@Override
	public Iterator<E> iterator() {
		return items.iterator();
	}

	/**
	 * With maxSize 3 and items a, b, c, offer(d) polls a and leaves b, c, d; the result is
	 * whatever LinkedList.offer returns.
	 */
	@Override
	public boolean offer(E object) {
		// drop the oldest element when full
		if (items.size()>=maxSize)
			items.poll();
		return items.offer(object);
	}

	@Override
	public E peek() {
		return items.peek();
	}

	@Override
	public E poll() {
		return items.poll();
	}

	@Override
	public E remove() {
		return items.remove();
	}

	@Override
	public boolean removeAll(Collection<?> arg0) {
		return items.removeAll(arg0);
	}

	@Override
	public boolean retainAll(Collection<?> arg0) {
		return items.retainAll(arg0);
	}

	@Override
	public int size() {
		return items.size();
	}

	@Override
	public Object[] toArray() {
		return items.toArray();
	}

	@Override
	public boolean remove(Object arg0) {
		return items.remove(arg0);
	}

	@Override
	public <T> T[] toArray(T[] arg0) {
		return items.toArray(arg0);
	}	
}
