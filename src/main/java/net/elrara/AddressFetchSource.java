package net.elrara;

import app.net.client.ApiClient;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import okhttp3.Call;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * 接口数据获取的源信息
 */

 public class AddressFetchSource implements FlowableOnSubscribe<List<AddressEntry>> {

    public final List<String> hostList;
    /**
     * Counts failures of currentHost across resubscriptions. It goes back to 0 after 2 failures,
     * when the host is dropped.
     */
    public       int          failCount;
    public       String       currentHost;
    public List<String> pendingHosts;

    public AddressFetchSource(List<String> hostList) {
        this.hostList = hostList;
        this.pendingHosts = new ArrayList(this.hostList);
    }

    @Override
    public void subscribe(FlowableEmitter<List<AddressEntry>> emitter) throws Exception {
        Request.Builder builder = new Request.Builder();
        // A new host is taken only at a zero fail count. Otherwise the same host is retried.
        if (this.failCount == 0) {
            // Completes without emitting anything once every host has been dropped.
            if (this.pendingHosts.size() <= 0) {
                emitter.onComplete();
                return;
            }
            currentHost = pendingHosts.get(0);
        }
        builder.url(currentHost);
        Call call = ApiClient.getInstance().client.newCall(builder.build());
        call.enqueue(new AddressResponseCallback(this, emitter));
    }
}
