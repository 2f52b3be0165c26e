package app.ui;

import android.widget.TextView;

import app.index.IndexedAdapter;

import com.yy.comm.widget.SideBar;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Groups a sticky-header list, its letter side bar and the letter label. The adapter and enabled
 * flag are set separately.
 */
public class SideBarPanel {
    public StickyListHeadersListView listView;
    public SideBar sideBar;
    public TextView label;
    public IndexedAdapter adapter;
    public boolean enabled;

    public SideBarPanel(StickyListHeadersListView listView, SideBar sideBar, TextView label) {
        this.listView = listView;
        this.sideBar = sideBar;
        this.label = label;
    }
}
