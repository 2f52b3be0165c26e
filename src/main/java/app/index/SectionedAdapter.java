/*
 * Flattens sectioned data into one BaseAdapter list. A flat position becomes a section index and a
 * position within that section by walking the section sizes in order. The section count,
 * per-section counts, total count and each position lookup are memoized, and notifyDataSetChanged
 * and notifyDataSetInvalidated clear these caches. getItem, getView, isEnabled and getSectionCount
 * cast this to CountryAdapter and read its letter list and its letter-to-countries map, so they
 * work only when this is a CountryAdapter. getView builds a divider or a country row depending on
 * the view type.
 */
package app.index;

import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.ui.login.widget.DividerCell;
import com.yy.eco.ui.login.widget.TextSettingsCell;

import app.util.AppUtils;
import app.core.common.util.LocaleHelper;
import app.country.adapter.CountryAdapter;
import app.text.StringHelper;

import java.util.ArrayList;

public abstract class SectionedAdapter extends BaseAdapter {
    /**
     * Maps a flat position to its section index and is filled lazily by getSectionIndex.
     */
    public SparseArray<Integer> sectionIndexCache;
    /**
     * Maps a flat position to its index within its section and is filled by getPositionInSection.
     */
    public SparseArray<Integer> localPositionCache;
    /**
     * Maps a section index to its item count, taken from countItemsInSection.
     */
    public SparseArray<Integer> sectionCountCache;
    public int itemTotalCache;
    public int sectionTotalCache;

    public SectionedAdapter() {
        resetCaches();
    }

    /**
     * Initializes the cache data structures.
     */
    public final void resetCaches() {
        sectionIndexCache = new SparseArray<>();
        localPositionCache = new SparseArray<>();
        sectionCountCache = new SparseArray<>();
        // -1 marks a total as not yet computed, because 0 is a valid count.
        itemTotalCache = -1;
        sectionTotalCache = -1;
    }

