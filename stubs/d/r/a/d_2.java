// Stand-in for LiteFileDownloader (com.nicky.litefiledownloader) under a shortened name: the downloader; its builder a takes the settings
// (e). f runs the downloads; a.a(part) starts a download's part on them again.
package d.r.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class d_2 {
    public static class a {
        public d.r.a.j.c e;
    }

    public final d.r.a.j.c e;
    public final ExecutorService f = Executors.newFixedThreadPool(3);
    public final Runner a = new Runner();

    public class Runner {
        public void a(d.r.a.f.a part) {
            f.execute(part);
        }
    }

    public d_2(a builder) {
        e = builder.e;
    }

    public static a a() {
        return new a();
    }
}
