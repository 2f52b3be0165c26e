// Stand-in for LiteFileDownloader (com.nicky.litefiledownloader) under a shortened name: a download request; its builder a takes the
// address (a), folder (b) and file name (c). The request keeps them as b, c and d_4.
package d.r.a;

public class g {
    public static class a {
        public String a;
        public String b;
        public String c;
    }

    public final String b;
    public final String c;
    public final String d_4;

    public g(a builder) {
        b = builder.a;
        c = builder.b;
        d_4 = builder.c;
    }
}
