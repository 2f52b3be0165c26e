/*
 * Hosts the attachment panel. onCreate reads the dialog id and group flag from the arguments and
 * builds an AttachMenu. initView then inflates the layout, creates one pager page per eight
 * entries, lets the menu add the dots and fill the pages, and attaches the page listener and
 * adapter. initView reads menu, so it relies on onCreate having run first, which the fragment
 * lifecycle guarantees.
 */
package app.chat.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseFragment;

import com.yy.imui.R;

import java.util.ArrayList;

public class AttachPanelFragment extends BaseFragment {
    public LinearLayout dotsLayout;
    public ViewPager viewPager;
    public long dialogId;
    public boolean groupFlag;

    public RecyclerView localImageList;

    public AttachMenu menu;
    public ArrayList<View> panelViews = null;

    /**
     * Arguments survive recreation of the fragment by the system; onCreate reads them back under
     * the same keys.
     */
    public static AttachPanelFragment newInstance(long dialogId, boolean groupFlag) {
        Bundle args = new Bundle();
        args.putLong("dialogId", dialogId);
        args.putBoolean("groupFlag", groupFlag);
        AttachPanelFragment fragment = new AttachPanelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean showDefaultTitleBar() {
        return false;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attach_panel, container, false);
        localImageList = view.findViewById(R.id.local_img_list);
        dotsLayout = view.findViewById(R.id.ll_dots);
        viewPager = view.findViewById(R.id.panel_viewpager);

        // getRowsCount returns at least 1, so the loop below builds at least one page and
        // panelViews is never null when passed on.
        int length = 0;
        if(groupFlag){
            length = menu.groupIcons.length;
        }else{
            length = menu.icons.length;
        }
        int count = menu.getRowsCount(length);
        // The dots start with page 0 selected, which is also the page PageDotListener starts from.
        menu.addDots(count, 0, dotsLayout, getActivity());
        panelViews = null;
        for (int i = 0; i < count; i++) {
            // The list is cleared above on every initView call, so a rebuilt view gets only its
            // own freshly inflated pages.
            if (panelViews == null)
                panelViews = new ArrayList<View>();
            LayoutInflater lf = LayoutInflater.from(getActivity());
            // Each page is inflated without a parent; the adapter adds it to the pager when the
            // page is instantiated.
            View group = lf.inflate(R.layout.item_viewpager_panel, null);

            panelViews.add(group);
        }

        menu.setTextValueAndClickListener(panelViews, getActivity(), dialogId, groupFlag);

        // The listener gets the same count as addDots, so both agree on whether dots exist.
        viewPager.setOnPageChangeListener(new AttachMenu.PageDotListener(count, getActivity()));

        viewPager.setAdapter(new AttachMenu.PanelPagerAdapter(panelViews));
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogId = getArguments().getLong("dialogId");
        groupFlag = getArguments().getBoolean("groupFlag");
        menu = new AttachMenu(dialogId);
    }

    @Override
    public void initData() {
    }
}
