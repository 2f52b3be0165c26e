// Stand-in for Glide under a shortened name: a request for one picture. M/N set the model (J, with N telling it
// is set), E adds a listener (K), F_2 applies options, J(target) loads into the target and P(w, h) loads for a
// waiting thread. Bitmaps, drawables, resource ids, files, content and file addresses and http(s) addresses
// are loaded (decoded with Android's BitmapFactory); other models go through the registry's model loaders.
package d.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import d.e.a.p.w.n;
import d.e.a.t.f;
import d.e.a.t.k.g;

@SuppressWarnings({"unchecked", "rawtypes"})
public class j<TranscodeType> extends d.e.a.t.a<j<TranscodeType>> {
    private static final ExecutorService LOADS = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final c glide;
    protected final k requestManager;
    protected final Class<TranscodeType> transcodeClass;
    protected final Context context;
    public Object J;
    public List<f<TranscodeType>> K;
    public boolean N;
    public float thumbnail;

    public j(c glide, k requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public j<TranscodeType> M(Object model) {
        J = model;
        N = true;
        return this;
    }

    public j<TranscodeType> N(String model) {
        return M(model);
    }

    public j<TranscodeType> Q(float multiplier) {
        thumbnail = multiplier;
        return this;
    }

    public j<TranscodeType> E(f<TranscodeType> listener) {
        if (listener != null) {
            if (K == null) {
                K = new ArrayList<>();
            }
            K.add(listener);
        }
        return this;
    }

    public j<TranscodeType> F_2(d.e.a.t.a<?> options) {
        return a(options);
    }

    @Override
    public j<TranscodeType> clone() {
        return e_4();
    }

    private Drawable drawable(int id) {
        return id == 0 ? null : context.getResources().getDrawable(id, context.getTheme());
    }

    /** Loads into the target: the placeholder at once, then the picture or the error picture. */
    public <Y extends g<TranscodeType>> Y J(Y target) {
        target.h(drawable(placeholderId));
        LOADS.execute(() -> {
            try {
                Object resource = load();
                MAIN.post(() -> target.b((TranscodeType) resource, null));
            } catch (Exception e) {
                MAIN.post(() -> target.e(drawable(errorId)));
            }
        });
        return target;
    }

    /** Loads for a thread that waits on the result. */
    public d.e.a.t.e<TranscodeType> P(int width, int height) {
        if (width > 0 && height > 0) {
            q(width, height);
        }
        class Future extends FutureTask<TranscodeType> implements d.e.a.t.e<TranscodeType> {
            Future() {
                super(() -> (TranscodeType) load());
            }
        }
        Future future = new Future();
        LOADS.execute(future);
        return future;
    }

    private Object load() throws Exception {
        Bitmap bitmap = decode(J);
        if (bitmap == null) {
            throw new IllegalStateException("cannot load " + J);
        }
        if (width > 0 && height > 0 && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        if (Drawable.class.isAssignableFrom(transcodeClass)) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        return bitmap;
    }

    private Bitmap decode(Object model) throws Exception {
        if (model instanceof Bitmap) {
            return (Bitmap) model;
        }
        if (model instanceof BitmapDrawable) {
            return ((BitmapDrawable) model).getBitmap();
        }
        if (model instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) model);
        }
        if (model instanceof File) {
            try (InputStream in = new java.io.BufferedInputStream(new java.io.FileInputStream((File) model))) {
                return BitmapFactory.decodeStream(in);
            }
        }
        if (model instanceof Uri) {
            try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
                return BitmapFactory.decodeStream(in);
            }
        }
        if (model instanceof String) {
            String text = (String) model;
            if (text.startsWith("http://") || text.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(text).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            }
            return text.contains("://") ? decode(Uri.parse(text)) : decode(new File(text));
        }
        for (i.Entry entry : glide.registry.loaders) {
            if (model != null && entry.model.isInstance(model) && InputStream.class.equals(entry.data)) {
                n loader = entry.factory.c(new d.e.a.p.w.r());
                if (loader.a(model)) {
                    n.a data = loader.b(model, width, height, new d.e.a.p.p());
                    return fetch(data.fetcher);
                }
            }
        }
        return null;
    }

    private Bitmap fetch(d.e.a.p.u.d_2 fetcher) throws Exception {
        Object[] outcome = new Object[1];
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        fetcher.d(priority, new d.e.a.p.u.d_2.a<Object>() {
            @Override
            public void e(Object data) {
                outcome[0] = data;
                done.countDown();
            }

            @Override
            public void c(Exception e) {
                outcome[0] = e;
                done.countDown();
            }
        });
        done.await();
        try {
            if (outcome[0] instanceof Exception) {
                throw (Exception) outcome[0];
            }
            return BitmapFactory.decodeStream((InputStream) outcome[0]);
        } finally {
            fetcher.b();
        }
    }
}
