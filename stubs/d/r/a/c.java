// Stand-in for LiteFileDownloader (com.nicky.litefiledownloader) under a shortened name: what a download reports.
package d.r.a;

public interface c {
    void onStart(g request);

    void onFailed(g request, Exception e);

    void onProgress(g request, long done, long total);

    void onFinished(g request);

    void onPause(g request);

    void onRestart(g request);

    void onCancel(g request);
}
