// Stand-in for Glide under a shortened name: the lifecycle a request manager follows.
package d.e.a.q;

public interface h {
}
