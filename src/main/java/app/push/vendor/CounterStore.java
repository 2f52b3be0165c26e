/*
 * A process-wide singleton that keeps an in-memory list of string keys with integer counters, and
 * stores one string per PushVendor in the "mipush_extra" shared preferences. The counter methods
 * synchronize on the counts list. Because KeyCount.equals compares only the key, a fresh KeyCount
 * with just its key set serves as a probe for contains, remove and lookup. insertKey resets a key
 * to zero, increment adds one and creates the key at 1 if it is absent, and remove deletes the
 * key. The counters are never persisted.
 */
package app.push.vendor;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CounterStore {
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built instance.
	 */
	public static volatile CounterStore instance;
	public Context context;
	public List<KeyCount> counts = new ArrayList<>();

	public CounterStore(Context context) {
		Context applicationContext = context.getApplicationContext();
		this.context = applicationContext;
		if (applicationContext == null) {
			this.context = context;
		}
	}

	/**
	 * Only the context from the first call is kept; contexts passed later are ignored.
	 */
	public static CounterStore getInstance(Context context) {
		if (instance == null) {
			synchronized (CounterStore.class) {
				if (instance == null) {
					instance = new CounterStore(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Returns 0 for an unknown key, and also for an empty key, which never matches.
	 */
	public int getCount(String str) {
		synchronized (this.counts) {
			KeyCount keyCount = new KeyCount();
			keyCount.key = str;
			if (this.counts.contains(keyCount)) {
				for (KeyCount keyCount2 : this.counts) {
					if (keyCount2.equals(keyCount)) {
						return keyCount2.count;
					}
				}
			}
			return 0;
		}
	}

	/**
	 * Locks on the instance, not on counts, and returns "" when no value is stored.
	 */
	public synchronized String getExtra(PushVendor vendor) {
		return this.context.getSharedPreferences("mipush_extra", 0).getString(vendor.name(), "");
	}

	public synchronized void putExtra(PushVendor vendor, String str) {
		this.context.getSharedPreferences("mipush_extra", 0).edit().putString(vendor.name(), str).apply();
	}

	/**
	 * Removing before adding moves the key to the end of the list with its count at zero.
	 */
	public void insertKey(String str) {
		synchronized (this.counts) {
			KeyCount keyCount = new KeyCount();
			keyCount.count = 0;
			keyCount.key = str;
			if (this.counts.contains(keyCount)) {
				this.counts.remove(keyCount);
			}
			this.counts.add(keyCount);
		}
	}

	public boolean contains(String str) {
		synchronized (this.counts) {
			KeyCount keyCount = new KeyCount();
			keyCount.key = str;
			if (this.counts.contains(keyCount)) {
				return true;
			}
			return false;
		}
	}

	/**
	 * If "a" holds 2, the stored entry is found, raised to 3 and moved to the end; if "a" is
	 * absent, the probe itself gets count 1 and is appended.
	 */
	public void increment(String str) {
		synchronized (this.counts) {
			KeyCount keyCount = new KeyCount();
			keyCount.key = str;
			if (this.counts.contains(keyCount)) {
				Iterator<KeyCount> it = this.counts.iterator();
				while (true) {
					if (!it.hasNext()) {
						keyCount.count++;
						this.counts.remove(keyCount);
						this.counts.add(keyCount);
						return;
					}
					KeyCount next = it.next();
					if (keyCount.equals(next)) {
						keyCount = next;
						break;
					}
				}
			}
			keyCount.count++;
			this.counts.remove(keyCount);
			this.counts.add(keyCount);
		}
	}

	public void remove(String str) {
		synchronized (this.counts) {
			KeyCount keyCount = new KeyCount();
			keyCount.key = str;
			if (this.counts.contains(keyCount)) {
				this.counts.remove(keyCount);
			}
		}
	}
}
