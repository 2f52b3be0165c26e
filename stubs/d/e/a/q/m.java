// Stand-in for Glide under a shortened name: the request managers below one in the fragment tree.
package d.e.a.q;

public interface m {
}
