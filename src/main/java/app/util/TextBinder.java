/*
 * Renders HTML into a TextView with inline styling that Html.fromHtml does not apply by itself.
 * setHtmlText renames span and strong tags, then parses with an HtmlImageGetter and a fresh
 * TextBinder. The parser calls handleTag for each tag it does not handle, which copies that tag's
 * attributes into attributes and records spanStart on an opening tag. On the closing tag,
 * applySpans turns the color, background, size and style values into spans over the text emitted
 * in between. Images missing from the getter's cache are loaded on the dispatcher's worker handler
 * and trigger a fresh parse when ready, unless the view has since been given newer html.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import app.push.net.ViewUtils;
import app.text.StringHelper;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.xml.sax.XMLReader;

public class TextBinder implements Html.TagHandler {
    /**
     * Maps attribute names to values. handleTag fills it at every call and empties it only after a
     * closing span, fontstyle, strongstyle or p, so a later tag overwrites same-named entries.
     */
    public final HashMap<String, String> attributes;
    public android.content.Context context;
    /**
     * Holds the text length at the last tracked opening tag; one field serves all nesting levels,
     * so an inner opening tag replaces the outer start.
     */
    public int spanStart;
    public final String tag;
    public int spanEnd;
    /**
     * Holds the target view's colors, used by applyFallbackColor when a color value cannot be
     * parsed; may be null.
     */
    public ColorStateList textColors;
    
    /**
     * Supplies images for img tags. A cached drawable is returned at once; otherwise null is
     * returned and the bitmap is fetched on the worker handler. The main handler then caches it
     * and parses html again through this same getter, so the second pass finds the image in
     * drawableCache.
     */
    public static class HtmlImageGetter
    implements android.text.Html.ImageGetter {
    	
        @Override
        public android.graphics.drawable.Drawable getDrawable(final String url)
        {
            if (drawableCache.containsKey(url))
            {
                return drawableCache.get(url);
            } else
            {
                EventDispatcher.getInstance().workerHandler.post(
                		new Runnable() {
                            public void run()
                            {
                                // A failed load caches nothing, so the next parse that meets this
                                // url starts another load.
                                android.graphics.Bitmap b = ViewUtils.loadBitmapSync(url);
                                if (b == null) {
                                    return;
                                }

                                android.graphics.drawable.Drawable drawable = 
                                    new BitmapDrawable(AppUtils.getAppContext().getResources(), b);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                        drawable.getMinimumHeight());
                                final android.graphics.drawable.Drawable loaded = drawable;
                                EventDispatcher.getInstance().mainHandler.post(new Runnable() {
                                public void run()
                                {
                                    // The cache is written before the staleness check, so the
                                    // drawable is kept even when the view has moved on to other
                                    // html.
                                    drawableCache.put(url, loaded);
                                    TextView view = textView;
                                    // Skips the re-render when setHtmlText has since given this
                                    // view different html, so a slow load cannot overwrite newer
                                    // text.
                                    if (!TextUtils.equals(html, latestHtml.get(view))) {
                                        return;
                                    }
                                    // Each finished image triggers a full re-parse; html is
                                    // already the rewritten markup, so the tag renaming is not
                                    // repeated here.
                                    Spanned text = Html.fromHtml(html, HtmlImageGetter.this, new TextBinder(view.getContext(), view.getTextColors()));
                                    view.setText(text);
                                }
                                });
                                
                            }
                        });
                return null;
            }
        }

        /**
         * Per-getter cache keyed by url; it lasts across re-renders because the re-parse passes
         * this same getter.
         */
        public HashMap<String, Drawable> drawableCache;
        public String html;
        public TextView textView;
        // Html most recently given to each view, so an older getter does not render over it.
        private static final Map<TextView, String> latestHtml =
                Collections.synchronizedMap(new WeakHashMap<TextView, String>());
        
        public HtmlImageGetter(TextView textView, String html) {
            this.drawableCache = new HashMap<>();
            this.textView = textView;
            this.html = html;
            // Recording html at construction is what marks any earlier getter for the same view as
            // stale.
            latestHtml.put(textView, html);
        }
    }
    
    
    /**
     * setHtmlText and each image re-render build a new instance, so attributes and span positions
     * never carry over between parses.
     */
    public TextBinder(android.content.Context c, ColorStateList tc)
    {
        tag = "HtmlTagHandler";
        attributes = new HashMap<>();
        spanStart = 0;
        spanEnd = 0;
        context = c;
        textColors = tc;
    }
    
    public static void setHtmlText(TextView view, String txt)
    {
    	// The handler sees span and strong under names Html.fromHtml does not handle itself.
    	// Only the tag names are renamed, so text and attribute values keep these words.
    	// CRLF becomes <br> because HTML parsing folds line breaks into spaces.
    	txt = txt.replaceAll("<(/?)span\\b", "<$1fontstyle").replaceAll("<(/?)strong\\b", "<$1strongstyle").replaceAll("\r\n", "<br>");
        // The getter receives the rewritten txt, so its later re-parse uses the same markup and
        // its latestHtml check compares like with like.
        Spanned text = Html.fromHtml(txt, new HtmlImageGetter(view, txt), new TextBinder(view.getContext(), view.getTextColors()));
        view.setText(text);
    }
    
    /**
     * Keeps only the low 8 bits and left-pads to two uppercase hex digits: 10 gives "0A", and 300
     * (0x12C) gives "2C".
     */
    public static String toHexByte(int i)
    {
        StringBuilder stringbuilder = new StringBuilder(Integer.toHexString(i & 0xff));
        for (; stringbuilder.length() < 2; stringbuilder.insert(0, "0")) { }
        return stringbuilder.toString().toUpperCase();
    }
    
    /**
     * Builds a #RRGGBB string that Color.parseColor accepts; for example, (255, 0, 10) gives
     * "#FF000A".
     */
    public static String toHexColor(int i, int j, int k)
    {
    	return StringHelper.startBuilder("#").append(toHexByte(i)).append(toHexByte(j)).append(toHexByte(k)).toString();
    }
    
    /**
     * Runs at a closing tag and covers the text from spanStart, set by markStart at the opening
     * tag, to the current end. Values from the style attribute are applied first, then the plain
     * color, background-color and size attributes, so both sets may add spans over the same range.
     * Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public void applySpans(Editable text)
    {
        spanEnd = text.length();
        String attrColor = attributes.get("color");
        String attrBgColor = attributes.get("background-color");
        String attrSize = attributes.get("size");
        String attrStyle = attributes.get("style");       
        if(!TextUtils.isEmpty(attrStyle)) {
            int start = spanStart;
            int end = spanEnd;
            // Splits "color: red; font-size: 12px" into declarations and keeps only those with
            // exactly one colon, so a value that itself contains a colon is dropped.
            String split[] = attrStyle.split(";");
            HashMap props = new HashMap();
            if(split!=null) {
                for(String prop:split) {
                    String propData[] = prop.split(":");
                    if(propData!=null&&propData.length==2)
                    props.put(propData[0].trim(), propData[1].trim());
                }
            }
           
            String styleColor = (String)props.get("color");
            String styleBgColor = (String)props.get("background-color");
            String styleSize = (String)props.get("font-size");
            // Keeps the text before "px": "12.5px" becomes "12.5", and a value without px passes
            // through unchanged.
            if(!TextUtils.isEmpty(styleSize))styleSize = styleSize.split("px")[0];
                if(!TextUtils.isEmpty(styleBgColor)) {
                    // "@name" refers to an Android system color resource
                    if(styleBgColor.startsWith("@")) {
                        // getIdentifier returns 0 when no such android color exists, and then no
                        // span is added.
                        int rId =  android.content.res.Resources.getSystem().getIdentifier(styleBgColor.substring(1), "color", "android");
                        if(rId!=0) {
                            BackgroundColorSpan span = new BackgroundColorSpan(android.content.res.Resources.getSystem().getColor(rId));
                            text.setSpan(span, start, end, 33);
                        }
                    } else {
                        if(styleBgColor.startsWith("rgb")) {
                            // need hex color 
                            String rgb[] = styleBgColor.replace("rgb(", "").replace(")", "").trim().split("\\s*,\\s*");
                            styleBgColor = TextBinder.toHexColor(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2]));
                        }
                        try {
                            BackgroundColorSpan span = new BackgroundColorSpan(Color.parseColor(styleBgColor));
                            text.setSpan(span, start, end, 33);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure styles the range with the view's own colors instead.
                            applyFallbackColor(start, end, text);
                        }
                    }
                }
                if(!TextUtils.isEmpty(styleColor)) {
                    // "@name" refers to an Android system color resource
                    if(styleColor.startsWith("@")) {
                        int rId =  android.content.res.Resources.getSystem().getIdentifier(styleColor.substring(1), "color", "android");
                        if(rId!=0) {
                            ForegroundColorSpan span = new ForegroundColorSpan(rId);
                            text.setSpan(span, start, end, 33);
                        }
                    } else {
                        if(styleColor.startsWith("rgb")) {
                            // need hex color 
                            String rgb[] = styleColor.replace("rgb(", "").replace(")", "").split(", ");
                            styleColor = TextBinder.toHexColor(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2]));
                        }
                        try {
                            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(styleColor));
                            text.setSpan(span, start, end, 33);
                        } catch (Exception e) {
                            e.printStackTrace();
                            applyFallbackColor(start, end, text);
                        }
                    }
                }
                if (!TextUtils.isEmpty(styleSize)) {
                    // 14 is used as a raw pixel size only when context is null; otherwise the
                    // value is rounded, so "12.6" becomes 13 sp before spToPx.
                    int colorFont = 14;
                    try {
                        if (context != null) {
                            colorFont = AppUtils.spToPx(context, Math.round(Float.parseFloat(styleSize)));
                        }
                        AbsoluteSizeSpan span = new AbsoluteSizeSpan(colorFont);
                        text.setSpan(span, start, end, 33);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                
            
        }
        
        // Uses the same px stripping as for font-size, but here the result is later read with
        // Integer.parseInt.
        if(!TextUtils.isEmpty(attrSize))attrSize = attrSize.split("px")[0];
        if(!TextUtils.isEmpty(attrBgColor)) {
            // "@name" refers to an Android system color resource
            if(attrBgColor.startsWith("@")) {
                int rId =  android.content.res.Resources.getSystem().getIdentifier(attrBgColor.substring(1), "color", "android");
                if(rId!=0) {
                    BackgroundColorSpan span = new BackgroundColorSpan(rId);
                    text.setSpan(span, spanStart, spanEnd, 33);
                }
            } else {
                if(attrBgColor.startsWith("rgb")) {
                    // need hex color 
                    String rgb[] = attrBgColor.replace("rgb(", "").replace(")", "").split(", ");
                    attrBgColor = TextBinder.toHexColor(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2]));
                }
                try {
                    BackgroundColorSpan span = new BackgroundColorSpan(Color.parseColor(attrBgColor));
                    text.setSpan(span, spanStart, spanEnd, 33);
                } catch (Exception e) {
                    e.printStackTrace();
                    applyFallbackColor(spanStart, spanEnd, text);
                }
            }
        }
        if(!TextUtils.isEmpty(attrColor)) {
            // "@name" refers to an Android system color resource
            if(attrColor.startsWith("@")) {
                int rId =  android.content.res.Resources.getSystem().getIdentifier(attrColor.substring(1), "color", "android");
                if(rId!=0) {
                    ForegroundColorSpan span = new ForegroundColorSpan(rId);
                    text.setSpan(span, spanStart, spanEnd, 33);
                }
            } else {
                try {
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(attrColor));
                    text.setSpan(span, spanStart, spanEnd, 33);
                } catch (Exception e) {
                    e.printStackTrace();
                    applyFallbackColor(spanStart, spanEnd, text);
                }
            }
        }
        
        if (!TextUtils.isEmpty(attrSize)) {
            // 16 is used as a raw pixel size only when context is null.
            int colorFont = 16;
            {
                if (context != null)
                    colorFont = AppUtils.spToPx(context, Integer.parseInt(attrSize));
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(colorFont);
                text.setSpan(span, spanStart, spanEnd, 33);
            }
        }
    }
    
    /**
     * Prefers a TextAppearanceSpan carrying the view's ColorStateList; when no colors are known,
     * it uses one fixed foreground color.
     */
    public final void applyFallbackColor(int start, int end, Editable text)
    {
        if(textColors!=null) {
            TextAppearanceSpan span = new TextAppearanceSpan(null, 0, 0, textColors, null);
            text.setSpan(span, start, end, 33);
        } else {
            ForegroundColorSpan span = new ForegroundColorSpan(0xff2b2b2b);
            text.setSpan(span, start, end, 33);
        }
    }
    
    /**
     * Must run at the opening tag, because the closing side only reads spanStart.
     */
    public void markStart(Editable text)
    {
        spanStart = text.length();
    }
    
    /**
     * Html.fromHtml calls this for tags it does not handle itself. Attributes are read at every
     * call; the four tracked tag names then mark a start on opening and apply spans on closing.
     */
    @Override
    public void handleTag(boolean opening, String tag, Editable text, XMLReader xmlReader) {

        // read the current element's attributes from the parser's internal state
        try {
            // Follows the reader's private fields down to a SAX attribute store whose data array
            // holds five strings per attribute (URI, local name, qualified name, type, value). Any
            // missing field throws and is swallowed, leaving attributes as they were.
            Field theNewElementField = xmlReader.getClass().getDeclaredField("theNewElement");
            theNewElementField.setAccessible(true);
            Object theNewElementElement = theNewElementField.get(xmlReader);
            Field theAttsField = theNewElementElement.getClass().getDeclaredField("theAtts");
            theAttsField.setAccessible(true);
            Object theAttsAtts = theAttsField.get(theNewElementElement);
            Field dataField = theAttsAtts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String data[] = (String[]) dataField.get(theAttsAtts);
            Field lengthField = theAttsAtts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (int) lengthField.get(theAttsAtts);
        
            for(int i=0; i<len; i++) {
                // Index i*5+1 is the local name and i*5+4 the value of attribute i; the second
                // attribute's value, for example, sits at data[9].
                attributes.put(data[(i*5)+1], data[(i*5)+4]);
            }
        } catch (Exception e) {}
        
        
        if (tag.equalsIgnoreCase("span")) {
            if (opening)
                markStart(text);
            else
            {
                applySpans(text);
                // Clearing after the spans stops this tag's attributes from styling the next
                // tracked tag.
                attributes.clear();
            }
        }
        if (tag.equalsIgnoreCase("fontstyle")) {
            if (opening)
                markStart(text);
            else
            {
                applySpans(text);
                attributes.clear();
            }
        }
        if(tag.equalsIgnoreCase("strongstyle")) {
            if (opening)
                markStart(text);
            else
            {
                applySpans(text);
                // applySpans has just set spanEnd, so the bold span covers the same range as the
                // color and size spans.
                int spanStart = this.spanStart;
                int spanEnd = this.spanEnd;
                StyleSpan span = new StyleSpan(Typeface.BOLD);
                text.setSpan(span, spanStart, spanEnd, 33);
                attributes.clear();
            }
        }
        if (tag.equalsIgnoreCase("p")) {
            if (opening)
                markStart(text);
            else
            {
                applySpans(text);
                attributes.clear();
            }
        }
    }
}
