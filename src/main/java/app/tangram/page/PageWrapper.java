/*
 * Implements Tangram's AsyncLoader while keeping a reference to its Page.
 */
package app.tangram.page;

import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.yy.comm.tangram.Page;

public class PageWrapper implements AsyncLoader {

    public final Page page;

    public PageWrapper(Page page) {
        this.page = page;
    }
}
