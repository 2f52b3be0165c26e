/*
 * Implements Tangram's AsyncPageLoader while keeping a reference to its Page.
 */
package app.tangram.page;

import com.tmall.wireless.tangram.support.async.AsyncPageLoader;
import com.yy.comm.tangram.Page;

public class PageHolder implements AsyncPageLoader {

    public final Page page;

    public PageHolder(Page page) {
        this.page = page;
    }
}
