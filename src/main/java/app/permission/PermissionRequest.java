package app.permission;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions through the permissions library. When callbacks is set and the
 * request comes from an activity, the request and its answer pass through it (the app shows why it
 * asks there).
 */
public class PermissionRequest extends d.l.a.i {

    public static d.l.a.b callbacks;

    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    public PermissionRequest(Context context) {
        super(context);
        this.context = context;
    }

    public PermissionRequest permission(String... names) {
        b(names);
        for (String name : names) {
            permissions.add(name);
        }
        return this;
    }

    public void request(PermissionCallback callback) {
        d.l.a.b interceptor = callbacks;
        if (interceptor == null || !(context instanceof androidx.fragment.app.FragmentActivity)) {
            c(callback);
            return;
        }
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) context;
        interceptor.b(activity, new com.hjq.permissions.OnPermissionCallback() {
            @Override
            public void onDenied(List<String> denied, boolean never) {
                interceptor.c(activity, callback, denied, never);
            }

            @Override
            public void onGranted(List<String> granted, boolean all) {
                interceptor.a(activity, callback, granted, all);
            }
        }, new ArrayList<>(permissions));
    }

    /** Opens the app's page in the system settings, where the user can grant the permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        e(context, permissions);
    }
}
