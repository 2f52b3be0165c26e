/*
 * Orders TimeUtil.LocaleInfo objects by displayName with String.compareTo; any other argument type
 * fails the cast.
 */
package app.util;

import java.util.Comparator;

public class LanguageComparator implements Comparator {

	public LanguageComparator(TimeUtil timeUtil) {
	}

	@Override
	public int compare(Object object, Object object2) {
		TimeUtil.LocaleInfo loc1 = (TimeUtil.LocaleInfo) object;
		TimeUtil.LocaleInfo loc2 = (TimeUtil.LocaleInfo) object2;
		return loc1.displayName.compareTo(loc2.displayName);
	}
}
