// Stand-in for Glide under a shortened name: how a loaded picture comes in (no animation here).
package d.e.a.t.l;

public interface b<R> {
}
