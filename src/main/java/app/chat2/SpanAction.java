package app.chat2;

/**
 * Action a LinkSpan runs when clicked.
 */
public interface SpanAction {
    void onClick();
}
