// Stand-in for LiteFileDownloader (com.nicky.litefiledownloader) under a shortened name: one download. d(listener) fetches the address with
// the settings' HTTP client on the downloader's threads into the request's folder and file, telling the
// listener on the main thread; f() cancels it.
package d.r.a;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class f implements h {
    private final d.r.a.j.c config;
    private final d.r.a.i.a saver;
    private final Executor executor;
    private final g request;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private volatile Call call;

    public f(d_2 loader, d.r.a.j.c config, d.r.a.i.a saver, Executor executor, g request) {
        this.config = config;
        this.saver = saver;
        this.executor = executor;
        this.request = request;
    }

    public void d(c listener) {
        main.post(() -> listener.onStart(request));
        executor.execute(() -> run(listener));
    }

    private void run(c listener) {
        OkHttpClient client = config == null || config.c() == null ? new OkHttpClient() : config.c();
        try {
            call = client.newCall(new Request.Builder().url(request.b).build());
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                long total = body.contentLength();
                saver.a(body.byteStream(), new File(request.c + request.d_4),
                        done -> main.post(() -> listener.onProgress(request, done, total)));
            }
            main.post(() -> listener.onFinished(request));
        } catch (Exception e) {
            main.post(() -> {
                if (cancelled) {
                    listener.onCancel(request);
                } else {
                    listener.onFailed(request, e);
                }
            });
        }
    }

    public void f() {
        cancel();
    }

    @Override
    public void cancel() {
        cancelled = true;
        if (call != null) {
            call.cancel();
        }
    }
}
