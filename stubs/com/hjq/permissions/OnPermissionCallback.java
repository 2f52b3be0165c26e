// Stand-in for XXPermissions (com.hjq.permissions): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Permissions are granted; all tells whether every requested one is. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions are denied; never tells that the user asked not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
