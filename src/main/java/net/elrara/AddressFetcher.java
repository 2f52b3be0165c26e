package net.elrara;

import android.util.AndroidException;

import app.util.Logger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableRetryPredicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 根据给定的域名列表去获取地址列表
 */

public class AddressFetcher {

    /**
     * 抓取地址列表，请求异常时重试，重试次数为域名数的2倍。
     */
    public static Flowable<List<AddressEntry>> fetchAddresses(List<String> hostUrlList) {
        // The source is subscribed on the IO scheduler. Each retry resubscribes the same
        // AddressFetchSource, so it moves through hosts using its own state.
        Flowable<List<AddressEntry>> source = Flowable
                .create(new AddressFetchSource(hostUrlList), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io());
        // 每个域名最多请求2次，只在请求异常时重发
        long times = hostUrlList.size() * 2;
        Predicate<Throwable> predicate = new Predicate<Throwable>() {
            @Override
            public boolean test(Throwable error) throws Exception {
                if (error instanceof AndroidException) {
                    Logger.e("g", error.getMessage(), error);
                    // Only AndroidException, which AddressResponseCallback raises on a request
                    // failure, leads to a retry. Other errors end the stream.
                    return true;
                } else {
                    return false;
                }
            }
        };
        if (times < 0L) {
            throw new IllegalArgumentException("times >= 0 required but it was " + times);
        }
        ObjectHelper.requireNonNull(predicate, "predicate is null");
        return new FlowableRetryPredicate<>(source, times, predicate);
    }
}
