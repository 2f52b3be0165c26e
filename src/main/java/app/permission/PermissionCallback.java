package app.permission;

import java.util.List;

/**
 * The answer to a PermissionRequest.
 */
public interface PermissionCallback extends d.l.a.e {

    void onGranted(List<String> granted, boolean all);

    /** never: the user asked not to be asked again. */
    default void onDenied(List<String> denied, boolean never) {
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
