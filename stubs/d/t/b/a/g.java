// Stand-in for Tangram (com.tmall.wireless.tangram) under a shortened name: the engine showing cards in a RecyclerView.
// Views are registered by cell type; services by class (b gets, f sets). d_4 is the layout manager, e_3 the
// adapter, i the preload distance, j whether more pages load at the bottom; k() asks the loading service for
// the cards that have a load key and were not asked yet.
package d.t.b.a;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import d.t.b.a.j.c.e;

public class g {
    public final Context context;
    public final Map<String, Class<? extends View>> viewTypes = new HashMap<>();
    private final Map<Class<?>, Object> services = new HashMap<>();
    public LinearLayoutManager d_4;
    public d.t.b.a.i.a.c e_3;
    public int i = 5;
    public boolean j = true;
    public boolean k;
    private RecyclerView recyclerView;

    public g(Context context) {
        this.context = context;
        d_4 = new LinearLayoutManager(context);
        e_3 = new d.t.b.a.i.a.c(context, viewTypes);
    }

    public void registerCell(String type, Class<? extends View> view) {
        viewTypes.put(type, view);
    }

    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> type) {
        return (T) services.get(type);
    }

    public <T> void f(Class<T> type, T service) {
        services.put(type, service);
    }

    public void bindView(RecyclerView view) {
        recyclerView = view;
        view.setLayoutManager(d_4);
        view.setAdapter(e_3);
    }

    public RecyclerView getContentView() {
        return recyclerView;
    }

    public void setData(List<e> cards) {
        for (e card : cards) {
            card.engine = this;
        }
        e_3.setData(cards);
    }

    /** The card of that id, or null. */
    public e d(String id) {
        for (e card : e_3.d()) {
            if (id != null && id.equals(card.getId())) {
                return card;
            }
        }
        return null;
    }

    public e i(String id) {
        return d(id);
    }

    public void refresh() {
        e_3.refresh();
    }

    public void k() {
        d.t.b.a.n.h.c loader = b(d.t.b.a.n.h.c.class);
        if (loader == null) {
            return;
        }
        for (e card : new java.util.ArrayList<>(e_3.d())) {
            if (card.q != null && !card.q.isEmpty() && !card.t) {
                card.t = true;
                if (card.m) {
                    loader.b(card);
                } else {
                    loader.a(card);
                }
            }
        }
    }
}
