/*
 * Runs the app's main tabbed screen and its startup work. onCreate inflates the layout and fills
 * two parallel lists, fragments and tabs, that the pager adapter reads by position. It then gives
 * each tab a custom view and starts its startup requests: config sync, gateway lookup, push,
 * socket monitoring, real-name or profile loading, upgrade check, activities and system config.
 * The start helpers set the "tabIndex" extra, and onCreate and onNewIntent both read "tabIndex"
 * and "exitFlag". onStart uses a pending room key once and passes any pending deep link on, and
 * GameRoomHelper.resourceReady is set in onCreate and cleared in onDestroy.
 */
package com.yy.eco;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.comm.oss.OSSManger;
import com.yy.comm.widget.BadgeTextView;
import com.yy.comm.widget.NoScrollViewPager;
import com.yy.eco.model.UpgradeModel;
import com.yy.eco.model.event.NotifyEvent;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;

import app.ui.base.BaseActivity;
import app.ui.base.RouterApplication;
import app.util.AppUtils;
import app.util.EventDispatcher;
import app.util.SafeObserver;
import app.databinding.ActivitiesConsumer;
import app.core.main.AppFlags;
import app.databinding.MineHomeConsumer;
import app.databinding.NotifyObserver;
import app.databinding.RealnameAuthTask;
import app.databinding.SystemConfigConsumer;
import app.databinding.SystemConfigTypeRef;
import app.databinding.TabClickListener;
import app.databinding.UpgradeCheckConsumer;
import app.core.main.databinding.TabPagerBinding;
import app.network.api.ConfigCache;
import app.network.api.GetUserConfigConsumer;
import app.network.api.RequestSender;
import app.network.api.TcpGatewayConsumer;
import app.push.PushManager;
import app.game.ui.GameRoomHelper;
import app.dm.booking.HomeFragment;
import app.choosestatus.ChooseStatusFragment;
import app.choosestatus.MineFragment;
import app.room.ui.BaseRoomFragment;
import app.script.detail.ScriptHomeFragment;
import app.endpoint.NettyEndpoint;
import app.net.socket.EventType;
import app.net.socket.SocketDispatcher;
import app.push.net.ViewUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.reactivex.functions.Consumer;

public class MainActivity extends BaseActivity {
    public TabPagerBinding binding;

    /**
     * Title and icon for one tab; its position in tabs must match the fragment at the same
     * position in fragments, because both the adapter and the tab setup loop index the two lists
     * by position.
     */
    public class TabInfo {
        public String title;
        public int iconRes;

        public TabInfo(String title, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }

    }

    /**
     * Assigned in onCreate; the adapter's page count and the tab bounds checks in onCreate and
     * onNewIntent read its size.
     */
    public List<Fragment> fragments;

    /**
     * Appended in onCreate in the same order as fragments, so the two lists always have the same
     * length there.
     */
    public List<TabInfo> tabs = new ArrayList<>();



    /**
     * Serves pages from fragments and titles from tabs; getPageTitle would throw if tabs were
     * shorter than fragments.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).title;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    public int tabIndex;
    /**
     * Found lazily in updateMessageBadge from the custom view of the tab at index 1, and stays
     * null until that tab has a custom view.
     */
    public BadgeTextView messageBadge;

    /**
     * Static entry point that forwards to updateMessageBadge on the given activity.
     */
    public static void refreshMessageBadge(MainActivity activity, boolean show) {
        activity.updateMessageBadge(show);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance in the task has the activities above
        // it cleared and gets onNewIntent instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void startWithTab(Context context, int tabIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        // The receiver selects this index only if it is in range; for example, 1 with three tabs
        // selects the second tab, and 5 is ignored.
        intent.putExtra("tabIndex", tabIndex);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /** 清空任务栈，重新打开主页面 **/
    public static void startClearTop(Context context){
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK only works together with NEW_TASK; it removes every activity in the task
        // before this one starts as the new root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Jumps without animation and does no bounds check, so callers check the index against
     * fragments.size() first.
     */
    public void selectTab(int from) {
        binding.viewPager.setCurrentItem(from, false);
    }

    public final void updateMessageBadge(boolean show) {
        if (messageBadge == null) {
            // Index 1 is fixed, so the badge sits on the script tab when the home tab exists and
            // on the mine tab when AppFlags.hideHome drops it.
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(1);
            if (tabAt != null && tabAt.getCustomView() != null) {
                messageBadge = tabAt.getCustomView().findViewById(R.id.badge);
            }
        }
        if (messageBadge != null) {
            if(show){
                messageBadge.setNum(1);
            }else{
                messageBadge.setNum(0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflated with no parent and bound by hand; a missing tab_layout or view_pager fails at
        // once with an exception naming the resource.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.tab_layout)));
        }
        NoScrollViewPager viewPager = view.findViewById(R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.view_pager)));
        }
        binding = new TabPagerBinding((RelativeLayout) view, tabLayout, viewPager);
        setContentView(binding.root);
        fragments = new ArrayList<>();

        // With hideHome set there are two tabs instead of three, and every later index moves down
        // by one (script goes from 1 to 0).
        if (!AppFlags.hideHome) {
            fragments.add(new HomeFragment());
            tabs.add(new TabInfo(getString(R.string.home), R.drawable.main_tab_home));
        }
        fragments.add(new ScriptHomeFragment());
        tabs.add(new TabInfo(getString(R.string.script), R.drawable.main_tab_script));
        fragments.add(new MineFragment());
        tabs.add(new TabInfo(getString(R.string.mine), R.drawable.main_tab_mine));
        binding.viewPager.setNoScroll(true);
        // A limit of 3 pages on each side keeps every page alive, since there are at most three.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // Creates one tab per adapter page; the loop below then gives each of those tabs the
        // item_main_tab custom view.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.item_main_tab);
                TextView title = tabAt.getCustomView().findViewById(R.id.tab_title);
                title.setText(tabs.get(i).title);
                ImageView icon = tabAt.getCustomView().findViewById(R.id.tab_icon);
                icon.setImageResource(tabs.get(i).iconRes);
                // Each custom view takes its own click listener, which is given the tab's index.
                tabAt.getCustomView().setOnClickListener(new TabClickListener(this, i));
            }
        }

