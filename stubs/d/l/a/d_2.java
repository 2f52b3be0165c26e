// Stand-in for XXPermissions under a shortened name: the default handling of denied permissions (none).
package d.l.a;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class d_2 {
    private d_2() {
    }

    public static void a(OnPermissionCallback callback, List<String> denied, boolean never) {
    }
}
