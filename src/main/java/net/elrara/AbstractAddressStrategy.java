package net.elrara;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import app.base.common.network.NetworkUtil;
import app.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the address lists and rebuilds sortedAddresses from them. It also receives speed-test
 * results from SpeedTestThread.
 */
public abstract class AbstractAddressStrategy implements AddressStrategy, SpeedTestThread.SpeedTestCallback {
    /**
     * The primary address list. Subclasses seed it with defaults in their constructors, and a
     * successful load replaces it.
     */
    public LinkedList<AddressEntry> addresses = new LinkedList();
    public LinkedList<AddressEntry> antiDosAddresses = new LinkedList();
    public List<String> escapeUrls = new ArrayList();
    public List<AddressEntry> foreignAddresses = new ArrayList();
    public AddressEntry currentAddress;
    public Context context;
    /**
     * The combined connection order. Foreign entries come first when they apply, then addresses.
     * Guard it with synchronized(this) while changing it.
     */
    public LinkedList<AddressEntry> sortedAddresses = new LinkedList();

    public abstract boolean loadAddresses(Context context);

    public AbstractAddressStrategy(Context context) {
        this.context = context;
    }

    /**
     * The load and save hooks default to doing nothing and returning false. Subclasses override
     * only the lists they persist.
     */
    public boolean loadAntiDosAddresses(Context context) {
        return false;
    }

    public boolean loadEscapeUrls(Context context) {
        return false;
    }

    public boolean loadForeignAddresses(Context context) {
        return false;
    }

    public boolean saveAddresses(Context context) {
        return false;
    }

    public boolean saveAntiDosAddresses(Context context) {
        return false;
    }

    public boolean saveEscapeUrls(Context context) {
        return false;
    }

    public boolean saveForeignAddresses(Context context) {
        return false;
    }

    /**
     * Returns true only for a non-empty newList whose size differs from oldList, or which holds an
     * entry that oldList lacks. A null or empty newList always counts as unchanged. oldList must
     * not be null.
     */
    public final boolean isListChanged(List<AddressEntry> oldList, List<AddressEntry> newList) {
        boolean changed = false;
        if (newList != null && newList.size() != 0) {
            if (newList.size() == oldList.size()) {
                Iterator iterator = newList.iterator();

                while(iterator.hasNext()) {
                    AddressEntry entry = (AddressEntry)iterator.next();
                    if (!oldList.contains(entry)) {
                        changed = true;
                        break;
                    }
                }
            } else {
                changed = true;
            }
        }

        return changed;
    }

    /**
     * Builds sortedAddresses from scratch. Foreign entries are put first only when an operator
     * code is known and matches no domestic prefix.
     */
    public final void rebuildSortedList() {
        this.sortedAddresses.clear();
        boolean useForeign = false;
        String operatorCode = NetworkUtil.getOperatorCode(this.context);
        // An empty operator code, for example when there is no SIM, leaves useForeign false, so
        // foreign entries are skipped.
        if (!TextUtils.isEmpty(operatorCode)) {
            String[] prefixes;
            int count = (prefixes = NetworkUtil.DOMESTIC_PREFIXES).length;
            int index = 0;

            // 不匹配任何前缀时才加入海外地址
            while(true) {
                if (index >= count) {
                    useForeign = true;
                    break;
                }
                if (operatorCode.startsWith(prefixes[index])) {
                    break;
                }
                ++index;
            }
        }

        if (useForeign && this.foreignAddresses.size() > 0) {
            this.sortedAddresses.addAll(this.foreignAddresses);
        }

        this.sortedAddresses.addAll(this.addresses);
    }

    /**
     * updateType 0 replaces addresses and 1 replaces foreignAddresses. Any other value only
     * re-sorts.
     */
    public void onTestResult(List<AddressEntry> testedList, int updateType) {
        synchronized(this) {
            if (updateType == 0) {
                this.addresses.clear();
                this.addresses.addAll(testedList);
                this.saveAddresses(this.context);
            } else if (updateType == 1) {
                this.foreignAddresses.clear();
                this.foreignAddresses.addAll(testedList);
                this.saveForeignAddresses(this.context);
            }

            // This sorts the existing sortedAddresses and does not rebuild it. Entries from the
            // tested copy appear here only if rebuildSortedList has already added them.
            Collections.sort(this.sortedAddresses, new Comparator<AddressEntry>() {
                @Override
                public int compare(AddressEntry first, AddressEntry second) {
                    return first.getLatency() > second.getLatency() ? 1 : (first.getLatency() < second.getLatency() ? -1 : 0);
                }
            });
            Logger.d("AddressManager", " onTestResult ---> flag:" + updateType + "  " + JSON.toJSONString(this.sortedAddresses));
        }
    }
}
