package app.support.permission;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Permission checks for code that needs to know whether the app holds a permission.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
