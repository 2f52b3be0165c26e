package net.elrara;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import app.base.common.network.NetworkUtil;
import app.util.Logger;
import app.endpoint.DebugFlags;
import app.net.socket.SocketDispatcher;
import app.net.socket.SocketEvent;
import app.push.net.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * 管理服务器地址列表：加载本地缓存的地址，按测速结果排序，
 * 连接失败时切换地址，服务端下发新列表时更新并重新测速。
 */

public class AddressManager {

    public Context         context;
    public static volatile AddressManager instance;
    public                  AddressStrategy strategy;

    /**
     * Double-checked locking on the volatile instance. The application context is kept so no
     * Activity leaks.
     */
    public static AddressManager getInstance(Context context) {
        if (AddressManager.instance == null) {
            synchronized (AddressManager.class) {
                if (AddressManager.instance == null) {
                    AddressManager.instance = new AddressManager(context.getApplicationContext());
                }
            }
        }

        return AddressManager.instance;
    }

    public AddressManager(Context context) {
        this.context = context;

        // The debug flag chooses a local file instead of the encrypted preferences.
        if (DebugFlags.ENABLED_FLAG) {
            this.strategy = new LocalFileAddressStrategy(context);
        } else {
            this.strategy = new ServerAddressStrategy(context);
        }

        AbstractAddressStrategy cur = (AbstractAddressStrategy) this.strategy;
        // The listener must be set before any speed test is posted.
        SpeedTestThread.getInstance().listener = cur;
        cur.loadAddresses(cur.context);
        cur.loadAntiDosAddresses(cur.context);
        cur.loadEscapeUrls(cur.context);
        cur.loadForeignAddresses(cur.context);
        // Must come after all loads, since it reads addresses and foreignAddresses.
        cur.rebuildSortedList();
        Collections.sort(cur.sortedAddresses, new AddressComparator(cur));

        // 在延时最低的前3个地址中随机挑一个放到首位
        LinkedList addrs = cur.sortedAddresses;
        if (addrs.size() > 1) {
            Random random = new Random(System.currentTimeMillis());
            // Masking gives 0 to 255, then the modulo picks from the first 3 or fewer. Example: a
            // value of 200 with 5 addresses gives 200 % 3 = 2.
            int index = (random.nextInt() & 255) % (addrs.size() <= 3 ? addrs.size() : 3);
            if (index > 0) {
                AddressEntry picked = (AddressEntry) addrs.remove(index);
                addrs.addFirst(picked);
            }
        }
    }

    /**
     * The address to connect to: the head of the sorted list, or the "im.address" setting
     * (host:port) when given, which points the socket at another machine such as this one.
     */
    public AddressEntry getCurrentServerAddress() {
        AbstractAddressStrategy cur = (AbstractAddressStrategy) this.strategy;
        synchronized (cur) {
            String setting = System.getProperty("im.address");
            if (setting != null && !setting.isEmpty()) {
                cur.currentAddress = app.net.channel.HeartbeatSession.parseAddresses(java.util.Collections.singletonList(setting)).get(0);
            } else if (!cur.sortedAddresses.isEmpty()) {
                cur.currentAddress = cur.sortedAddresses.getFirst();
            }
            return cur.currentAddress;
        }
    }

