package net.elrara;

import android.text.TextUtils;
import android.util.AndroidException;

import com.yy.imm.address.SmartAddress;

import app.util.Logger;

import io.reactivex.FlowableEmitter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 接口返回的数据解析
 */

public class AddressResponseCallback implements Callback {

    public final FlowableEmitter<List<AddressEntry>> emitter;
    public final AddressFetchSource          owner;

    public AddressResponseCallback(AddressFetchSource owner, FlowableEmitter<List<AddressEntry>> emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Call call, IOException error) {
        AddressFetchSource source = this.owner;
        // 同一个域名连续失败2次后换下一个域名
        if (++source.failCount == 2) {
            source.pendingHosts.remove(source.currentHost);
            this.owner.failCount = 0;
        }

        // Always errors, so AddressFetcher's retry drives the next attempt.
        this.emitter.onError(new AndroidException("请求: " + this.owner.currentHost + " 异常", error));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        // Matches a block of seven colon-separated numbers between six escaped < and six escaped >
        // markers.
        Pattern blockPattern = Pattern.compile("(&lt;){6}\\s*\\d+:\\d+:\\d+:\\d+:\\d+:\\d+:\\d+\\s*(&gt;){6}");
        Matcher blockMatcher = blockPattern.matcher(body);
        List<AddressEntry> result = new ArrayList<>();

        while(blockMatcher.find()) {
            String block = blockMatcher.group();
            // 取出中间的 ip 四段和端口
            Pattern addressPattern = Pattern.compile(":\\d+:\\d+:\\d+:\\d+:\\d+:");
            Matcher addressMatcher = addressPattern.matcher(block);
            if (addressMatcher.find()) {
                // A leading colon makes an empty parts[0], so a valid match has exactly 6 parts.
                String[] parts = addressMatcher.group().split(":");
                if (parts.length == 6) {
                    String host = parts[1] + "." + parts[2] + "." + parts[3] + "." + parts[4];
                    // A port number too large for int makes Integer.valueOf throw.
                    SmartAddress address = new SmartAddress(host, Integer.valueOf(parts[5]));
                    Logger.log(address.toString());
                    if (address.port > 0 && !TextUtils.isEmpty(address.host)) {
                        result.add(address);
                    }
                }
            }
        }

        // Completes even when nothing parsed, which gives an empty stream and no retry.
        if (result.size() > 0) {
            this.emitter.onNext(result);
        }

        this.emitter.onComplete();
    }
}
