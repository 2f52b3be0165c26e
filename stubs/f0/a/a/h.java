// Stand-in for StickyListHeaders under a shortened name: its adapter, whose header view is a(...) and header
// id c(...); the served se.emilsjolander.stickylistheaders list asks for them under its own names.
package f0.a.a;

import android.view.View;
import android.view.ViewGroup;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public interface h extends StickyListHeadersAdapter {
    View a(int position, View convertView, ViewGroup parent);

    long c(int position);

    @Override
    default View getHeaderView(int position, View convertView, ViewGroup parent) {
        return a(position, convertView, parent);
    }

    @Override
    default long getHeaderId(int position) {
        return c(position);
    }
}
