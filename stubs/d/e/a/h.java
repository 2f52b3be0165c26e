// Stand-in for Glide under a shortened name: load priorities.
package d.e.a;

public enum h {
    IMMEDIATE, HIGH, NORMAL, LOW
}
