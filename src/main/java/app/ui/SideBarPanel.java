/*
 * Groups a sticky-header list, an index side bar, a label and an indexed adapter. Most of its
 * methods pass settings straight to the list view. setAdapter also keeps the adapter in a field.
 * The enabled flag is only stored and returned here.
 */
package app.ui;

import android.widget.TextView;

import app.index.IndexedAdapter;

import com.yy.comm.widget.SideBar;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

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

    public void addHeaderView(android.view.View view) { listView.addHeaderView(view); }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public void setDrawingListUnderStickyHeader(boolean drawing) { listView.setDrawingListUnderStickyHeader(drawing); }

    public void setAreHeadersSticky(boolean sticky) { listView.setAreHeadersSticky(sticky); }

    public void setDividerHeight(int height) { listView.setDividerHeight(height); }

    public void setDivider(android.graphics.drawable.Drawable divider) { listView.setDivider(divider); }

    public void setFastScrollEnabled(boolean enabled) { listView.setFastScrollEnabled(enabled); }

    public void setVerticalScrollBarEnabled(boolean enabled) { listView.setVerticalScrollBarEnabled(enabled); }

    /**
     * The adapter is kept in a field as well as handed to the list, so other code can reach it
     * through the panel.
     */
    public void setAdapter(IndexedAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    /**
     * Each call creates a new SideBarListener holding this panel and replaces any listener already
     * registered on the side bar.
     */
    public void setOnTouchingLetterChangedListener() { sideBar.setOnTouchingLetterChangedListener(new SideBarListener(this)); }

    public void setOnItemClickListener(android.widget.AdapterView.OnItemClickListener listener) { listView.setOnItemClickListener(listener); }
}
