// Stand-in for androidx.appcompat:appcompat AppCompatActivity; the work is in its short name y.b.a.h.
package androidx.appcompat.app;

public class AppCompatActivity extends y.b.a.h {
}
