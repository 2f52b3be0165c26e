// Stand-in for the mapper of AndroidX data binding's adapters library under its short name y.j.m.a.a: it holds no layouts.
package y.j.m.a;

public class a extends y.j.c {
}
