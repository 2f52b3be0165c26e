// Stand-in for Tangram (com.tmall.wireless.tangram): a card's style; bgImgUrl is the background, scrollMarginLeft the start inset of a horizontal row.
package com.tmall.wireless.tangram.dataparser.concrete;

public class Style {
    public String bgImgUrl;
    public int[] margin = new int[4];
    public int[] padding = new int[4];
    public int pageWidth;
    public int scrollMarginLeft;

    public String getBgImgUrl() { return bgImgUrl; }

    public void setBgImgUrl(String url) { bgImgUrl = url; }
}
