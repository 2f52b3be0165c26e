// Stand-in for XXPermissions under a shortened name: the interceptor around a request (a granted, c denied,
// b asking), as the app's PermissionDescCallbacks answers them.
package d.l.a;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public interface b {
    void a(androidx.fragment.app.FragmentActivity activity, OnPermissionCallback callback, List<String> granted, boolean all);

    void b(androidx.fragment.app.FragmentActivity activity, OnPermissionCallback callback, List<String> permissions);

    void c(androidx.fragment.app.FragmentActivity activity, OnPermissionCallback callback, List<String> denied, boolean never);
}
