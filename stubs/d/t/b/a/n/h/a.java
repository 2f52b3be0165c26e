// Stand-in for Tangram (com.tmall.wireless.tangram) under a shortened name: loads a card's cells at once; a_2 takes the result.
package d.t.b.a.n.h;

import java.util.List;

public interface a {
    interface a_2 {
        /** The loaded cells. */
        void a(List cells);

        /** The load failed; loaded tells whether to keep the card as loaded. */
        void b(boolean loaded);

        void finish();
    }
}
