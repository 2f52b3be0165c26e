// Stand-in for RxJava 2 under a shortened name: argument checks.
package z.a.d0.b;

public final class b {
    private b() {
    }

    /** The object, or a NullPointerException with the message. */
    public static <T> T b(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** The value, or an IllegalArgumentException when it is not positive. */
    public static int c(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
