package net.elrara;

/**
 * Implementations carry the state used for testing and for failover.
 */
public interface AddressEntry {
    void recordResult(boolean success, long millSec);
    void resetState();
    void setLatency(int latency);
    int getLatency();
    String getHost();
    int getPort();
}
