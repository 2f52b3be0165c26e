// Stand-in for ImmersionBar under a shortened name: its bar settings; M is the soft keyboard listener; b_3 and h
// are bar settings this stand-in keeps without drawing bars.
package d.i.a;

public class c {
    public p M;
    public int b_3;
    public boolean h;
}
