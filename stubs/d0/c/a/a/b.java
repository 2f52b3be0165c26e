// Stand-in for libeasyemoji's EasyInput under shortened names: the input manager's settings and keyboard listener.
package d0.c.a.a;

public class b {
    public d0.c.a.a.f.c b;
    public boolean c_3;
    public int g;
}
