package net.elrara;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.yy.imm.address.SmartAddress;

import app.crypto.AddressCrypto;
import app.util.Logger;
import app.util.PrefScope;
import app.push.net.ViewUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 服务端维护的地址策略。
 */

public class ServerAddressStrategy extends AbstractAddressStrategy {


    /**
     * These are defaults until loadAddresses finds stored entries.
     */
    public ServerAddressStrategy(Context context) {
        super(context);
        addresses.add(new SmartAddress("203.0.113.11", 14000));
        addresses.add(new SmartAddress("203.0.113.12", 14000));
    }

    @Override
    public boolean loadAntiDosAddresses(Context context) {
        return loadAddressList(context, antiDosAddresses, "SER_ANTI_DOS");
    }

    @Override
    public boolean loadEscapeUrls(Context context) {
        String encryptedUrls = ViewUtils.getString(context, "SER_ESCAPE_URL", "");
        if (TextUtils.isEmpty(encryptedUrls)) {
            return false;
        }
        // The preference key also serves as the crypto key argument.
        String urls = AddressCrypto.decrypt(encryptedUrls, "SER_ESCAPE_URL");
        Logger.log(" local SER_ESCAPE_URL addr: " + urls);
        List<String> addrs = JSON.parseArray(urls, String.class);
        // Appends without clearing the list, so calling this again adds duplicates.
        escapeUrls.addAll(addrs);
        return true;
    }

    @Override
    public boolean loadForeignAddresses(Context context) {
        return loadAddressList(context, foreignAddresses, "SER_FOREIGN_AR");
    }

    @Override
    public boolean loadAddresses(Context context) {
        return loadAddressList(context, addresses, "SER_AR");
    }

    @Override
    public boolean saveAntiDosAddresses(Context context) {
        saveAddressList(context, antiDosAddresses, "SER_ANTI_DOS");
        return true;
    }

    @Override
    public boolean saveEscapeUrls(Context context) {
        saveAddressList(context, escapeUrls, "SER_ESCAPE_URL");
        return true;
    }

    @Override
    public boolean saveForeignAddresses(Context context) {
        saveAddressList(context, foreignAddresses, "SER_FOREIGN_AR");
        return true;
    }

    @Override
    public boolean saveAddresses(Context context) {
        saveAddressList(context, this.addresses, "SER_AR");
        return true;
    }

    /**
     * Reads, decrypts and parses the list stored under arKey. Entries with no host or a zero port
     * are dropped, and the list is replaced only when some remain. Returns true whenever stored
     * data exists.
     */
    public final boolean loadAddressList(Context context, List<AddressEntry> addresses, String arKey) {
        String encryptedAddresses = ViewUtils.getString(context, arKey, "");
        if (TextUtils.isEmpty(encryptedAddresses)) {
            return false;
        }
        String jsonStr = AddressCrypto.decrypt(encryptedAddresses, arKey);
        Logger.log(" local " + arKey + " addr: " + jsonStr);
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
        return true;
    }

    public final void saveAddressList(Context context, List<?> addresses, String arKey) {
        // The list is saved as JSON, encrypted with arKey, the same key loadAddressList reads.
        String raddr = AddressCrypto.encrypt(JSON.toJSONString(addresses), arKey);
        ViewUtils.putString(PrefScope.DEFAULT, context, arKey, raddr);
    }

}
