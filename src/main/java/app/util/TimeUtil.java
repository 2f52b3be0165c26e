/*
 * Keeps one process-wide holder of the app's language choice and the date formatters derived from
 * it. getInstance creates it lazily. The constructor registers the supported languages by locale
 * code, picks one from the saved "locale.info" preference, else the device locale, else "en", and
 * passes it to applyLanguage. applyLanguage sets the JVM default locale and the app's resource
 * configuration, then rebuilds all formatters from string resources, which formatRelativeTime then
 * reads.
 */
package app.util;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.yy.comm.R;

import app.push.net.ViewUtils;
import app.ui.base.RouterApplication;
import app.util.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class TimeUtil {
	/**
	 * Declared volatile so that the double-checked locking in getInstance publishes a fully built
	 * object.
	 */
	public static volatile TimeUtil instance;
	
	/**
	 * Set by each applyLanguage call; true only when the language code is "ar".
	 */
	public static boolean isRtl;
	public Locale currentLocale;
	public ArrayList<LocaleInfo> languages = new ArrayList<LocaleInfo>();
	/**
	 * Keyed by localeCode such as "en" or "zh_CN" and holds the same LocaleInfo objects as
	 * languages.
	 */
	public HashMap<String, LocaleInfo> languagesByCode = new HashMap<String,LocaleInfo>();
	public Locale defaultLocale;
	/**
	 * Set only when a language is applied with override.
	 */
	public String userLocaleTag;	
	public DateFormatter timeFormat;
	public DateFormatter weekFormat;
	public DateFormatter monthFormat;
	public DateFormatter yearShortFormat;
	public DateFormatter monthYearFormat;
	public DateFormatter yearFormat;
	public DateFormatter chatDateFormat;
	public DateFormatter chatFullDateFormat;
	
	public TimeUtil(){
		defaultLocale = Locale.getDefault();
		LocaleInfo localeInfo;
		
		localeInfo = new LocaleInfo();
		localeInfo.displayName = "English";
		localeInfo.name = "English";
		localeInfo.localeCode = "en";
		languages.add(localeInfo);
		languagesByCode.put(localeInfo.localeCode, localeInfo);

		localeInfo = new LocaleInfo();
                localeInfo.displayName = "\u7B80\u4F53\u4E2D\u6587";
                localeInfo.name = "ChineseSimplified";
                localeInfo.localeCode = "zh_CN";
                languages.add(localeInfo);
                languagesByCode.put(localeInfo.localeCode, localeInfo);

                localeInfo = new LocaleInfo();
                localeInfo.displayName = "\u7E41\u9AD4\u4E2D\u6587";
                localeInfo.name = "ChineseTraditional";
                localeInfo.localeCode = "zh_HK";
                languages.add(localeInfo);
                languagesByCode.put(localeInfo.localeCode, localeInfo);
                
		// Sorting by displayName orders languages; languagesByCode is unaffected.
		Collections.sort(languages, new LanguageComparator(this));
		DateFormat.is24HourFormat(RouterApplication.appContext);	
		try {
			LocaleInfo currentLocaleInfo = null;
			// A saved code that is not in languagesByCode is ignored, and the device locale is
			// used instead.
			String lang = ViewUtils.getString(RouterApplication.appContext, "locale.info", null);
			if (lang != null) {
				currentLocaleInfo = languagesByCode.get(lang);
				if (currentLocaleInfo != null) {
					// With override true, the code is saved again and userLocaleTag is set.
					applyLanguage(currentLocaleInfo,true);
					return;
				}
			}
			// Tries the bare language, then language_country, then "en". A device locale zh_TW
			// misses "zh" and "zh_TW" and ends on English, while zh_CN matches on the second try.
			currentLocaleInfo = languagesByCode.get(defaultLocale.getLanguage());
			if (currentLocaleInfo == null)
				currentLocaleInfo = languagesByCode.get(localeToTag(defaultLocale));
			if (currentLocaleInfo == null)
				currentLocaleInfo = languagesByCode.get("en");
			// With override false, the saved preference is left untouched.
			applyLanguage(currentLocaleInfo, false);
		} catch (Exception e) {
			Logger.fd("r",e);
		}
	}
	
	/**
	 * Takes Unix seconds; Calendar fields 6 and 1 are DAY_OF_YEAR and YEAR. The same day gives the
	 * time only, and the previous day of the same year gives Yesterday plus the time. Two to six
	 * days back gives the weekday; anything else, including dates across a year boundary or in the
	 * future, gives the short date. With today on day 100 and a date on day 97, daysAgo is 3 and
	 * weekFormat is used.
	 */
	public static String formatRelativeTime (long seconds) {
		try {
			Calendar rightNow = Calendar.getInstance();
            int day = rightNow.get(6);
            int currentYear = rightNow.get(1);
            // seconds to milliseconds
            long seconds1 = seconds*1000l;
            rightNow.setTimeInMillis(seconds1);
            int dateDay = rightNow.get(6);
            int dateYear = rightNow.get(1);
            if (dateDay == day && currentYear == dateYear)
                return TimeUtil.getInstance().timeFormat.format(new Date(seconds1));
            if (dateDay+1 == day && currentYear == dateYear)
            	return AppUtils.getString2(R.string.Yesterday) + " " + TimeUtil.getInstance().timeFormat.format(new Date(seconds1));
            int daysAgo = day - dateDay;
            if (daysAgo >= 2 && daysAgo < 7 && currentYear == dateYear)
            	return TimeUtil.getInstance().weekFormat.format(new Date(seconds1));
            return TimeUtil.getInstance().yearShortFormat.format(new Date(seconds1));
		} catch (Exception e) {
			Logger.fd("r",e);
		}
		// Reached only when something above throws; the exception is logged first.
		return "LOC_ERR: formatDate";
	}
	
	/**
	 * Takes milliseconds and shows the minutes and seconds within the hour, two digits each,
	 * dropping whole hours. 3725000 ms is 3725 s; (3725 % 3600) / 60 = 2 and 3725 % 60 = 5, giving
	 * "02:05".
	 */
	public static String formatDuration(int time) {
        time /= 1000;
        String minutes = String.valueOf((time % 3600) / 60);
        String seconds = String.valueOf(time % 60);
        if (minutes.length() < 2)
            minutes = "0" + minutes;
        if (seconds.length() < 2)
            seconds = "0" + seconds;
        String result = minutes + ":" + seconds;
        return result;
    }
	
	/**
	 * Reads the volatile field once into a local variable; the second check inside the lock stops
	 * two threads from both constructing an instance.
	 */
	public static TimeUtil getInstance() {
		TimeUtil localInstance = instance;
		if (localInstance == null) {
			synchronized (TimeUtil.class) {
				localInstance = instance;
				if (localInstance == null) {
					instance = localInstance = new TimeUtil();
				}
			}
		}
		return localInstance;
	}
	
	/**
	 * A code like "zh_CN" becomes Locale("zh", "CN"), and "en" becomes Locale("en"). With
	 * override, the code is persisted. An empty code clears the preference and uses English, or
	 * Locale.US if "en" is not registered. The formatter rebuild below runs even if locale setup
	 * threw, using currentLocale or else the JVM default.
	 */
	public void applyLanguage(LocaleInfo localeInfo, boolean override) {
		if (localeInfo == null) {
			return;
		}
		try {
			Locale newLocale;
			if (!TextUtils.isEmpty(localeInfo.localeCode)) {
				String[] args = localeInfo.localeCode.split("_");
				if (args.length == 1) {
					newLocale = new Locale(localeInfo.localeCode);
				} else {
					newLocale = new Locale(args[0], args[1]);
				}
				if (override) {
					userLocaleTag = localeInfo.localeCode;
					ViewUtils.putString(PrefScope.DEFAULT, RouterApplication.appContext, "locale.info", localeInfo.localeCode);
				}
			} else {
				newLocale = new Locale("en");
				ViewUtils.remove(PrefScope.DEFAULT, RouterApplication.appContext, "locale.info");
				String defaultCode = null;
				LocaleInfo foundInfo = null;
				if (newLocale.getLanguage()!=null)
					defaultCode = newLocale.getLanguage();
				if (defaultCode != null)
					foundInfo = languagesByCode.get(defaultCode);
					if (foundInfo == null) {
					defaultCode = localeToTag(newLocale);
					if (defaultCode != null) {
						foundInfo = languagesByCode.get(defaultCode);
					}
				}
				if (foundInfo == null) {
					newLocale = Locale.US;
				}
			}
			if (newLocale != null) {
				currentLocale = newLocale;
				// Both the JVM default and the app resources are switched, so resources loaded
				// afterwards resolve against the new locale.
				Locale.setDefault(currentLocale);
				Configuration config = RouterApplication.appContext.getResources().getConfiguration();
				if (config == null) {
					config = new Configuration();	
				}
				config.setLocale(currentLocale);
				RouterApplication.appContext.getResources().updateConfiguration(config, RouterApplication.appContext.getResources().getDisplayMetrics());
			}
		} catch (Exception e) {
			Logger.fd("r",e);
		}
		Locale locale = currentLocale;
        if (locale == null)
        	locale = Locale.getDefault();
        String languageName = locale.getLanguage();
        if (languageName == null)
        	languageName = "en";
        isRtl = languageName.toLowerCase().equals("ar") ? true : false;
        languageName.toLowerCase().equals("ko");
        // Each pattern comes from a string resource; an empty or rejected pattern falls back to
        // the default given here.
        monthFormat = createFormatter(locale, AppUtils.getString2(R.string.formatterMonth), "dd MMM");
        yearFormat = createFormatter(locale, AppUtils.getString2(R.string.formatterYearMax), "dd.MM.yyyy");
        chatDateFormat = createFormatter(locale, AppUtils.getString2(R.string.chatDate), "d MMMM");
        chatFullDateFormat = createFormatter(locale, AppUtils.getString2(R.string.chatFullDate), "d MMMM yyyy");
        monthYearFormat = createFormatter(locale, AppUtils.getString2(R.string.formatterMonthYear), "MMMM yyyy");
        weekFormat = createFormatter(locale, AppUtils.getString2(R.string.formatterWeek24H), "EEE");
        timeFormat = createFormatter(locale, AppUtils.getString2(R.string.formatterDay24H), "HH:mm");
        yearShortFormat = createFormatter(locale, AppUtils.getString2(R.string.formatterYear24H), "dd.MM.yy");
	}
	
	/**
	 * If DateFormatter.getInstance throws for the resource pattern, the default pattern is tried;
	 * a failure there is not caught.
	 */
	public final DateFormatter createFormatter(Locale locale, String newFormat, String defaultFormat) {
        String format = newFormat == null || newFormat.length() == 0 ? defaultFormat : newFormat;
        DateFormatter formatter;
        try {
            formatter = DateFormatter.getInstance(format, locale);
        } catch (Exception e) {
            formatter = DateFormatter.getInstance(defaultFormat, locale);
        }
        return formatter;
    }
	
	/**
	 * Joins language, country and variant with underscores: zh with CN gives "zh_CN", and en alone
	 * gives "en". en with variant POSIX and no country gives "en__POSIX". A null locale, or one
	 * with neither language nor country, yields "en".
	 */
	public final String localeToTag(Locale locale) {
		if (locale == null) {
			return "en";
		}
		String language = locale.getLanguage();
		String country = locale.getCountry();
		String variant = locale.getVariant();
		if (language.length() == 0 && country.length() == 0) {
			return "en";
		}
		StringBuilder result = new StringBuilder(11);
		result.append(language);
		if (country.length() > 0 || variant.length() > 0) {
			result.append('_');
		}
		result.append(country);
		if (variant.length() > 0) {
			result.append('_');
		}
		result.append(variant);
		return result.toString();
	}

	/**
	 * localeCode is both the languagesByCode key and the value saved under "locale.info";
	 * displayName is the sort key.
	 */
	public static class LocaleInfo {
		
		public String name;
		public String displayName;
		public String localeCode;
	}
}
