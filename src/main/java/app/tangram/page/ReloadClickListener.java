package app.tangram.page;

import android.text.TextUtils;
import android.view.View;

import com.yy.comm.tangram.Page;

public class ReloadClickListener implements View.OnClickListener {

    public final Page page;

    public ReloadClickListener(Page page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // A blank reloadCardId skips the reset; otherwise that card's t flag is cleared so it
        // loads again.
        if (!TextUtils.isEmpty(this.page.reloadCardId)) {
            d.t.b.a.g engine = this.page.engine;
            String cardId = this.page.reloadCardId;
            d.t.b.a.j.c.e card = engine.i(cardId);
            card.t = false;
        }

        d.t.b.a.g tangram = this.page.engine;
        tangram.k = true;
        // Sets k and calls k() like PageLoadRunnable.
        tangram.k();
    }
}
