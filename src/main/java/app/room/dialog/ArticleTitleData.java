/*
 * Holds text, size, color, line count and padding settings for a title and a description, plus a
 * button padding; the two-argument constructor fills in fixed values.
 */
package app.room.dialog;

import com.jubens.R;

public class ArticleTitleData {

    public static class Padding {
        public int[] bounds = new int[] { 0, 15, 0, 15 };
        public int offset = 0;
    }

    /**
     * An inner class, so it can only be created through an ArticleTitleData instance; its padding
     * field starts null.
     */
    public class ArticleTitleStyle {
        public String text;
        public int textSize;
        public int textColor;
        public boolean bold;
        public int lines = 1;
        public int leading;
        public int trailing;
        public Padding padding;
    }
    public int index = 0;
    public ArticleTitleStyle titleStyle = new ArticleTitleStyle();
    public ArticleTitleStyle contentStyle = new ArticleTitleStyle();
    public Padding buttonStyle = new Padding();

    public ArticleTitleData() {

    }

    public ArticleTitleData(String titleText, String descText) {
        index = 0;
        titleStyle.text = titleText;
        contentStyle.text = descText;
        titleStyle.textSize = 20;
        // textColor holds a color resource id, not a resolved ARGB value, so a caller must resolve
        // it before use.
        titleStyle.textColor = R.color.color_4A4848;
        titleStyle.lines = 1;
        titleStyle.bold = true;
        contentStyle.textSize = 14;
        contentStyle.textColor = R.color.color_999;
        contentStyle.lines = 2;
    }

}
