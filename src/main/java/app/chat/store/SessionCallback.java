package app.chat.store;

/**
 * Marker interface; a non-null instance in ChatConfig enables logout handling.
 */
public interface SessionCallback {
    
}
