/*
 * Sets an app's launcher icon badge count through one of several launcher-specific mechanisms.
 * Each Badger implementation pairs the launcher package names it claims with an updateBadge that
 * does one of three things: send a broadcast, call or write a launcher content provider, or set a
 * field by reflection. Some implementations try one mechanism first and fall back to another when
 * it is unavailable. badgers lists the vendor implementations in a fixed order, so a caller picks
 * one and creates it. DefaultBadger stays outside that list and sends a generic broadcast.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.AsyncQueryHandler;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.push.net.ViewUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BadgeUpdater {

    public static ComponentName component;
    public static Badger badger;

    /**
     * Holds classes rather than instances, in registration order, so a caller must create the
     * chosen Badger itself. DefaultBadger is not registered here.
     */
    public static final List<Class<? extends Badger>> badgers = new LinkedList<>();

    static {
        badgers.add(HtcBadger.class);
        badgers.add(SonyBadger.class);
        badgers.add(MiuiBadger.class);
        badgers.add(HuaweiBadger.class);
        badgers.add(OppoBadger.class);
        badgers.add(SamsungBadger.class);

    }


    /**
     * Shared log tag; HuaweiBadger adds a suffix to it for its own debug message.
     */
    public static String getTag() {
        return "y";
    }

    /**
     * One launcher's badge mechanism. getSupportedLaunchers names the launcher packages it serves,
     * and updateBadge pushes a count for the given activity component.
     */
    public interface Badger {
        void updateBadge(Context context, ComponentName componentName, int badgeCount);

        List<String> getSupportedLaunchers();
    }

    public static class DefaultBadger implements Badger {
        @Override
        public List<String> getSupportedLaunchers() {
            // Returns a fresh empty list on each call, so this badger claims no launcher package.
            return new ArrayList<>(0);
        }

        @Override
        public void updateBadge(Context context, ComponentName componentName, int badgeCount) {
            // Generic broadcast that carries the count, package and activity class as extras.
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", badgeCount);
            intent.putExtra("badge_count_package_name", componentName.getPackageName());
            intent.putExtra("badge_count_class_name", componentName.getClassName());

            // The broadcast is sent only when ViewUtils.hasBroadcastReceiver reports a receiver
            // for it. Otherwise the intent is logged and the count is dropped.
            if (ViewUtils.hasBroadcastReceiver(context, intent)) {
                context.sendBroadcast(intent);
            } else {
                Log.w(getTag(), "unable to resolve intent: " + intent.toString());
            }
        }
    }

    public static class HuaweiBadger implements Badger {
        @Override
        public List<String> getSupportedLaunchers() {
            return Arrays.asList("com.huawei.android.launcher");
        }

        /**
         * Support Huawei platform.
         */
        @Override
        public void updateBadge(Context context, ComponentName componentName, int badgeCount) {
            final String suffix = "$c";
            String className = componentName.getClassName();
            // Without an activity class there is nothing to badge, so the call ends after a debug
            // log.
            if (className == null) {
                Log.d(getTag() + suffix, "Main activity is null");
                return;
            }

            Bundle localBundle = new Bundle();
            // The package comes from the context while the class comes from componentName, so the
            // two can differ if a component of another app is passed.
            localBundle.putString("package", context.getPackageName());
            localBundle.putString("class", className);
            localBundle.putInt("badgenumber", badgeCount);
            // Hands the bundle to the provider method named change_badge. Nothing is caught here,
            // so a failure of the call reaches the caller.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, localBundle);
        }
    }

    public static class SonyBadger implements Badger {

        /**
         * Created on first use and then reused for every later insert by this badger instance.
         */
        public AsyncQueryHandler queryHandler;
        public final Uri badgeUri = Uri
                .parse("content://com.sonymobile.home.resourceprovider/badge");


        @Override
        public List<String> getSupportedLaunchers() {
            return Arrays.asList("com.sonyericsson.home");
        }

        @Override
        public void updateBadge(Context context, ComponentName componentName, int badgeCount) {
            PackageManager packageManager = context.getPackageManager();
            // Whether this provider resolves decides the path: an asynchronous insert into it when
            // it exists, a broadcast otherwise.
            ProviderInfo provider = packageManager.resolveContentProvider("com.sonymobile.home.resourceprovider", 0);
            boolean isSonyHomeLauncherAvailable = provider != null;
            if (isSonyHomeLauncherAvailable) {
                // On the provider path a negative count does nothing at all.
                if (badgeCount >= 0) {
                    if (queryHandler == null) {
                        // Built on the application context's resolver rather than the caller's
                        // context.
                        queryHandler = new SonyQueryHandler(this, context
                                .getApplicationContext().getContentResolver());
                    }

                    String packageName = componentName.getPackageName();
                    String className = componentName.getClassName();


                    ContentValues contentValues = new ContentValues();
                    contentValues.put("badge_count", badgeCount);
                    contentValues.put("package_name", packageName);
                    contentValues.put("activity_name", className);

                    // Uses token 0 and a null cookie. The insert runs in the background, and since
                    // SonyQueryHandler overrides no callback, its completion is not observed.
                    queryHandler.startInsert(0, null, badgeUri, contentValues);
                }
            } else {
                // This fallback broadcast is sent without checking for a receiver.
                Intent intent = new Intent("com.sonyericsson.home.action.UPDATE_BADGE");
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", componentName.getPackageName());
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", componentName.getClassName());
                // The count travels as text, and SHOW_MESSAGE is true only above zero. A count of
                // 0 sends "0" with SHOW_MESSAGE false.
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(badgeCount));
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", badgeCount > 0);

                context.sendBroadcast(intent);
            }
        }
    }

    public static class SamsungBadger implements Badger {
        /**
         * Column order matters: updateBadge reads _id by index 0 and class by name.
         */
        public static final String[] projection = new String[]{"_id", "class"};

        @Override
        public List<String> getSupportedLaunchers() {
            return Arrays.asList("com.sec.android.app.launcher", "com.sec.android.app.twlauncher");
        }

        @Override
        public void updateBadge(Context context, ComponentName componentName, int badgeCount) {
            // Addresses the rows of the badge provider; the selection below narrows them to this
            // package.
            Uri mUri = Uri.parse("content://com.sec.badge/apps?notify=true");
            ContentResolver mContentResolver = context.getContentResolver();
            Cursor cursor = null;
            try {
                cursor = mContentResolver.query(mUri, projection, "package=?", new String[]{componentName.getPackageName()}, null);
                // A null cursor skips both the updates and the insert.
                if (null != cursor) {
                    String launchClassName = componentName.getClassName();
                    boolean isLaunchEntryExists = false;
                    // Every existing row of the package gets the new count, whatever its class,
                    // and the loop also notes whether a row already names the launch class.
                    // Example: rows for classes A and B with launch class C are both updated, and
                    // then a row for C is inserted.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(0);
                        ContentValues contentValues = buildValues(componentName, badgeCount, false);
                        mContentResolver.update(mUri, contentValues, "_id=?", new String[]{String.valueOf(id)});
                        String currentName = cursor.getString(cursor.getColumnIndex("class"));
                        if (launchClassName.equals(currentName)) {
                            isLaunchEntryExists = true;
                        }
                    }
                    // A row is inserted only when none matched the launch class, so repeated calls
                    // update that row instead of adding another.
                    if (!isLaunchEntryExists) {
                        ContentValues contentValues = buildValues(componentName, badgeCount, true);
                        mContentResolver.insert(mUri, contentValues);
                    }
                }
            } finally {
                // Closes the cursor even when the query, an update or the insert throws.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }

        /**
         * Updates set only badgecount. Inserts also carry package and class, so the package query
         * finds the new row on later calls.
         */
        public final ContentValues buildValues(ComponentName componentName, int badgeCount, boolean isInsert) {
            ContentValues contentValues = new ContentValues();
            if (isInsert) {
                contentValues.put("package", componentName.getPackageName());
                contentValues.put("class", componentName.getClassName());
            }
            contentValues.put("badgecount", badgeCount);
            return contentValues;
        }
    }

    public static class MiuiBadger implements Badger {
        @Override
        public List<String> getSupportedLaunchers() {
            return Arrays.asList("com.miui.miuilite",
                    "com.miui.home",
                    "com.miui.miuihome",
                    "com.miui.miuihome2",
                    "com.miui.mihome",
                    "com.miui.mihome2");
        }

        /**
         * Support Miui platform.
         */
        @Override
        public void updateBadge(Context context, ComponentName componentName, int badgeCount) {
            try {
                // Reflective path: creates an instance of that class and writes its messageCount
                // field, even if it is private, as text.
                Object miuiNotification = Class.forName("android.app.MiuiNotification").newInstance();
                Field field = miuiNotification.getClass().getDeclaredField("messageCount");
                field.setAccessible(true);
                // The ternary yields an Object, so 0 becomes "" and 5 becomes "5". A zero count is
                // therefore written as an empty string.
                field.set(miuiNotification, String.valueOf(badgeCount == 0 ? "" : badgeCount));
            } catch (Exception e) {
                // Reached on any failure of the reflective path, for instance when the class does
                // not exist. Only then is the broadcast built.
                Intent localIntent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
                // The component is sent as package/class text, such as "pkg/pkg.Main".
                localIntent.putExtra("android.intent.extra.update_application_component_name",
                        componentName.getPackageName() + "/" + componentName.getClassName());
                localIntent.putExtra("android.intent.extra.update_application_message_text",
                        String.valueOf(badgeCount == 0 ? "" : badgeCount));
                if (ViewUtils.hasBroadcastReceiver(context, localIntent)) {
                    context.sendBroadcast(localIntent);
                } else {
                    Log.w(getTag(), "unable to resolve intent: " + localIntent.toString());
                }
            }
        }
    }

    public static class HtcBadger implements Badger {
        @Override
        public List<String> getSupportedLaunchers() {
            return Arrays.asList("com.htc.launcher");
        }

        @Override
        public void updateBadge(Context context, ComponentName componentName, int badgeCount) {
            Intent setNotificationIntent = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
            // flattenToShortString shortens a class that lies inside the package, as in
            // "pkg/.Main".
            setNotificationIntent.putExtra("com.htc.launcher.extra.COMPONENT", componentName.flattenToShortString());
            setNotificationIntent.putExtra("com.htc.launcher.extra.COUNT", badgeCount);
            Intent updateShortcutIntent = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
            updateShortcutIntent.putExtra("packagename", componentName.getPackageName());
            updateShortcutIntent.putExtra("count", badgeCount);

            // Both intents go out when either one has a receiver. The warning names only the
            // shortcut intent.
            if (ViewUtils.hasBroadcastReceiver(context, setNotificationIntent) ||
                    ViewUtils.hasBroadcastReceiver(context, updateShortcutIntent)) {
                context.sendBroadcast(setNotificationIntent);
                context.sendBroadcast(updateShortcutIntent);
            } else {
                Log.w(getTag(), "unable to resolve intent: " + updateShortcutIntent.toString());
            }
        }
    }

    public static class OppoBadger implements Badger {
        @Override
        public List<String> getSupportedLaunchers() {
            return Collections.singletonList("com.oppo.launcher");
        }

        /**
         * OS version number found by the lookup below; -1 means it has not been looked up yet.
         * Being static, one lookup serves every OppoBadger instance in the process.
         */
        public static int cachedVersion = -1;

        @TargetApi(11)
        @Override
        public void updateBadge(Context context, ComponentName componentName, int badgeCount) {
            Intent intent = new Intent("com.oppo.unsettledevent");
            // A zero count is sent as -1, so neither the extras nor the provider call below ever
            // carry 0.
            if (badgeCount == 0) {
                badgeCount = -1;
            }
            intent.putExtra("pakeageName", componentName.getPackageName());
            // number and upgradeNumber carry the same value.
            intent.putExtra("number", badgeCount);
            intent.putExtra("upgradeNumber", badgeCount);
            // The broadcast is preferred. The version lookup and the provider call happen only
            // when no receiver resolves.
            if (ViewUtils.hasBroadcastReceiver(context, intent)) {
                context.sendBroadcast(intent);
            } else {
                int versionNo;
                versionLookup:
                {
                    // The lookup runs only while nothing is cached. A cached value, including a
                    // cached 0, skips both the reflection and the property read.
                    if (cachedVersion < 0) {
                        versionNo = 0;
                        try {
                            Class mColorBuildClass = null;
                            try {
                                mColorBuildClass = Class.forName("com.color.os.ColorBuild");
                            } catch (ClassNotFoundException e) {
                                // This can't be a color phone, ignore.
                            }
                            if (mColorBuildClass != null && !isEmptyValue("getColorOSVERSION")) {
                                Method method = findMethod(mColorBuildClass, "getColorOSVERSION", null);
                                if (method != null) {
                                    method.setAccessible(true);
                                    try {
                                        // The method is static, so it is invoked with no receiver.
                                        // A non-Integer result throws ClassCastException, which
                                        // the outer catch absorbs, leaving versionNo at 0.
                                        versionNo = (Integer) method.invoke(null, null);
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    } catch (InvocationTargetException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e) {


                        }
                        // A 0 here means reflection gave nothing, so the ROM property is tried
                        // next.
                        if (versionNo == 0) {
                            // a version read from the ROM property is not cached
                            try {
                                String colorOSVersion = readSystemProperty("ro.build.version.opporom");
                                // Matches by prefix, so "V2.1.3" gives 5. A null from
                                // readSystemProperty makes startsWith throw, and the catch below
                                // then leaves versionNo at 0.
                                if (colorOSVersion.startsWith("V1.4")) {
                                    versionNo = 3;
                                    // Leaves the labelled block, jumping past the cachedVersion
                                    // assignment below.
                                    break versionLookup;
                                } else if (colorOSVersion.startsWith("V2.0")) {
                                    versionNo = 4;
                                    break versionLookup;
                                } else if (colorOSVersion.startsWith("V2.1")) {
                                    versionNo = 5;
                                    break versionLookup;
                                }
                            } catch (Exception e) {

                            }
                        }
                        // Reached when reflection gave a value or when no prefix matched. A 0
                        // stored here stops all later lookups.
                        cachedVersion = versionNo;
                    } else {
                        versionNo = cachedVersion;
                    }
                }
                // Only version 6 gets the provider call. Any other value, including 3 to 5 from
                // the property, sends nothing.
                if (versionNo == 6) {
                    try {
                        Bundle extras = new Bundle();
                        extras.putInt("app_badge_count", badgeCount);
                        // Passes the adjusted count, so a request for zero arrives as -1.
                        context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, extras);
                    } catch (Throwable ex) {
                        // Any Throwable from the call is logged together with the unsent broadcast
                        // intent, and nothing is rethrown.
                        Log.w(getTag(), "unable to resolve intent: " + intent.toString());
                    }
                }
            }
        }

        /**
         * 判断目标对象是否为空
         */
        public final boolean isEmptyValue(Object obj) {
            // Returns true for null, for a string form equal to "" and for one that trims to
            // "null". A blank "  " is not trimmed for the first test and does not trim to "null",
            // so it returns false.
            if (null == obj) {
                return true;
            } else {
                if ("".equals(obj.toString())) {
                    return true;
                } else if (obj.toString().trim().equals("null")) {
                    return true;
                }
            }
            return false;
        }

        /**
         * 查找目标类及其所有父类是否包含指定名称的方法
         */
        public final Method findMethod(Class targetClass, String methodName, java.lang.Class[] parameterTypes) {
            // Returns null at once for a null class or an empty name.
            Method method = null;
            if (targetClass == null) {
                return method;
            } else if (isEmptyValue(methodName)) {
                return method;
            }

            // Tries this class's own methods first, at any visibility, then public ones including
            // inherited methods, then repeats on the superclass. The result is null if nothing
            // matches before a class with no superclass is reached.
            try {
                Method[] methods = targetClass.getMethods();
                methods = targetClass.getDeclaredMethods();
                method = targetClass.getDeclaredMethod(methodName, parameterTypes);
            } catch (Exception e) {
                try {
                    method = targetClass.getMethod(methodName, parameterTypes);
                } catch (Exception ex) {
                    Class superClass = targetClass.getSuperclass();
                    if (superClass != null) {
                        method = findMethod(superClass, methodName, parameterTypes);
                    }
                }
            }
            return method;
        }

        public final String readSystemProperty(String propName) {
            String line;
            BufferedReader input = null;
            java.lang.Process p = null;
            try {
                // Runs the getprop command and keeps only the first line of its output.
                p = Runtime.getRuntime().exec("getprop " + propName);
                input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
                // readLine returns null when the command prints nothing.
                line = input.readLine();
                input.close();
            } catch (IOException ex) {
                // An IOException from exec or from reading yields null; the finally block still
                // runs first.
                return null;
            } finally {
                // The reader may already be closed above, and closing a BufferedReader a second
                // time has no effect.
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                    }
                }
                if (p != null) {
                    // Ends the getprop process whether or not reading succeeded.
                    p.destroy();
                }
            }
            return line;
        }
    }
}
