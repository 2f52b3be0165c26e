package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class BaseGameHallBinding extends ViewDataBinding {
    public final LinearLayout btnEnterRoom;
    public final FrameLayout btnExitGame;
    public final ImageButton btnScan;
    public final ImageButton btnSearch;
    public final ImageView imageBg;
    public final LinearLayout layoutOnlineGame;
    public final TabLayout tabLayout;
    public final NoScrollViewPager viewPager;

    public BaseGameHallBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnEnterRoom, FrameLayout btnExitGame, ImageButton btnScan, ImageButton btnSearch, ImageView imageBg, LinearLayout layoutOnlineGame, TabLayout tabLayout, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnterRoom = btnEnterRoom;
        this.btnExitGame = btnExitGame;
        this.btnScan = btnScan;
        this.btnSearch = btnSearch;
        this.imageBg = imageBg;
        this.layoutOnlineGame = layoutOnlineGame;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
