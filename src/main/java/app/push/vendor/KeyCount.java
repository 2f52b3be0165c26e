/*
 * Pairs a key with a counter, and equality depends only on a non-empty key.
 */
package app.push.vendor;

import android.text.TextUtils;

public class KeyCount {
	public int count = 0;
	public String key = "";

	@Override
	public boolean equals(Object other) {
		if (other != null && (other instanceof KeyCount)) {
			KeyCount keyCount = (KeyCount) other;
			// An empty key on the other side never matches, so "" is never found by contains.
			return !TextUtils.isEmpty(keyCount.key) && keyCount.key.equals(this.key);
		}
		return false;
	}
}
