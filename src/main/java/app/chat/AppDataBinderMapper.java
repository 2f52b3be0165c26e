/*
 * Maps layout resource ids to generated binding classes for nine layouts, and view tags back to
 * those layout ids. A static SparseIntArray turns each R.layout id into a local constant from 1 to
 * 9. getDataBinder switches on that constant, then checks that the view's tag equals the expected
 * "layout/<name>_0" string before building the binding. The nested LayoutIdLookup table serves the
 * reverse direction for getLayoutId. collectDependencies names two further mappers to be
 * registered alongside this one.
 */
package app.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.yy.imui.R;

import app.binding.LayoutBinderMapper;
import app.chat.databinding.ChatCellOutBinding;
import app.chat.databinding.ChatDialogCellBinding;
import app.chat.databinding.ChatHeaderBinding;
import app.chat.databinding.SearchBinding;
import app.chat.databinding.FriendProfileBinding;
import app.chat.databinding.RecyclerBinding;
import app.chat.databinding.ChatDividerBinding;
import app.chat.databinding.ContactsBinding;
import app.chat.databinding.ChatInputBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
     * "not one of these layouts" in getDataBinder.
     */
    private static final int LAYOUT_CELLCHATBASEOUT = 1;

    private static final int LAYOUT_CELLDIALOGITEM = 2;

    private static final int LAYOUT_CHATHEADERVIEW = 3;

    private static final int LAYOUT_FRAGMENTADDFRIEND = 4;

    private static final int LAYOUT_FRAGMENTCONTACTINFO = 5;

    private static final int LAYOUT_FRAGMENTNEWFRIENDLIST = 6;

    private static final int LAYOUT_ITEMCONTACTSEARCH = 7;

    private static final int LAYOUT_LAYOUTCHATFUNBARITEM = 8;

    private static final int LAYOUT_LAYOUTSENDMSGBAR = 9;

    /**
     * Sized for the nine entries put in the static block below; each key is an R.layout id and
     * each value is one of the LAYOUT_ constants.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_chat_base_out, LAYOUT_CELLCHATBASEOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_dialog_item, LAYOUT_CELLDIALOGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_header_view, LAYOUT_CHATHEADERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_friend, LAYOUT_FRAGMENTADDFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_info, LAYOUT_FRAGMENTCONTACTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_friend_list, LAYOUT_FRAGMENTNEWFRIENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_search, LAYOUT_ITEMCONTACTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_fun_bar_item, LAYOUT_LAYOUTCHATFUNBARITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sendmsgbar, LAYOUT_LAYOUTSENDMSGBAR);
    }

    /**
     * Builds a new list on every call, holding the data binding library's base adapters mapper and
     * LayoutBinderMapper, so a caller that changes the list does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new LayoutBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0 here, which skips the switch and ends in the null return at
        // the bottom, meaning this mapper has no binding for it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a known layout a tag is required, and a null tag throws RuntimeException before
            // any case is tried.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CELLCHATBASEOUT: {
                    // Only the "_0" tag is accepted: a view for R.layout.cell_chat_base_out tagged
                    // "layout/cell_chat_base_out_0" gets a ChatCellOutBinding, while any other
                    // tag, even one naming another listed layout, throws IllegalArgumentException.
                    if ("layout/cell_chat_base_out_0".equals(tag)) {
                        return new ChatCellOutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_chat_base_out is invalid. Received: " + tag);
                }
                case LAYOUT_CELLDIALOGITEM: {
                    if ("layout/cell_dialog_item_0".equals(tag)) {
                        return new ChatDialogCellBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_dialog_item is invalid. Received: " + tag);
                }
                case LAYOUT_CHATHEADERVIEW: {
                    if ("layout/chat_header_view_0".equals(tag)) {
                        return new ChatHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_header_view is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTADDFRIEND: {
                    if ("layout/fragment_add_friend_0".equals(tag)) {
                        return new SearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_friend is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCONTACTINFO: {
                    if ("layout/fragment_contact_info_0".equals(tag)) {
                        return new FriendProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_info is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNEWFRIENDLIST: {
                    if ("layout/fragment_new_friend_list_0".equals(tag)) {
                        return new RecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_friend_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCONTACTSEARCH: {
                    if ("layout/item_contact_search_0".equals(tag)) {
                        return new ChatDividerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_contact_search is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCHATFUNBARITEM: {
                    if ("layout/layout_chat_fun_bar_item_0".equals(tag)) {
                        return new ContactsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_chat_fun_bar_item is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTSENDMSGBAR: {
                    if ("layout/layout_sendmsgbar_0".equals(tag)) {
                        return new ChatInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_sendmsgbar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case in
        // the switch either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always in
        // bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; a known layout with a missing tag throws, and
            // every other path through this method returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag, so callers read 0 as "no layout".
        if (tag == null) {
            return 0;
        }
        // Unboxes the stored R.layout id; "layout/layout_sendmsgbar_0" gives
        // R.layout.layout_sendmsgbar, while a tag without the "_0" suffix is absent and gives 0.
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same nine tag strings that getDataBinder
     * compares against; both tables and the switch have to be changed together when a layout is
     * added.
     */
    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(9);

        static {
            tagToLayoutId.put("layout/cell_chat_base_out_0", R.layout.cell_chat_base_out);
            tagToLayoutId.put("layout/cell_dialog_item_0", R.layout.cell_dialog_item);
            tagToLayoutId.put("layout/chat_header_view_0", R.layout.chat_header_view);
            tagToLayoutId.put("layout/fragment_add_friend_0", R.layout.fragment_add_friend);
            tagToLayoutId.put("layout/fragment_contact_info_0", R.layout.fragment_contact_info);
            tagToLayoutId.put("layout/fragment_new_friend_list_0", R.layout.fragment_new_friend_list);
            tagToLayoutId.put("layout/item_contact_search_0", R.layout.item_contact_search);
            tagToLayoutId.put("layout/layout_chat_fun_bar_item_0", R.layout.layout_chat_fun_bar_item);
            tagToLayoutId.put("layout/layout_sendmsgbar_0", R.layout.layout_sendmsgbar);
        }
    }
}