        // -1 means no requested tab; only values from 0 to fragments.size() - 1 switch the pager.
        int startIndex = getIntent() != null ? getIntent().getIntExtra("tabIndex", -1) : -1;
        if (startIndex >= 0 && startIndex < fragments.size()) {
            selectTab(startIndex);
        }

        // The persisted NOTIFY_NEW flag brings the message badge back after a restart.
        boolean notfi= ViewUtils.getBoolean(AppUtils.getAppContext(),"NOTIFY_NEW",false);

        if(notfi){
            updateMessageBadge(true);
        }

        // Observing with this activity as owner ties the NotifyObserver to the activity's
        // lifecycle.
        LiveEventBus
                .get(NotifyEvent.class)
                .observe(this, new NotifyObserver(this));

        // A dmId of 0 opens the status-choice screen on top of the main screen.
        if(UserCenter.getInstance().dmId == 0L) {
            CommonActivity.startFragment(this, ChooseStatusFragment.class);
        }


        // 86400000 ms is 24 hours; the timestamp is set before the request is sent, so a failed
        // sync is not tried again until 24 hours later while this value holds.
        if(System.currentTimeMillis() - ConfigCache.lastSyncTime >= 86400000){
            ConfigCache.lastSyncTime = System.currentTimeMillis();
            // 获取用户菜单配置
            NetworkRequest.GetUserConfigReq getUserConfigReq = new NetworkRequest.GetUserConfigReq();
            getUserConfigReq.keys = new ArrayList<>();
            getUserConfigReq.keys.add(ConfigCache.payUrl.key);
            getUserConfigReq.keys.add(ConfigCache.mallUrl.key);
            getUserConfigReq.keys.add(ConfigCache.pageUrl.key);
            RequestSender.sendRequest(getUserConfigReq, NetworkResponse.GetUserConfigResp.class)
                    .subscribe(new SafeObserver(GetUserConfigConsumer.INSTANCE));
        }

        // 查询TCP网关地址
        NetworkRequest.GetTCPGatewayReq getTCPGatewayReq = new NetworkRequest.GetTCPGatewayReq();
        // The TCP gateway address is requested on every onCreate, without a time check.
        RequestSender.sendRequest(getTCPGatewayReq, NetworkResponse.GetTCPGatewayResp.class)
                .subscribe(new SafeObserver(TcpGatewayConsumer.INSTANCE));

        // 开启推送
        boolean switch_news = ViewUtils.getBoolean(this, "switch_news", true);
        // The switch_news preference defaults to true, so push is turned on unless the user has
        // saved false.
        if (switch_news) {
            PushManager.enablePush(this);
        }

        OSSManger.getInstance().getOSSAccount(UserCenter.getInstance().getDeviceId(),
                                                UserCenter.getInstance().getSessionId(),
                                                UserCenter.getInstance().getUserId());


        // Only logged-in users start the socket: the busy flag is reset, a connect event is
        // posted, and the monitor task is scheduled every 60 s after a 60 s delay.
        if(UserCenter.getInstance().isLogin()){
            NettyEndpoint endpoint = NettyEndpoint.getInstance();
            endpoint.pingBusy = false;
            ((SocketDispatcher) endpoint.monitorHandler).post(EventType.SocketStartConnectServer, new Object[0]);
            // The null check stops a second schedule on the shared endpoint when this activity is
            // created again.
            if(endpoint.monitorTask == null){
                endpoint.monitorTask = endpoint.new MonitorTask();
                endpoint.scheduler.scheduleAtFixedRate(endpoint.monitorTask,60L, 60L, TimeUnit.SECONDS);
            }
        }

