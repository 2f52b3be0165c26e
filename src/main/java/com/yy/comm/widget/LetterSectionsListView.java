/*
 * Draws letter section headers over a list whose adapter is a SectionedAdapter, pinning the
 * current section's header to the top. onScroll works out which sections are visible and builds or
 * reuses one header cell per section. Each header's vertical offset is stored in its tag.
 * dispatchDraw then paints every attached header at that offset after the list rows. Headers move
 * between attachedViews and recycledViews on each scroll. The adapter must also be a
 * CountryAdapter, because onScroll casts to it for the context and letters.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.yy.eco.ui.login.widget.LetterSectionCell;

import app.country.adapter.CountryAdapter;
import app.index.SectionedAdapter;
import app.util.AppUtils;
import app.util.Logger;
import app.util.TimeUtil;

import java.util.ArrayList;

public class LetterSectionsListView extends ListView implements AbsListView.OnScrollListener {
    public AbsListView.OnScrollListener scrollListener;
    /**
     * Headers to draw now, each tagged with an Integer y offset in list coordinates.
     */
    public ArrayList<View> attachedViews = new ArrayList<>();
    /**
     * Pool of header cells from the previous scroll, reused before any new cell is made.
     */
    public ArrayList<View> recycledViews = new ArrayList<>();

    /**
     * -1 never matches a real position, so the first onScroll always computes the section range.
     */
    public int firstVisiblePosition = -1;
    public int visibleItemCount = -1;
    /**
     * Cached section range, recomputed only when the first visible item or the visible count
     * changes.
     */
    public int firstSection;
    public int visibleSectionCount;

    public SectionedAdapter sectionAdapter;

    public LetterSectionsListView(Context context) {
        super(context);
        // super is called because the overridden setOnScrollListener only stores an outside
        // listener; this registers the view itself to get scroll events.
        super.setOnScrollListener(this);
    }

    public LetterSectionsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public LetterSectionsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnScrollListener(this);
    }

    /**
     * Measures with EXACTLY from the layout params, so the child's width and height params must be
     * pixel sizes. It lays out at the origin because dispatchDraw supplies the position by
     * translating the canvas.
     */
    public final void measureAndLayout(View child, boolean layoutRequested) {
        if (child.isLayoutRequested() || layoutRequested) {
            final ViewGroup.LayoutParams lp = child.getLayoutParams();
            int heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY);
            try {
                child.measure(widthSpec, heightSpec);
            } catch (Exception e) {
                Logger.error("tmessages", e);
            }
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The rows are drawn first so the headers paint on top of them.
        super.dispatchDraw(canvas);

        if (sectionAdapter == null || attachedViews.isEmpty()) {
            return;
        }

        for (View view : attachedViews) {
            int saveCount = canvas.save();

            int y = ((Integer) view.getTag()).intValue();
            float tx = 0;
            // In right-to-left layouts the header is shifted to the right edge.
            if (TimeUtil.isRtl) {
                tx = getWidth() - view.getWidth();
            }
            canvas.translate(tx, y);
            canvas.clipRect(0, 0, getWidth(), view.getMeasuredHeight());
            if (y < 0) {
                // Fades a header as it is pushed up: alpha = 255 × (1 + y/height). With a 144 px
                // header at y = -72, alpha is 127; at y = -144 it is 0.
                int alpha = (int) (255 * (1.0f + (float) y / (float) view.getMeasuredHeight()));
                canvas.saveLayerAlpha(0, (float) y, view.getWidth(), canvas.getHeight() + y, alpha, Canvas.ALL_SAVE_FLAG);
            }
            view.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        if (sectionAdapter == null) {
            return;
        }

        // Every scroll returns all headers to the pool before rebuilding, so attachedViews only
        // ever holds headers for the current position.
        recycledViews.addAll(attachedViews);
        attachedViews.clear();

        if (sectionAdapter.getCount() == 0) {
            return;
        }

        if (this.firstVisiblePosition != firstVisibleItem || this.visibleItemCount != visibleItemCount) {
            this.firstVisiblePosition = firstVisibleItem;
            this.visibleItemCount = visibleItemCount;
            visibleSectionCount = 1;
            firstSection = sectionAdapter.getSectionIndex(firstVisibleItem);
            // Gives the first position after firstSection. Example: first visible item 10, 5 items
            // in its section, position 2 within it: 10 + 5 - 2 = 13.
            int position = firstVisibleItem + sectionAdapter.countItemsInSection(firstSection)
                    - sectionAdapter.getPositionInSection(firstVisibleItem);

            // Adds whole sections until their end passes the last visible position. Continuing the
            // example with 8 visible items, sections are added until the position reaches 18.
            while (position < firstVisibleItem + visibleItemCount) {
                position += sectionAdapter.countItemsInSection(firstSection + visibleSectionCount);
                visibleSectionCount++;
            }
        }

        int positionToSection = firstVisibleItem;
        for (int section = firstSection; section < firstSection + visibleSectionCount; section++) {
            View header = null;
            if (!recycledViews.isEmpty()) {
                header = recycledViews.get(0);
                recycledViews.remove(0);
            }
            // Only new cells are measured here; reused cells keep their size until onSizeChanged
            // re-measures them.
            boolean needMeasure = header == null;
            CountryAdapter countryAdapter = (CountryAdapter) sectionAdapter;
            if (header == null) {
                LetterSectionCell newCell = new LetterSectionCell(countryAdapter.getContext());
                header = newCell;
                newCell.setCellHeight(AppUtils.dpToPxStatic(48.0f));
            }
            LetterSectionCell cell = (LetterSectionCell) header;
            cell.setLetter(countryAdapter.getLetters().get(section).toUpperCase());

            if (needMeasure) {
                measureAndLayout(header, false);
            }

            attachedViews.add(header);
            int count = sectionAdapter.countItemsInSection(section);
            if (section == firstSection) {
                int pos = sectionAdapter.getPositionInSection(positionToSection);
                // When the first visible row is the last of its section, the header is set a full
                // height above the top, which makes it invisible and fully transparent.
                if (pos == count - 1) {
                    header.setTag(-header.getHeight());
                } else if (pos == count - 2) {
                    // On the second-to-last row, the header follows that row's top once it goes
                    // negative, so the next section pushes it up; a missing child uses -100 dp.
                    View child = getChildAt(positionToSection - firstVisibleItem);
                    int top;
                    if (child != null) {
                        top = (child.getTop());
                    } else {
                        top = -AppUtils.dpToPxStatic(100.0f);
                    }
                    if (top < 0) {
                        header.setTag((top));
                    } else {
                        header.setTag((0));
                    }
                } else {
                    header.setTag((0));
                }
                // Moves to the first position of the next section, like the sum worked out above.
                positionToSection += count - sectionAdapter.getPositionInSection(firstVisibleItem);
            } else {
                // Later sections draw their header at the top of their first row; a row not on
                // screen gives -100 dp, above the view.
                View child = getChildAt(positionToSection - firstVisibleItem);
                if (child != null) {
                    header.setTag((child.getTop()));
                } else {
                    header.setTag((-AppUtils.dpToPxStatic(100.0f)));
                }
                positionToSection += count;
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sectionAdapter == null || attachedViews.isEmpty()) {
            return;
        }

        for (View view : attachedViews) {
            // The size changed, so every attached header is re-measured even if it did not ask for
            // layout.
            measureAndLayout(view, true);
        }
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Only stores the listener; the real scroll listener stays this view, and onScroll
        // forwards to it.
        scrollListener = l;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Setting the same adapter again keeps the cached headers.
        if (sectionAdapter == adapter) {
            return;
        }
        // Headers from an old adapter are dropped so they are not reused with new data.
        attachedViews.clear();
        recycledViews.clear();
        if (adapter instanceof SectionedAdapter) {
            sectionAdapter = (SectionedAdapter) adapter;
        } else {
            sectionAdapter = null;
        }
        super.setAdapter(adapter);
    }
}
