/*
 * Success consumer for the escape-door fetch: it clears escapeRequesting, hands the fetched
 * addresses to AddressManager and logs the switch together with the current connection info and
 * local IP.
 */
package app.endpoint;

import app.debug.log.LogBuffer;
import app.net.channel.SocketLayer;
import app.base.common.network.NetworkUtil;
import app.ui.base.RouterApplication;
import app.util.Logger;
import app.util.AppUtils;
import net.elrara.AddressEntry;
import net.elrara.AddressManager;

import com.alibaba.fastjson.JSON;

import io.reactivex.functions.Consumer;

import java.util.List;

public class EscapeDoorSuccess implements Consumer {
    public final NettyEndpoint endpoint;

    public EscapeDoorSuccess(NettyEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public void accept(Object address) throws Exception {
        // The fetch emits the list of parsed addresses.
        List<AddressEntry> addresses = (List<AddressEntry>) address;
        endpoint.escapeRequesting = false;

        // 启用逃生门地址
        AddressManager.getInstance(AppUtils.getAppContext()).updateAddresses(addresses, 2);


        // The same log text goes through Logger and is also appended to LogBuffer, which
        // MonitorTask later flushes to logcat.
        String log = Logger.debug("NettyEndpoint",
                "启用逃生门地址: \n" + JSON.toJSONString(SocketLayer.InstanceHolder.INSTANCE.connectionInfo) + "\n逃生门地址：" + JSON.toJSONString(addresses) + "\nlocalIp: " + NetworkUtil.getLocalIp(RouterApplication.instance));
        LogBuffer.LogBufferHolder.INSTANCE.append2("NettyEndpoint", log);
    }
}
