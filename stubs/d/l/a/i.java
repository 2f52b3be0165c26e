// Stand-in for XXPermissions under a shortened name: b names the permissions, c requests them, d and e open the
// app's settings page.
package d.l.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.hjq.permissions.OnPermissionCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class i {
    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    public i(Context context) {
        this.context = context;
    }

    public i b(String... names) {
        Collections.addAll(permissions, names);
        return this;
    }

    public void c(OnPermissionCallback callback) {
        g.i(context, permissions, true, callback);
    }

    public static void d(Context context, List<String> permissions) {
        e(context, permissions);
    }

    public static void e(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
