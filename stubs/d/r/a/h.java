// Stand-in for LiteFileDownloader (com.nicky.litefiledownloader) under a shortened name: a running download.
package d.r.a;

public interface h {
    void cancel();
}
