// Stand-in for Tangram (com.tmall.wireless.tangram) under a shortened name: the card loading service the engine asks
// when cards come into view: a loads a card at once, b its next page. The page showing the cards provides it.
package d.t.b.a.n.h;

import d.t.b.a.j.c.e;

public abstract class c {
    public abstract void a(e card);

    public abstract void b(e card);
}