    /**
     * Returns the position of the given item within its section.
     */
    public int getPositionInSection(int position) {
        Integer localPosition = localPositionCache.get(position);
        if (localPosition != null) {
            return localPosition;
        }
        // Walks the sections and keeps each one's half-open range. With section sizes 3 and 2,
        // position 4 misses [0,3), falls in [3,5) and gives local position 1. A position of 5 or
        // more returns -1 and is not cached.
        int sectionStartOffset = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            int sectionEndOffset = sectionStartOffset + getSectionItemCount(i);
            if (position >= sectionStartOffset && position < sectionEndOffset) {
                int localPos = position - sectionStartOffset;
                localPositionCache.put(position, localPos);
                return localPos;
            }
            sectionStartOffset = sectionEndOffset;
        }
        return -1;
    }

    /**
     * Returns the section index that the given item belongs to.
     */
    public final int getSectionIndex(int position) {
        Integer sectionPosition = sectionIndexCache.get(position);
        if (sectionPosition != null) {
            return sectionPosition;
        }
        // Same walk as getPositionInSection, but it returns the section index. With sizes 3 and 2,
        // position 4 gives 1, and an out-of-range position gives -1 without being cached.
        int sectionStartOffset = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            int sectionEndOffset = sectionStartOffset + getSectionItemCount(i);
            if (position >= sectionStartOffset && position < sectionEndOffset) {
                sectionIndexCache.put(position, i);
                return i;
            }
            sectionStartOffset = sectionEndOffset;
        }
        return -1;
    }

    // Overrides

    @Override
    public final int getCount() {
        // The total is the sum of all section sizes and is computed once per cache reset. Sizes 3
        // and 2 give 5.
        if (itemTotalCache >= 0) return itemTotalCache;
        itemTotalCache = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            itemTotalCache += getSectionItemCount(i);
        }
        return itemTotalCache;
    }

    @Override
    public final Object getItem(int position) {
        int sectionIndex = getSectionIndex(position);
        int localPosition = getPositionInSection(position);
        // Splits the flat position and asks the CountryAdapter for the country at that section and
        // local index.
        return ((CountryAdapter) this).getCountryVo(sectionIndex, localPosition);
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the flat position, so an item's id changes whenever rows before it are
        // added or removed.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        int sectionIndex = getSectionIndex(position);
        int localPosition = getPositionInSection(position);
        // The subclass decides the row type from the section and local index. getView expects 1
        // for a divider and 0 for a country.
        return getViewType(sectionIndex, localPosition);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int sectionIndex = getSectionIndex(position);
        int localPosition = getPositionInSection(position);
        CountryAdapter adapter = (CountryAdapter) this;
        int viewType = adapter.getViewType(sectionIndex, localPosition);
        View view = convertView;
        // View type 1 is a divider row, 0 a country row
        if (viewType == 1) {
            // Padding is set only on newly created views; a reused convertView keeps its padding.
            // Left-to-right layouts get 72dp on the left and 24dp on the right, and right-to-left
            // layouts get the reverse.
            if (view == null) {
                view = new DividerCell(adapter.getContext());
                view.setPadding(AppUtils.dpToPxStatic(LocaleHelper.isRtl ? 24.0f : 72.0f), 0, AppUtils.dpToPxStatic(!LocaleHelper.isRtl ? 24.0f : 72.0f), 0);
            }
        } else if (viewType == 0) {
            if (view == null) {
                view = new TextSettingsCell(adapter.getContext());
                view.setPadding(AppUtils.dpToPxStatic(LocaleHelper.isRtl ? 16.0f : 54.0f), 0, AppUtils.dpToPxStatic(!LocaleHelper.isRtl ? 16.0f : 54.0f), 0);
            }
            // Gets the section's letter from getLetters and uses it to look up that letter's
            // countries. The local position then selects the country.
            ArrayList<NetworkResponse.CountryVo> countries = adapter.getCountriesByLetter().get(adapter.getLetters().get(sectionIndex));
            NetworkResponse.CountryVo vo = countries.get(localPosition);
            String chineseName = vo.chineseName;
            TextSettingsCell cell = (TextSettingsCell) view;
            // String concatenation turns a null chineseName into the text "null" instead of
            // throwing.
            String name = "" + chineseName;
            // The value text is "+" followed by the country's langCode.
            String code = StringHelper.startBuilder("+").append(vo.langCode).toString();
            cell.titleView.setText(name);
            cell.arrowView.setVisibility(View.INVISIBLE);
            if (code != null) {
                cell.valueView.setText(code);
                cell.valueView.setVisibility(View.VISIBLE);
            } else {
                cell.valueView.setVisibility(View.INVISIBLE);
            }
            cell.showDivider = false;
            // Turning drawing off keeps the cell from painting its own divider, which goes with
            // showDivider being false.
            cell.setWillNotDraw(true);
            // Requests a new layout because the title and value texts and their visibility may
            // have changed.
            cell.requestLayout();
        }
        return view;
    }

    /**
     * Subclasses are required to override this method to return the view type for the
     * given section index and position within that section.
     */
    public abstract int getViewType(int section, int localPosition);

    /**
     * Subclasses are required to override this method to return the number of
     * items in a given section index.
     */
    public abstract int countItemsInSection(int index);

    /**
     * Convenience method for returning a cached section item count.
     */
    public final int getSectionItemCount(int index) {
        // Each section's size is asked of the subclass once and then cached until the next reset.
        Integer sectionCount = sectionCountCache.get(index);
        if (sectionCount != null) {
            return sectionCount;
        }
        sectionCount = countItemsInSection(index);
        sectionCountCache.put(index, sectionCount);
        return sectionCount;
    }

    /**
     * Convenience method for returning a cached count of sections.
     */
    public final int getSectionCount() {
        if (sectionTotalCache >= 0) return sectionTotalCache;
        // The section count is the size of the CountryAdapter's letter list, one section per
        // letter.
        sectionTotalCache = ((CountryAdapter)(Object)this).getLetters().size();
        return sectionTotalCache;
    }

    /**
     * Returns whether the given item lies within the items of its section.
     */
    @Override
    public boolean isEnabled(int position) {
        int sectionIndex = getSectionIndex(position);
        int localPosition = getPositionInSection(position);
        CountryAdapter adapter = (CountryAdapter) this;
        ArrayList<NetworkResponse.CountryVo> countries = adapter.getCountriesByLetter().get(adapter.getLetters().get(sectionIndex));
        // A row is enabled only when its local index falls inside that letter's country list.
        return localPosition < countries.size();
    }

    // Overrides of utility methods below

    @Override
    public void notifyDataSetChanged() {
        // The caches are cleared before observers are notified, so the counts they read next are
        // recomputed from current data.
        resetCaches();
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        resetCaches();
        super.notifyDataSetInvalidated();
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // A null observer is ignored instead of being passed to the superclass.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each row.
        return false;
    }
}
