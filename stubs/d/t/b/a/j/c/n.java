// Stand-in for Tangram (com.tmall.wireless.tangram) under a shortened name: a card's style; c is the background, scrollMarginLeft the start inset of a horizontal row.
package d.t.b.a.j.c;

public class n {
    public String c;
    public int[] margin = new int[4];
    public int[] padding = new int[4];
    public int pageWidth;
    public int scrollMarginLeft;

    public String getBgImgUrl() { return c; }

    public void setBgImgUrl(String url) { c = url; }
}
