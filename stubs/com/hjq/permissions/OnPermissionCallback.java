// Stand-in for XXPermissions (com.hjq.permissions): the result of a permission request under its own names; the
// requests (d.l.a.i) call it under the shortened ones.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback extends d.l.a.e {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }

    @Override
    default void a(List<String> denied, boolean never) {
        onDenied(denied, never);
    }

    @Override
    default void b(List<String> granted, boolean all) {
        onGranted(granted, all);
    }
}
