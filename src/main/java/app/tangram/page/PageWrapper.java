package app.tangram.page;

import com.yy.comm.tangram.Page;

/**
 * Holds the Page so the engine can reach it through this interface.
 */
public class PageWrapper implements d.t.b.a.n.h.a {

    public final Page page;

    public PageWrapper(Page page) {
        this.page = page;
    }
}
