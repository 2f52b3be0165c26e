// Stand-in for Glide under a shortened name: a named load option.
package d.e.a.p;

public class o<T> {
    public final String key;
    public final T defaultValue;

    public o(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