    /**
     * Offline failures are ignored, so addresses are not rotated because of no network.
     */
    public void onConnectionResult(boolean success, long millSec) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            AbstractAddressStrategy strategy = (AbstractAddressStrategy) this.strategy;
            if (strategy.currentAddress != null) {
                strategy.currentAddress.recordResult(success, millSec);
                synchronized (strategy) {
                    // On failure, when there is another address, the current one moves to the end.
                    // On success, or when it is the only address, every entry's state is reset.
                    if (!success && strategy.sortedAddresses.size() > 1) {
                        Logger.d("AddressManager", "开始切换地址，排序前：" + JSON.toJSONString(strategy.sortedAddresses));
                        if (strategy.sortedAddresses.remove(strategy.currentAddress)) {
                            strategy.sortedAddresses.addLast(strategy.currentAddress);
                        }
                        Logger.d("AddressManager", "开始切换地址，排序后：" + JSON.toJSONString(strategy.sortedAddresses));
                    } else {
                        for (AddressEntry entry : strategy.sortedAddresses) {
                            entry.resetState();
                        }
                    }
                }
            }
        } else {
            Logger.d("AbstractAddressManager.java", " 网络不可用, 不用更改地址连接");
        }
    }

    // 高防 IP 列表更新
    public void updateHighRiskAddresses(List<AddressEntry> newList) {
        AbstractAddressStrategy strategy = (AbstractAddressStrategy) this.strategy;
        if (strategy.isListChanged(strategy.antiDosAddresses, newList)) {
            Logger.d("AddressManager", " IP 高防列表有更新，需要更新本地高防IP列表 --->");
            synchronized (strategy) {
                strategy.antiDosAddresses.clear();
                strategy.antiDosAddresses.addAll(newList);
            }
            strategy.saveAntiDosAddresses(strategy.context);
        }
    }

    public void updateEscapeUrls(List<String> newUrls) {
        AbstractAddressStrategy strategy = (AbstractAddressStrategy) this.strategy;
        boolean changed = false;
        // 判断是否有变化
        if (newUrls.size() != 0) {
            if (newUrls.size() == strategy.escapeUrls.size()) {
                Iterator iterator = newUrls.iterator();

                while (iterator.hasNext()) {
                    String url = (String) iterator.next();
                    if (!strategy.escapeUrls.contains(url)) {
                        changed = true;
                        break;
                    }
                }
            } else {
                changed = true;
            }
        }

        if (changed) {
            Logger.d("AddressManager", " IP 逃生门列表有更新，需要更新本地逃生门列表 --->");
            synchronized (strategy) {
                strategy.escapeUrls.clear();
                strategy.escapeUrls.addAll(newUrls);
            }
            strategy.saveEscapeUrls(strategy.context);
        }
    }

    // 服务端更新海外列表
    public void updateForeignAddresses(List<AddressEntry> newList) {
        AbstractAddressStrategy strategy = (AbstractAddressStrategy) this.strategy;
        if (strategy.isListChanged(strategy.foreignAddresses, newList)) {
            Logger.d("AddressManager",
                    " 海外IP列表有更新，需要更新本地海外IP列表 ---> " + newList.toString());
            synchronized (strategy) {
                strategy.foreignAddresses.clear();
                strategy.foreignAddresses.addAll(newList);
                // Rebuilds the list while locked. The speed test then runs on a copy, so the test
                // never touches the live list.
                strategy.rebuildSortedList();
            }
            SpeedTestThread speedTestThread = SpeedTestThread.getInstance();
            ArrayList<AddressEntry> testList = new ArrayList<>(strategy.foreignAddresses);
            speedTestThread.handler.post(new SpeedTestTask(speedTestThread, testList, 1));
            strategy.saveForeignAddresses(strategy.context);
        }
    }

    public void updateAddresses(List<AddressEntry> newList, int updateType) {
        AbstractAddressStrategy strategy = (AbstractAddressStrategy) this.strategy;
        if (strategy.isListChanged(strategy.addresses, newList)) {
            Logger.d("AddressManager", " IP 列表有更新，需要更新本地IP列表 --->");
            synchronized (strategy) {
                strategy.addresses.clear();
                strategy.addresses.addAll(newList);
                // Changed addresses trigger a reconnect while still locked. The speed test and
                // save follow.
                strategy.rebuildSortedList();
                ViewUtils
                        .scheduleReconnect(SocketDispatcher.InstanceHolder.INSTANCE, 2, false,
                        SocketEvent.IPChanged, "IP列表变更, 重连, IP updateType: " + updateType);
            }
            SpeedTestThread speedTestThread = SpeedTestThread.getInstance();
            ArrayList<AddressEntry> testList = new ArrayList<>(strategy.addresses);
            speedTestThread.handler.post(new SpeedTestTask(speedTestThread, testList, 0));
            strategy.saveAddresses(strategy.context);
        }
    }

}