        // Unverified users get RealnameAuthTask 1200 ms later on the main handler; verified users
        // load the mine-home data instead.
        if(!UserCenter.getInstance().verifiedFlag) {
            EventDispatcher.getInstance().mainHandler.postDelayed(new RealnameAuthTask(this), 1200);
        }else{
            RequestSender.sendRequest(new NetworkRequest.GetMineHomeReq(), NetworkResponse.GetMineHomeResp.class)
                    .subscribe(new SafeObserver(new MineHomeConsumer(this)));
        }

        // A stored time of 0 (never checked) always gives a difference over 24 hours, so the first
        // launch checks for an upgrade.
        long lastCheckTime = ViewUtils.getLong(RouterApplication.appContext, "UpgradeCheckTime", 0L);
        if (System.currentTimeMillis() - lastCheckTime > 86400000L) {
            UpgradeModel
                    .getInstance()
                    .checkForNewVersion()
                    .subscribe(new SafeObserver(new UpgradeCheckConsumer(this)));
        }


        // Set before the exitFlag check, so an instance that finishes at once still sets it until
        // onDestroy clears it.
        GameRoomHelper.resourceReady = true;
        if(getIntent() != null){
            // An exit request finishes right away and skips the activity and system-config loading
            // below.
            boolean exit= getIntent().getBooleanExtra("exitFlag", false);
            if(exit){
                finish();
                return;
            }
        }

        // 加载首页活动
        long loadActivitiesTime = ViewUtils.getLong(RouterApplication.appContext,"loadActivitiesTime",0L);
        String oldTime = AppUtils.dateFormat.format(new Date(loadActivitiesTime));
        String lastTime = AppUtils.dateFormat.format(new Date(System.currentTimeMillis()));
        // Comparing formatted dates limits this to one request per formatted day; for example, a
        // stored time from yesterday formats differently from now and triggers a load.
        if(!oldTime.equals(lastTime)){
            NetworkRequest.GetAdvertActivitiesReq req = new NetworkRequest.GetAdvertActivitiesReq();
            req.bannerType = 1;
            req.pageNum = 1;
            req.pageSize = 50;
            RequestSender.sendRequest("advert", "selectPage", req, NetworkResponse.GetAdvertActivitiesResp.class)
                    .compose(d.l.a.h.P0(getLifecycleSubject(), com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .subscribe(new SafeObserver(new ActivitiesConsumer(this)));
        }

        // 加载系统配置
        RequestSender.sendRequest("advert", "getSystemConfg", new NetworkRequest.GetSystemConfigReq(), new SystemConfigTypeRef(this))
                .compose(d.l.a.h.P0(getLifecycleSubject(), com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .subscribe(new SafeObserver(new SystemConfigConsumer(this)));
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that code reading the flag sees the main screen as gone.
        GameRoomHelper.resourceReady = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of destroying this screen; with
        // false this only happens when the activity is the task root.
        if (keyCode == event.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls, such as the one in onCreate after a recreation,
        // read the newest extras.
        setIntent(intent);
        boolean exit= intent.getBooleanExtra("exitFlag", false);
        if(exit){
            finish();
            return;
        }
        int index = intent.getIntExtra("tabIndex",-1);
        // Same range rule as in onCreate: out-of-range or missing indexes leave the current tab.
        if(index>=0 && index< fragments.size()){
            selectTab(index);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(GameRoomHelper.pendingKey)) {
            // The key is cleared before the delayed request is posted, so a later onStart does not
            // send it again.
            String pendingKey = GameRoomHelper.pendingKey;
            GameRoomHelper.pendingKey = "";
            EventDispatcher.getInstance().mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NetworkRequest.EnterInvitRoomReq req = new NetworkRequest.EnterInvitRoomReq();
                    req.qrCode = pendingKey;
                    RequestSender
                            .sendRequest(req, NetworkResponse.EnterRoomResp.class)
                            .subscribe(new SafeObserver(new Consumer() {
                                @Override
                                public void accept(Object object) throws Exception {
                                    NetworkResponse.EnterRoomResp resp = (NetworkResponse.EnterRoomResp) object;
                                    // errorCode 0 means success and opens the returned room; any
                                    // other code shows the server's message as a toast.
                                    if (resp.errorCode == 0) {
                                        BaseRoomFragment.startRoom(MainActivity.this, resp.roomVO);
                                    } else {
                                        ViewUtils.showToast(resp.errorMessage);
                                    }
                                }
                            }));
                }
            }, 1200);
        }
        // Handled on every onStart while the pending link is non-null.
        if (GameRoomHelper.pendingDeepLink != null) {
            GameRoomHelper.INSTANCE.handleDeepLink(this, GameRoomHelper.pendingDeepLink);
        }
    }
}
