/*
 * Maps each scope to its stored name, which toString returns, so DEFAULT prints as "share_data".
 */
package app.util;

public enum PrefScope {
    DEFAULT("share_data"),
    USER("share_user");
    public String prefName;

    private PrefScope(String prefName) {
        this.prefName = prefName;
    }


    @Override
    public String toString() {
        return this.prefName;
    }
}
