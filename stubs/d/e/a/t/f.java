// Stand-in for Glide under a shortened name: listens to a request's outcome.
package d.e.a.t;

public interface f<R> {
}
