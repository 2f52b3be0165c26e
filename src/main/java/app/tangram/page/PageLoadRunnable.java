package app.tangram.page;

import com.tmall.wireless.tangram.TangramEngine;
import com.yy.comm.tangram.Page;

/**
 * Posted to set the engine flag mEnableLoadFirstPageCard and then call loadFirstPageCard().
 */
public class PageLoadRunnable implements Runnable {

    public final Page page;

    public PageLoadRunnable(Page page) {
        this.page = page;
    }

    @Override
    public void run() {
        TangramEngine tangram = page.engine;
        tangram.mEnableLoadFirstPageCard = true;
        tangram.loadFirstPageCard();
    }
}
