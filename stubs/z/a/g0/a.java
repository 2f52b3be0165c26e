// Stand-in for a shortened-name helper class (z.a.g0.a): dp to px, a random number and an array as a list.
package z.a.g0;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public final class a {
    private static final Random RANDOM = new Random();

    private a() {
    }

    /** dp to whole pixels of the context's screen. */
    public static int u(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A random number from 0 to bound - 1. */
    public static int b(int bound) {
        return RANDOM.nextInt(bound);
    }

    @SafeVarargs
    public static <T> List<T> Q(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
