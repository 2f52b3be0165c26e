package app.push.net;

/**
 * Decides whether a packet is passed on.
 */
public interface PacketFilter {
    boolean accept(Packet packet);
}
