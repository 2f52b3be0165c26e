package app.tangram.page;

import android.text.TextUtils;
import android.view.View;

import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.yy.comm.tangram.Page;

public class ReloadClickListener implements View.OnClickListener {

    public final Page page;

    public ReloadClickListener(Page page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // A blank reloadCardId skips the reset; otherwise that card's loaded flag is cleared so it
        // loads again.
        if (!TextUtils.isEmpty(this.page.reloadCardId)) {
            TangramEngine engine = this.page.engine;
            String cardId = this.page.reloadCardId;
            Card card = engine.findCardById(cardId);
            card.loaded = false;
        }

        TangramEngine tangram = this.page.engine;
        tangram.mEnableLoadFirstPageCard = true;
        // Sets mEnableLoadFirstPageCard and calls loadFirstPageCard() like PageLoadRunnable.
        tangram.loadFirstPageCard();
    }
}
