// Stand-in for the Preconditions helper under the short name y.r.s (f0 checks an argument is not null).
package y.r;

public class s {
    public static <T> T f0(T arg, String message) {
        if (arg == null) throw new NullPointerException(message);
        return arg;
    }
}
