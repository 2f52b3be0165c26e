/*
 * Process-wide holder for the session callback, listener and dispatch config; the fields are
 * public and set directly, and the paired getters return the same values.
 */
package app.chat.store;

import app.dispatch.Callback;

public class ChatConfig {
    
    /**
     * Created on first access to this holder class, which the JVM initialises once across threads.
     */
    public static class SingletonHolder {
        public static final ChatConfig INSTANCE = new ChatConfig();
    }
    
    public static ChatConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ChatConfig instance() {
        return SingletonHolder.INSTANCE;
    }
    
    public SessionCallback callback;
    public SessionListener listener;
    public Callback config;
    
    
    public SessionCallback getCallback() {
        return callback;
    }
    
    public SessionCallback getAdapter() {
        return callback;
    }

    public SessionListener getListener() {
        return listener;
    }
    
}
