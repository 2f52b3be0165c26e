package app.chat2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import app.util.BadgeUpdater;
import app.util.AppUtils;
import io.reactivex.functions.Consumer;
/**
 * Applies unread counts to the launcher icon badge, choosing a badger implementation the first
 * time it runs.
 */
public class BadgeConsumer implements Consumer<Integer> {
    public final DistributionCenter dialogManager;

    public BadgeConsumer(DistributionCenter dialogManager) {
        this.dialogManager = dialogManager;
    }

    @Override
    public void accept(Integer count) throws Exception {
        // Negative counts, such as the -1 seed sent by BadgeSource, never reach the launcher.
        if (count >= 0) {
            // Counts above 99 are applied only while the last stored count is below 99, so the
            // badge is not redrawn on every change beyond 99.
            if (count <= 99 || dialogManager.badgeCount < 99) {
                Context context = AppUtils.getAppContext();
                int badgeCount = count;
                // 首次使用时根据默认桌面选择角标实现
                if (BadgeUpdater.badger == null) {
                    BadgeUpdater.component = context.getPackageManager()
                            .getLaunchIntentForPackage(context.getPackageName()).getComponent();
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY.
                    ResolveInfo info = context.getPackageManager().resolveActivity(intent, 65536);
                    boolean launcherFound;
                    // A resolver activity means no default home app is set, so no launcher package
                    // can be matched.
                    if (info != null && !info.activityInfo.name.toLowerCase().contains("resolver")) {
                        String packageName = info.activityInfo.packageName;
                        // The first badger whose supported launchers include the home package is
                        // used; classes that fail to instantiate are skipped.
                        for (Class badgerClass : BadgeUpdater.badgers) {
                            BadgeUpdater.Badger badger = null;
                            try {
                                badger = (BadgeUpdater.Badger) badgerClass.newInstance();
                            } catch (Exception ignored) {
                            }
                            if (badger != null && badger.getSupportedLaunchers().contains(packageName)) {
                                BadgeUpdater.badger = badger;
                                break;
                            }
                        }
                        // With no launcher match, the device manufacturer picks the badger, with a
                        // default for all others.
                        if (BadgeUpdater.badger == null) {
                            if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                                BadgeUpdater.badger = new BadgeUpdater.MiuiBadger();
                            } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
                                BadgeUpdater.badger = new BadgeUpdater.OppoBadger();
                            } else if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
                                BadgeUpdater.badger = new BadgeUpdater.HuaweiBadger();
                            } else if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
                                BadgeUpdater.badger = new BadgeUpdater.SamsungBadger();
                            } else {
                                BadgeUpdater.badger = new BadgeUpdater.DefaultBadger();
                            }
                        }
                        launcherFound = true;
                    } else {
                        launcherFound = false;
                    }
                    // When no launcher is found the badger stays null, so the call below throws
                    // and is logged, and detection is tried again next time.
                    if (!launcherFound) {
                        Log.w("y", "No default launcher available");
                    }
                }
                try {
                    BadgeUpdater.badger.updateBadge(context, BadgeUpdater.component, badgeCount);
                } catch (Exception e) {
                    Log.w("y", "Unable to execute badge", e);
                }
                // The count is stored even when setting the badge failed.
                dialogManager.badgeCount = count;
            }
        }
    }
}
