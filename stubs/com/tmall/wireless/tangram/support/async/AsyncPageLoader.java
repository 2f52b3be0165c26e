// Stand-in for Tangram (com.tmall.wireless.tangram): loads a card's cells page by page; LoadedCallback takes each page.
package com.tmall.wireless.tangram.support.async;

import java.util.List;

public interface AsyncPageLoader {
    interface LoadedCallback {
        /** A loaded page of cells and whether more pages follow. */
        void finish(List cells, boolean hasMore);

        /** The load failed; retry tells whether the page may be asked again. */
        void fail(boolean retry);
    }
}
