/*
 * Ties a QBadgeView subclass to a tab: obtain finds or adds the badge child of a TabView and
 * records the tab in J. The override of i moves the badge between R and that tab.
 */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import q.rorbin.badgeview.QBadgeView;

public class TabBadgeView extends QBadgeView {
    public TabBadgeView(Context context) {
        super(context);
    }

    /**
     * Returns the first TabBadgeView child, so repeated calls share one badge; a new one filling
     * the tab is added only when none exists. J is reassigned on every call.
     */
    public static TabBadgeView obtain(TabView tabView){
        TabBadgeView tabBadgeView = null;
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View child = tabView.getChildAt(i);
            if (child != null && (child instanceof TabBadgeView)) {
                tabBadgeView = (TabBadgeView)child;
                break;
            }
        }
        if(tabBadgeView == null){
            tabBadgeView = new TabBadgeView(tabView.getContext());
            tabView.addView(tabBadgeView,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        tabBadgeView.J = tabView;
        return tabBadgeView;
    }

    @Override
    public void i(boolean usingCustom) {
        // A view can have only one parent and addView throws if the badge is still attached, so it
        // is detached first.
        if(getParent()!=null){
            ((ViewGroup)getParent()).removeView(this);
        }
        if(usingCustom){
            R.addView(this,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }else {
            // When J is not a TabView, the inherited a(J) handles it instead.
            if(J instanceof TabView){
                ((TabView) J).addView(this,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }else {
                a(J);
            }
        }
    }

}
