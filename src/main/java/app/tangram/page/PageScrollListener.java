package app.tangram.page;

import android.text.TextUtils;
import android.util.Pair;

import androidx.recyclerview.widget.RecyclerView;

import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;
import com.yy.comm.tangram.Page;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PageScrollListener extends RecyclerView.OnScrollListener {

    public final Page page;

    public PageScrollListener(Page page) {
        this.page = page;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        TangramEngine tangram = page.engine;
        int last = tangram.mLayoutManager.findLastVisibleItemPosition();
        int first = tangram.mLayoutManager.findFirstVisibleItemPosition();
        // position of the last visible item that belongs to a card, or last if there is none
        int position = last;
        int exposureFirst = -1;
        // Scans from the bottom up, so exposureFirst belongs to the lowest such visible item.
        for (int i = last; i >= first; i--) {
            exposureFirst = tangram.mGroupBasicAdapter.findCardIdxFor(i);
            if (exposureFirst >= 0) {
                position = i;
                break;
            }
        }

        int exposureLast = -1;
        // Starts at -1 and runs up to last, so exposureLast is the first non-negative index found
        // from the top of the list.
        for (int i = -1; i <= last; i++) {
            exposureLast = tangram.mGroupBasicAdapter.findCardIdxFor(i);
            if (exposureLast >= 0) {
                break;
            }
        }

        // Nothing is loaded unless both scans found an index.
        if (exposureFirst >= 0 && exposureLast >= 0) {
            CardLoadSupport loader = tangram.getService(CardLoadSupport.class);
            if (loader != null) {
                ArrayList<Card> children = (ArrayList<Card>) tangram.mGroupBasicAdapter.getGroups();
                Card exposureFirstItem = children.get(exposureFirst);
                GroupBasicAdapter adapter = tangram.mGroupBasicAdapter;
                Pair pair = null;
                // Guards the lookup in adapter.mCards so an index outside its range leaves pair null.
                if (exposureFirst >= 0 && exposureFirst <= adapter.mCards.size() - 1) {
                    pair = (Pair) adapter.mCards.get(exposureFirst);
                }
                // When the position has reached the pair's start minus the preload distance mPreLoadNumber, and
                // the card has a load key and is already marked loaded, only that card is
                // reloaded, and only if loadMore is set.
                if (pair != null && position >= ((Integer) ((com.alibaba.android.vlayout.Range) pair.first).getLower()).intValue() - tangram.mPreLoadNumber
                    && !TextUtils.isEmpty(exposureFirstItem.load)
                    && exposureFirstItem.loaded) {
                    if (exposureFirstItem.loadMore) {
                        loader.loadMore(exposureFirstItem);
                    }
                } else {
                    boolean b = false;
                    // Visits cards from exposureLast up to exposureFirst plus mPreLoadNumber, capped at the
                    // child count.
                    for (int i = exposureLast; i < Math.min(tangram.mPreLoadNumber + exposureFirst, children.size()); i++) {
                        Card holder = children.get(i);
                        if (!TextUtils.isEmpty(holder.load) && !holder.loaded) {
                            // Only the first matching card with loadMore set goes to loadMore; every other one
                            // goes to doLoad.
                            if (holder.loadMore && !b) {
                                b = true;
                                loader.loadMore(holder);
                            } else {
                                loader.doLoad(holder);
                            }
                            // Marking loaded prevents the same card from being queued again on later
                            // scrolls.
                            holder.loaded = true;
                        }
                    }

                    // Bottom loading fires only when mEnableAutoLoadMore is set and fewer than mPreLoadNumber items remain after
                    // position.
                    if (tangram.mEnableAutoLoadMore && tangram.mGroupBasicAdapter.getItemCount() - position < tangram.mPreLoadNumber) {
                        CardLoadSupport bottomLoader = tangram.getService(CardLoadSupport.class);
                        if (bottomLoader != null) {
                            d.l.a.h.X0(tangram.mGroupBasicAdapter != null, "Must call bindView() first");
                            List<Card> all = tangram.mGroupBasicAdapter.getGroups();
                            List<Card> awaitLoadCards = new LinkedList<>();
                            for (Card card : all) {
                                boolean need = card.loadMore && card.hasMore && !card.loading && !TextUtils.isEmpty(card.load);
                                if (need) {
                                    awaitLoadCards.add(card);
                                }
                            }

                            if (awaitLoadCards.size() != 0) {
                                // Only the last card waiting to load is passed on.
                                bottomLoader.loadMore(awaitLoadCards.get(awaitLoadCards.size() - 1));
                                Card last2 = awaitLoadCards.get(awaitLoadCards.size() - 1);
                            }
                        }
                    }
                }
            }
        }
    }
}
