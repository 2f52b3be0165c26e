// Stand-in for AndroidX data binding's DataBindingComponent under its short name y.j.e.
package y.j;

public interface e {
}
