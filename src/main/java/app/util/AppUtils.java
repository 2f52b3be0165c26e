/*
 * Static helpers used across the app: date and duration formatting, screen and unit measurements,
 * soft keyboard control, package and device queries, resource lookups, and building a User-Agent
 * string. The version, color, drawable, string, device-id and dp helpers that take no Context read
 * RouterApplication.appContext, so that field must be set before they run. The date formatters are
 * shared static instances, except the yyyyMMdd formatter, which each thread creates lazily for
 * itself. The User-Agent value is cached in a static field after its first build, and the
 * click-debounce timestamp is another static value shared by every caller.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import app.binding.Flags;
import app.ui.base.BaseActivity;
import app.ui.base.RouterApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 通用工具类
 */
public class AppUtils {


	/**
	 * Shared by getCurrentDateTime and formatDateTime; like the other static patterns, it takes
	 * the default locale once, when the class loads.
	 */
	public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

	@SuppressLint("SimpleDateFormat")
	public static SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

	@SuppressLint("SimpleDateFormat")
	public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

	@SuppressLint("SimpleDateFormat")
	public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

	@SuppressLint("SimpleDateFormat")
	public static SimpleDateFormat dateDotFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

	@SuppressLint("SimpleDateFormat")
	public static SimpleDateFormat fullTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

	@SuppressLint("SimpleDateFormat")
	public static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

