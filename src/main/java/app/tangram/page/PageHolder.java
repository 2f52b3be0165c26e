package app.tangram.page;

import com.yy.comm.tangram.Page;

/**
 * Holds the Page so the engine can reach it through this interface.
 */
public class PageHolder implements d.t.b.a.n.h.b {

    public final Page page;

    public PageHolder(Page page) {
        this.page = page;
    }
}
