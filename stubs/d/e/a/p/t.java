// Stand-in for Glide under a shortened name: a change made to a loaded picture (not applied by this stand-in).
package d.e.a.p;

public interface t<T> {
}
