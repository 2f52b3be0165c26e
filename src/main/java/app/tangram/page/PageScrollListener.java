package app.tangram.page;

import android.text.TextUtils;
import android.util.Pair;

import androidx.recyclerview.widget.RecyclerView;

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

        d.t.b.a.g tangram = page.engine;
        int last = tangram.d_4.findLastVisibleItemPosition();
        int first = tangram.d_4.findFirstVisibleItemPosition();
        // position of the last visible item that belongs to a card, or last if there is none
        int position = last;
        int exposureFirst = -1;
        // Scans from the bottom up, so exposureFirst belongs to the lowest such visible item.
        for (int i = last; i >= first; i--) {
            exposureFirst = tangram.e_3.c(i);
            if (exposureFirst >= 0) {
                position = i;
                break;
            }
        }

        int exposureLast = -1;
        // Starts at -1 and runs up to last, so exposureLast is the first non-negative index found
        // from the top of the list.
        for (int i = -1; i <= last; i++) {
            exposureLast = tangram.e_3.c(i);
            if (exposureLast >= 0) {
                break;
            }
        }

        // Nothing is loaded unless both scans found an index.
        if (exposureFirst >= 0 && exposureLast >= 0) {
            d.t.b.a.n.h.c loader = tangram.b(d.t.b.a.n.h.c.class);
            if (loader != null) {
                ArrayList<d.t.b.a.j.c.e> children = (ArrayList<d.t.b.a.j.c.e>) tangram.e_3.d();
                d.t.b.a.j.c.e exposureFirstItem = children.get(exposureFirst);
                d.t.b.a.i.a.c adapter = tangram.e_3;
                Pair pair = null;
                // Guards the lookup in adapter.c so an index outside its range leaves pair null.
                if (exposureFirst >= 0 && exposureFirst <= adapter.c.size() - 1) {
                    pair = (Pair) adapter.c.get(exposureFirst);
                }
                // When the position has reached the pair's start minus the preload distance i, and
                // the card has a load key and is already marked loaded, only that card is
                // reloaded, and only if m is set.
                if (pair != null && position >= ((Integer) ((com.alibaba.android.vlayout.Range) pair.first).getLower()).intValue() - tangram.i
                    && !TextUtils.isEmpty(exposureFirstItem.q)
                    && exposureFirstItem.t) {
                    if (exposureFirstItem.m) {
                        loader.b(exposureFirstItem);
                    }
                } else {
                    boolean b = false;
                    // Visits cards from exposureLast up to exposureFirst plus i, capped at the
                    // child count.
                    for (int i = exposureLast; i < Math.min(tangram.i + exposureFirst, children.size()); i++) {
                        d.t.b.a.j.c.e holder = children.get(i);
                        if (!TextUtils.isEmpty(holder.q) && !holder.t) {
                            // Only the first matching card with m set goes to b; every other one
                            // goes to a.
                            if (holder.m && !b) {
                                b = true;
                                loader.b(holder);
                            } else {
                                loader.a(holder);
                            }
                            // Marking t prevents the same card from being queued again on later
                            // scrolls.
                            holder.t = true;
                        }
                    }

                    // Bottom loading fires only when j is set and fewer than i items remain after
                    // position.
                    if (tangram.j && tangram.e_3.getItemCount() - position < tangram.i) {
                        d.t.b.a.n.h.c bottomLoader = tangram.b(d.t.b.a.n.h.c.class);
                        if (bottomLoader != null) {
                            d.l.a.h.X0(tangram.e_3 != null, "Must call bindView() first");
                            List<d.t.b.a.j.c.e> all = tangram.e_3.d();
                            List<d.t.b.a.j.c.e> awaitLoadCards = new LinkedList<>();
                            for (d.t.b.a.j.c.e card : all) {
                                boolean need = card.m && card.u && !card.n_2 && !TextUtils.isEmpty(card.q);
                                if (need) {
                                    awaitLoadCards.add(card);
                                }
                            }

                            if (awaitLoadCards.size() != 0) {
                                // Only the last card waiting to load is passed on.
                                bottomLoader.b(awaitLoadCards.get(awaitLoadCards.size() - 1));
                                d.t.b.a.j.c.e last2 = awaitLoadCards.get(awaitLoadCards.size() - 1);
                            }
                        }
                    }
                }
            }
        }
    }
}
