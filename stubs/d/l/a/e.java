// Stand-in for XXPermissions under a shortened name: the result of a permission request.
package d.l.a;

import java.util.List;

public interface e {
    /** Some permissions are denied; never tells that the user asked not to be asked again. */
    default void a(List<String> denied, boolean never) {
    }

    /** Permissions are granted; all tells whether every requested one is. */
    void b(List<String> granted, boolean all);
}