	@SuppressLint("SimpleDateFormat")
	public static SimpleDateFormat minuteSecondFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());

	/**
	 * Holds nothing in a thread until formatCompactDate first runs there and stores a formatter
	 * for that thread.
	 */
	public static final ThreadLocal<SimpleDateFormat> compactDateFormat = new ThreadLocal<>();

	public static final Random random = new Random();

	/**
	 * 格式化为 yyyy-MM-dd HH:mm
	 */
	public static String formatDateMinute(long time) {
		Date date = new Date(time);
		return minuteFormat.format(date);
	}

	/**
	 * 根据 ms 获取持续时长 时：分：秒
	 */
	public static String formatDuration(long value) {
		// Integer divisions truncate, so 3,725,000 ms gives 3725 s, 62 min and 1 h, and the result
		// is "01:02:05". Hours never wrap, so a value over 99 hours prints three or more hour
		// digits.
		long second = value / 1000;
		long min = second / 60;
		long hour = min / 60;
		String text = "";
		String hText = "";
		if (hour < 10) {
			hText = hText + 0 + hour;
		} else {
			hText += hour;
		}
		text += hText + ":";
		// Minutes wrap at 60 and are padded to two digits, the same way as seconds below.
		text += ((min % 60) < 10 ? "0" + (min % 60) : min % 60) + ":";
		String sText = "";
		long s = second % 60;
		if (s < 10) {
			text += sText + 0 + s;
		} else {
			text += sText + s;
		}
		return text;

	}

	/**
	 * 拼接自定义 UA 信息，非 ASCII 可见字符转为转义形式
	 */
	public static String buildUserAgent() {
		// The cached value from getUserAgent comes first, followed by a fresh app segment, a
		// language tag from TimeUtil's current locale and the device brand.
		String UserAgent = getUserAgent(RouterApplication.appContext);
		String baseUserAgent = getAppInfo();
		TimeUtil timeUtil = TimeUtil.getInstance();
		String language = " Language/" + timeUtil.localeToTag(timeUtil.currentLocale);
		String brand = " Brand/" + Build.BRAND;
		baseUserAgent = baseUserAgent + language + brand;
		UserAgent = UserAgent + baseUserAgent;
		int sIndex = 31;
		int eIndex = 127;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < UserAgent.length(); i++) {
			char c = UserAgent.charAt(i);
			if (c > sIndex && c < eIndex) {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}

	/**
	 * 设备是否有虚拟按键
	 *
	 * @return true:有虚拟按键 false:没有
	 */
	public static boolean hasNavigationBar(Context context) {
		// Compares the full physical display size with the size the app may draw in; any gap in
		// width or height is taken as a navigation bar.
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display d = windowManager.getDefaultDisplay();
		DisplayMetrics realDisplayMetrics = new DisplayMetrics();
		d.getRealMetrics(realDisplayMetrics);

		int realHeight = realDisplayMetrics.heightPixels;
		int realWidth = realDisplayMetrics.widthPixels;

		DisplayMetrics displayMetrics = new DisplayMetrics();
		d.getMetrics(displayMetrics);

		int displayHeight = displayMetrics.heightPixels;
		int displayWidth = displayMetrics.widthPixels;

		return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
	}

	public static void hideKeyboard(View editText) {
		if (editText == null)
			return;
		InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// The hide request is sent only while the input method manager reports itself active.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
	}

	/**
	 * 非常简单的快速点击处理
	 */
	public static long lastClickTime = 0;

	/**
	 * Returns false and records the time when more than 500 ms have passed since the last recorded
	 * click; otherwise it returns true and leaves the time unchanged. With a click accepted at
	 * 1000, a call at 1300 returns true and a call at 1600 returns false. Math.abs keeps a clock
	 * that moved backwards from blocking clicks for good.
	 */
	public static boolean isFastClick() {
		long curTime = System.currentTimeMillis();
		boolean isFast = Math.abs(curTime - lastClickTime) > 500;
		if (isFast) {
			lastClickTime = curTime;
			return false;
		}
		return true;
	}

	/**
	 * The upper bound is exclusive. An empty string passes the loop and returns true, and a null
	 * string throws on toCharArray.
	 */
	public static boolean isChineseOnly(String source) {
		char[] chars = source.toCharArray();
		for (char ch : chars) {
			if (!(0x4E00 <= ch && ch < 0x9FA5)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 是否是debug模式
	 */
	public static boolean isDebug() {
		return Flags.DISABLED;
	}

	/**
	 * Loads every installed package and checks for an exact package-name match with the uri
	 * argument.
	 */
	public static boolean isAppInstalled(Context context, String uri) {
		PackageManager pm = context.getPackageManager();
		boolean installed = false;
		List<PackageInfo> packageInfoList = pm.getInstalledPackages(0);
		List<String> pName = new ArrayList<>();
		if (packageInfoList != null) {
			for (int i = 0; i < packageInfoList.size(); i++) {
				pName.add(packageInfoList.get(i).packageName);
			}
		}
		if (pName.contains(uri)) {
			installed = true;
		} else {
			installed = false;
		}
		return installed;
	}

	public static boolean isKeyboardActive(View editText) {
		if (editText == null) {
			return false;
		}
		InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Asks whether this particular view is the input method's current target, not whether any
		// keyboard is shown.
		return imm.isActive(editText);
	}

	/**
	 * 是否是UI thread
	 */
	public static boolean isMainThread() {
		// Compares thread ids rather than Looper instances.
		return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
	}

	/**
	 * 是否竖屏
	 */
	public static boolean isPortrait(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	public static String maskPhoneNumber(String phone) {
		// Only 11-character strings are masked: the first 3 and last 4 word chars are kept, so
		// "13812345678" becomes "138****5678". Null, empty and other lengths come back unchanged.
		if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
			return phone.replaceAll("(\\w{3})\\w*(\\w{4})", "$1****$2");
		}
		return phone;
	}

	public static int pxToDp(Context context, float px) {
		float density = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive values to the nearest dp: 31 px at
		// density 2.0 gives 15.5 + 0.5 = 16.
		return (int) (px / density + 0.5f);
	}

	public static void showKeyboard(View editText) {
		if (editText == null) return;
		editText.requestFocus();
		InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
	}

	public static int spToPx(Context context, float sp) {
		float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
		// scaledDensity includes the user's font scale, so the result grows with the system
		// text-size setting.
		return (int) (sp * scaledDensity + 0.5f);
	}

	/**
	 * Adds the platform navigation bar height to the usable height and returns true when the sum
	 * is no more than the real height. With real 2400, usable 2400 and bar 130, 2530 exceeds 2400
	 * and the result is false.
	 */
	public static boolean isFullScreen(Context activity) {
		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point point = new Point();
		display.getRealSize(point);
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		int navigationBarHeight = getNavigationBarHeight(activity);
		return dm.heightPixels + navigationBarHeight <= point.y;
	}

	public static boolean isLengthAtLeast(String text, int leastLength) {
		// Null or empty text returns false, even when leastLength is 0 or negative.
		if (TextUtils.isEmpty(text)) {
			return false;
		}
		return text.length() >= leastLength;
	}

	public static int dpToPxStatic(float dp) {
		// Same rounding as dpToPxInContext, but through the application context: 30 dp at density
		// 2.75 gives 82.5 + 0.5, which casts to 83.
		float density = RouterApplication.appContext.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}

	public static int dpToPxInContext(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}


	/**
	 * Empty means the value has not yet been built; getUserAgent fills it once and returns it from
	 * then on.
	 */
	public static String userAgent = "";

	/**
	 * 自定义userAgent
	 *
	 * @param context 上下文
	 * @return 应用信息UA字符串，异常时为系统默认UA
	 */
	public static String getUserAgent(Context context) {
		// Once set, the cached value is returned as is, so later changes to the version name in
		// the same process are not reflected.
		if (!TextUtils.isEmpty(userAgent)) {
			return userAgent;
		}
		try {
			userAgent = getAppInfo();
			return userAgent;
		} catch (Exception e) {
			// 如果出现异常，则使用默认userAgent
			userAgent = System.getProperty("http.agent");
			return userAgent;
		}
	}

	public static Context getAppContext() {
		return RouterApplication.appContext;
	}

	public static int getVersionCode() {
		int versionCode = 0;
		try {
			// Stays 0 when the package lookup fails.
			versionCode = RouterApplication.appContext.getPackageManager().getPackageInfo(RouterApplication.appContext.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	public static String getVersionName() {
		String versionName = "";
		try {
			// Stays empty when the package lookup fails.
			versionName = RouterApplication.appContext.getPackageManager().getPackageInfo(RouterApplication.appContext.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * Unwraps at most one ContextThemeWrapper layer; a deeper wrapper chain, an application
	 * context or any other Context yields null.
	 */
	public static BaseActivity asAppActivity(Context context) {
		if (context instanceof BaseActivity) {
			return (BaseActivity) context;
		}
		// The base context of a ContextThemeWrapper is returned only when it is a BaseActivity.
		if (context instanceof ContextThemeWrapper) {
			Context base = ((ContextThemeWrapper) context).getBaseContext();
			if (base instanceof BaseActivity) {
				return (BaseActivity) base;
			}
		}
		return null;
	}

	public static int getColor2(int color) {
		// Resolves through the application's Resources with no activity theme, as do
		// getColorStateList2 and getDrawable2.
		Resources res = RouterApplication.appContext.getResources();
		return res.getColor(color);
	}

	public static ColorStateList getColorStateList2(int color) {
		Resources res = RouterApplication.appContext.getResources();
		return res.getColorStateList(color);
	}

	public static String getCurrentDateTime() {
		return dateTimeFormat.format(new Date());
	}

	public static String getAppInfo() {
		// The leading space lets the segment be appended straight onto another User-Agent string.
		return " App/" + getVersionName();
	}

	public static String getBrand() {
		return android.os.Build.BRAND;
	}

	/**
	 * 获取设备号：29 以下为 IMEI，否则为 ANDROID_ID
	 */
	public static String getDeviceId() {
		// Any exception from the telephony call, such as a missing phone-state permission, is
		// swallowed, and a null id becomes an empty string. On API 29 and above, ANDROID_ID is
		// returned without that null check.
		if (Build.VERSION.SDK_INT < 29) {
			TelephonyManager tm = (TelephonyManager) RouterApplication.appContext.getSystemService(Context.TELEPHONY_SERVICE);
			String deviceId = null;
			try {
				deviceId = tm.getDeviceId();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (deviceId == null) {
				deviceId = "";
			}
			return deviceId;
		} else {
			String androidId = Settings.Secure.getString(RouterApplication.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
			return androidId;
		}
	}

	public static Drawable getDrawable2(int drawable) {
		Resources res = RouterApplication.appContext.getResources();
		return res.getDrawable(drawable);
	}

	public static int getNavigationBarHeight(Context context) {
		int result = 0;
		// Looks up the platform dimen by name; when it does not exist, the identifier is 0 and the
		// height stays 0.
		int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	public static int getScreenHeight(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// getMetrics reports the area available to the app, so on devices with system bars this
		// can be smaller than the physical screen.
		windowManager.getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}

	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	/**
	 * 获取状态栏高度
	 */
	public static int getStatusBarHeight(Context context) {
		// Reads the platform's internal dimen class by reflection. Any failure leaves -1, and any
		// result of 10 px or less is replaced by 30 dp, which is 90 px at density 3.
		int statusHeight = -1;
		try {
			Class<?> clazz = Class.forName("com.android.internal.R$dimen");
			Object object = clazz.newInstance();
			int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
			statusHeight = context.getResources().getDimensionPixelSize(height);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (statusHeight <= 10) {
			statusHeight = AppUtils.dpToPxStatic(30);
		}
		return statusHeight;
	}

	/**
	 * 格式化日期
	 */
	public static String formatDate(long timestamp) {
		Date date = new Date(timestamp);
		return shortDateTimeFormat.format(date);
	}

	/**
	 * 格式化日期 -> yyyyMMdd
	 */
	public static String formatCompactDate(long timestamp) {
		// Each thread builds its own formatter on first use and reuses it afterwards.
		if (compactDateFormat.get() == null) {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			compactDateFormat.set(formatter);
		}
		Date date = new Date(timestamp);
		return compactDateFormat.get().format(date);
	}

	public static String formatDateTime(long timestamp) {
		Date date = new Date(timestamp);
		return dateTimeFormat.format(date);
	}

	public static String formatMinuteSecond(long timestamp) {
		Date date = new Date(timestamp);
		return minuteSecondFormat.format(date);
	}

	public static long parseDate(String date, String p) {
		// The default pattern applies when p is empty; parsing uses the default time zone, and any
		// parse failure returns 0.
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		if (!"".equals(p)) {
			f = new SimpleDateFormat(p);
		}
		long startTime = 0;
		try {
			Date d = f.parse(date);
			startTime = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return startTime;
	}

	public static String getString2(int resId, Object... arg) {
		Resources res = RouterApplication.appContext.getResources();
		// The varargs are passed as format arguments for the resource string's placeholders.
		return res.getString(resId, arg);
	}

}
