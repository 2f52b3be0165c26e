/*
 * Chooses the data-binding class for five layouts. LAYOUT_IDS turns a layout resource id into a
 * local index from 1 to 5. The single-view getDataBinder switches on that index and checks the
 * root view's tag against the expected "layout/<name>_0" string before building the binding.
 * getLayoutId goes the other way and uses LayoutTagMap to turn a tag string back into a resource
 * id. collectDependencies adds the base adapters mapper so that the lookup also covers that
 * library.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.R;

import app.binding.common.HeaderViewBindingImpl;
import app.ui.binding.SingleImageBinding;
import app.ui.binding.ButtonOkBinding;
import app.ui.binding.VoiceSeatBinding;
import app.core.common.binding.TextItemBindingImpl;

import app.text.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key.
     * getDataBinder treats 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

    static {
        LAYOUT_IDS.put(R.layout.header_view, 1);
        LAYOUT_IDS.put(R.layout.layout_image_expired, 2);
        LAYOUT_IDS.put(R.layout.layout_loading_button, 3);
        LAYOUT_IDS.put(R.layout.layout_recyclerview, 4);
        LAYOUT_IDS.put(R.layout.layout_text_item, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // A value of 0 means the layoutId is unmapped, so control falls through to the null
        // return.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is what confirms which layout was inflated. Without a tag no binding can be
            // chosen, so the method fails at once instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Each case accepts only its own "_0" tag. For example, layout_loading_button
                    // with the tag "layout/layout_loading_button_0" gives a ButtonOkBinding. Any
                    // other tag throws IllegalArgumentException, and the message includes the
                    // received tag.
                    if ("layout/header_view_0".equals(tag)) {
                        return new HeaderViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for header_view is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/layout_image_expired_0".equals(tag)) {
                        return new SingleImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_image_expired is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/layout_loading_button_0".equals(tag)) {
                        return new ButtonOkBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_loading_button is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/layout_recyclerview_0".equals(tag)) {
                        return new VoiceSeatBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_recyclerview is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/layout_text_item_0".equals(tag)) {
                        return new TextItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_text_item is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup is made.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a mapped layout only the first view's tag is checked. A missing tag throws;
            // otherwise control reaches the same null return as an unmapped id.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same "not found" value that an unknown tag yields below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.TAG_TO_ID.get(tag);
        // For example, "layout/header_view_0" gives R.layout.header_view, while an unlisted tag
        // gives 0.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    public static class LayoutTagMap {

        /**
         * The keys must match exactly the tag strings tested in getDataBinder. Adding a layout
         * means adding an entry here, an entry in LAYOUT_IDS and a new switch case.
         */
        public static final HashMap<String, Integer> TAG_TO_ID = new HashMap<String, Integer>(5);

        static {
            TAG_TO_ID.put("layout/header_view_0", R.layout.header_view);
            TAG_TO_ID.put("layout/layout_image_expired_0", R.layout.layout_image_expired);
            TAG_TO_ID.put("layout/layout_loading_button_0", R.layout.layout_loading_button);
            TAG_TO_ID.put("layout/layout_recyclerview_0", R.layout.layout_recyclerview);
            TAG_TO_ID.put("layout/layout_text_item_0", R.layout.layout_text_item);
        }
    }
}
