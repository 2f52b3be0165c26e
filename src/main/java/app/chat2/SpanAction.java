package app.chat2;

/**
 * Marker type for actions a LinkSpan carries; it declares no methods.
 */
public interface SpanAction {
}
