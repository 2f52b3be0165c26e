// Stand-in for Tangram (com.tmall.wireless.tangram) under a shortened name: the service styling a card's views.
package d.t.b.a.n;

import android.view.View;

import d.t.b.a.j.c.e;

public abstract class b {
    public abstract void a(View view, e card);
}
