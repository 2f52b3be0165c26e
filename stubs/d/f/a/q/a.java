// Stand-in for AndroidVideoCache under a shortened name: adds no request headers.
package d.f.a.q;

public class a {
}
