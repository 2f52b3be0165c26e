// Stand-in for Glide under a shortened name: the loaders known for each model and data class.
package d.e.a.p.w;

public class r {
}
