/*
 * Empty type whose instance the shared chat config holds.
 */
package app.chat.store;

public interface SessionListener {
    
}
