/*
 * Subclasses AsyncQueryHandler without overriding anything, so SonyBadger's inserts run in the
 * background and their results go unhandled.
 */
package app.util;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public class SonyQueryHandler extends AsyncQueryHandler {
    public SonyQueryHandler(BadgeUpdater.SonyBadger sonyBadger, ContentResolver contentResolver) {
        super(contentResolver);
    }
}
