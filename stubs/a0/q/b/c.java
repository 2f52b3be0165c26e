// Stand-in for the Kotlin standard library under a shortened name (the marker of calls using default arguments).
package a0.q.b;

public final class c {
    private c() {
    }
}
