package net.elrara;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.yy.imm.address.SmartAddress;

import app.util.Logger;
import app.push.net.ViewUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 本地ip地址加载策略,从本地文件 ip.txt 中读取地址列表.
 */

public class LocalFileAddressStrategy extends AbstractAddressStrategy{

    /**
     * The path is fixed when the class loads, using the storage directory available at that
     * moment.
     */
    public static final String ipFilePath = ViewUtils.getStoragePath() + "/ip.txt";

    public LocalFileAddressStrategy(Context context) {
        super(context);
        // Used when ip.txt is missing or holds no valid entries.
        addresses.add(new SmartAddress("203.0.113.10", 14000));
    }

    @Override
    public boolean loadAddresses(Context context) {
        String jsonStr = ViewUtils.readStringFromFile(ipFilePath);
        if (TextUtils.isEmpty(jsonStr)) {
            // An empty or missing file returns false and keeps the default address.
            return false;
        }
        Logger.log(" local " + ipFilePath + " addr: " + jsonStr);
        List<SmartAddress> addrs = JSON.parseArray(jsonStr, SmartAddress.class);
        if (addrs != null && addrs.size() > 0) {
            Iterator it = addrs.iterator();
            while (it.hasNext()) {
                SmartAddress entry = (SmartAddress) it.next();
                if (TextUtils.isEmpty(entry.host) || entry.port == 0) {
                    it.remove();
                }
            }
            if (addrs.size() > 0) {
                addresses.clear();
                addresses.addAll(addrs);
            }
        }
        // Returns true once the file is read, even when no entries survived and the default is
        // kept.
        return true;
    }

}
