// Stand-in for LiteFileDownloader (com.nicky.litefiledownloader) under a shortened name: its log.
package d.r.a.k;

public final class a {
    private a() {
    }

    public static void b(String message) {
        android.util.Log.d("LiteDownloader", message);
    }
}
