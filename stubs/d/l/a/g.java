// Stand-in for XXPermissions under a shortened name: runs a request. This stand-in asks no user; it reports
// what the system already holds as granted or denied.
package d.l.a;

import android.content.Context;
import android.content.pm.PackageManager;

import com.hjq.permissions.OnPermissionCallback;

import java.util.ArrayList;
import java.util.List;

public final class g {
    private g() {
    }

    public static void i(Context context, ArrayList<String> permissions, boolean unused, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(context, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, false);
        }
    }

    private static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
