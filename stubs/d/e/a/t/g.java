// Stand-in for Glide under a shortened name: options made on their own.
package d.e.a.t;

public class g extends a<g> {
}
