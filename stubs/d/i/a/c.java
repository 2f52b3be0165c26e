// Stand-in for ImmersionBar under a shortened name: its bar settings; M is the soft keyboard listener.
package d.i.a;

public class c {
    public p M;
}
