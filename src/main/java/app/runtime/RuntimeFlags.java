package app.runtime;

/**
 * Switches the socket layers read at run time.
 */
public class RuntimeFlags {

    /** Set when the server, not the gateway, fails the handshakes: no gateway switch then. */
    public static volatile boolean gatewaySwitchDisabled;
}
