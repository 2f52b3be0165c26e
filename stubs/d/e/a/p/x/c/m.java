// Stand-in for Glide under a shortened name: how pictures are scaled down while decoding.
package d.e.a.p.x.c;

public class m {
}
