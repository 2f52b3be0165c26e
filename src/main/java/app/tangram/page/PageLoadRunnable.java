package app.tangram.page;

import com.yy.comm.tangram.Page;

/**
 * Posted to set the engine flag k and then call k().
 */
public class PageLoadRunnable implements Runnable {

    public final Page page;

    public PageLoadRunnable(Page page) {
        this.page = page;
    }

    @Override
    public void run() {
        d.t.b.a.g tangram = page.engine;
        tangram.k = true;
        tangram.k();
    }
}
