/*
 * Network kinds, each with a lowercase text label such as "wifi" for TYPE_WIFI.
 */
package app.net.status;

/**
 * 网络类型
 */
public enum NetworkType {

    TYPE_WIFI(0, "wifi"),
    TYPE_MOBILE(1, "mobile"),
    UNKNOWN(-1, "unknown");


    NetworkType(int type, String label) {
        this.label = label;
    }

    public String label;
}
