// Stand-in for AndroidX data binding's DataBindingComponent under the name y.j.DataBindingComponent.
package y.j;

public interface DataBindingComponent {
}
