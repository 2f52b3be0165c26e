// Stand-in for LiteFileDownloader (com.nicky.litefiledownloader) under a shortened name: one download. d(listener) fetches the address with
// the settings' HTTP client on the downloader's threads into the request's folder and file, telling the
// listener on the main thread; f() pauses it, cancel() cancels it. The whole file is its one part (h), which the
// downloader's runner (a_4.a) starts again; e_3.g is the state: 1 running, 2 finished, 3 stopped.
package d.r.a;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class f implements h {
    public static class e {
        public volatile int g;
    }

    /** A part of the download: d_4 counts its bytes, g is its state. */
    public static class a implements Runnable {
        final f owner;
        public final b d_4 = new b();
        public volatile int g;

        a(f owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.run(this);
        }
    }

    /** A part's bytes: g() written, a() in all. */
    public static class b {
        volatile long done;
        volatile long total = Long.MAX_VALUE;

        public long g() {
            return done;
        }

        public long a() {
            return total;
        }
    }

    private final d.r.a.j.c config;
    private final d.r.a.i.a saver;
    private final Executor executor;
    private final g request;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private volatile Call call;
    public final d_2 a_4;
    public final e e_3 = new e();
    public volatile c c_3;
    public volatile boolean p;
    public final List<a> h = new CopyOnWriteArrayList<>();
    public final AtomicInteger g = new AtomicInteger();

    public f(d_2 loader, d.r.a.j.c config, d.r.a.i.a saver, Executor executor, g request) {
        this.a_4 = loader;
        this.config = config;
        this.saver = saver;
        this.executor = executor;
        this.request = request;
    }

    public void d(c listener) {
        h(e_3, listener, null);
    }

    /** Starts the download anew, telling the listener. */
    public void h(e state, c listener, Object unused) {
        c_3 = listener;
        p = false;
        cancelled = false;
        a part = new a(this);
        h.clear();
        h.add(part);
        g.incrementAndGet();
        main.post(() -> listener.onStart(request));
        executor.execute(part);
    }

    void run(a part) {
        c listener = c_3;
        part.g = 1;
        e_3.g = 1;
        OkHttpClient client = config == null || config.c() == null ? new OkHttpClient() : config.c();
        try {
            call = client.newCall(new Request.Builder().url(request.b).build());
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                long total = body.contentLength();
                part.d_4.done = 0;
                part.d_4.total = total < 0 ? Long.MAX_VALUE : total;
                part.d_4.total = part.d_4.done = saver.a(body.byteStream(), new File(request.c + request.d_4), done -> {
                    part.d_4.done = done;
                    main.post(() -> listener.onProgress(request, done, total));
                });
            }
            part.g = 2;
            e_3.g = 2;
            main.post(() -> listener.onFinished(request));
        } catch (Exception e) {
            part.g = 3;
            e_3.g = 3;
            main.post(() -> {
                if (cancelled) {
                    listener.onCancel(request);
                } else if (p) {
                    listener.onPause(request);
                } else {
                    listener.onFailed(request, e);
                }
            });
        } finally {
            g.decrementAndGet();
        }
    }

    public void f() {
        p = true;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        if (call != null) {
            call.cancel();
        }
    }
}
