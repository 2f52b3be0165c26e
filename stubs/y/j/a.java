// Stand-in for AndroidX data binding's BaseObservable under its short name y.j.a.
package y.j;

public class a extends androidx.databinding.BaseObservable {
}
