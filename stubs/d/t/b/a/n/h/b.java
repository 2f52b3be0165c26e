// Stand-in for Tangram (com.tmall.wireless.tangram) under a shortened name: loads a card's cells page by page; a takes each page.
package d.t.b.a.n.h;

import java.util.List;

public interface b {
    interface a {
        /** A loaded page of cells and whether more pages follow. */
        void a(List cells, boolean hasMore);

        /** The load failed; retry tells whether the page may be asked again. */
        void b(boolean retry);
    }
}
