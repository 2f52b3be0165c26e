package app.permission;

import java.util.List;

/**
 * The answer to a PermissionRequest.
 */
public interface PermissionCallback extends com.hjq.permissions.OnPermissionCallback {

    void onGranted(List<String> granted, boolean all);

    /** never: the user asked not to be asked again. */
    default void onDenied(List<String> denied, boolean never) {
    }
}
