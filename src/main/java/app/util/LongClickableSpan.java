package app.util;

/**
 * A clickable span that also answers a long press on it.
 */
public abstract class LongClickableSpan extends LinkSpan {
}
