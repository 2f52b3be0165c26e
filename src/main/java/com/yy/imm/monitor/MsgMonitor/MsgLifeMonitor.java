/*
 * Generic pool and registry for monitor records. getRecord returns the live record for a key,
 * taking a recycled instance or building one through reflection. Records are stored under their
 * getOnlyKey(). saveToDB converts the ended ones with convert(), passes them to
 * AbnormalMonitorDBUtils and returns them to the pool through recyclerRecord.
 */
package com.yy.imm.monitor.MsgMonitor;

import android.app.Application;

import app.debug.log.ConnectionInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MsgLifeMonitor<T extends Record> {

	/**
	 * Keys are each record's getOnlyKey(), which may carry a prefix and so differ from the key
	 * callers pass to getRecord.
	 */
	public Map<String, T> map;      // 信息记录的Map，结束的记录写入数据库后从map中移除并放入缓存
	public Class<T> cls;
	/**
	 * Pool of recycled records taken from the front; a plain LinkedList, unlike the concurrent
	 * map.
	 */
	public Deque<T> getRecordCache;   // 缓存信息记录对象
	/**
	 * Looked up once and cached. Record classes need a constructor that takes a single String.
	 */
	public Constructor<T> constructor;

	public MsgLifeMonitor(Class<T> cls) {
		this.cls = cls;
		map = new ConcurrentHashMap<>(20);
		getRecordCache = new LinkedList<>();
	}

	public abstract ConnectionInfo convert(Application application,T t);

	/**
	 * 获得缓存记录，缓存为空时通过反射新建
	 */
	private T getRecordFromCache(String key) {
		// Takes a pooled record if one exists, otherwise builds one with the String constructor.
		// Reflection failures are printed and null is returned.
		T t = getRecordCache.pollFirst();
		if (t == null) {
			try {
				if (constructor == null) {
					constructor = cls.getDeclaredConstructor(String.class);
				}
				t = constructor.newInstance(key);
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
		if (t != null) {
			t.setKey(key);
		}
		return t;
	}
	
	/**
	 * 获取信息对象，没有则从缓存中拿或新建
	 */
	public T getRecord(String key) {
		T t = map.get(key);
		if (t == null) {
			t = getRecordFromCache(key);
			T existing = map.get(t.getOnlyKey());
			if (existing != null) {
				t.recycle();
				getRecordCache.offer(t);
				return existing;
			}
			map.put(t.getOnlyKey(), t);
		}
		return t;
	}

	/**
	 * 回收信息记录对象
	 * @param key
	 */
	public void recyclerRecord(String key) {
		T t = map.remove(key);
		if (t != null) {
			t.recycle();
			getRecordCache.offer(t);
		}
	}

	/**
	 * 将所有已结束的记录写入数据库
	 * @param application
	 */
	public void saveToDB(Application application) {
		Set<String> keys = map.keySet();
		ArrayList<ConnectionInfo> needToInsert = new ArrayList<ConnectionInfo>();
		for (String key : keys) {
			T t = map.get(key);
			if (t.isEnd()) {
				needToInsert.add(convert(application,t));
				recyclerRecord(t.getOnlyKey());
			}
		}
		if (needToInsert.size() > 0) {
			AbnormalMonitorDBUtils.insertRecords(needToInsert);
		}
	}



}
