package net.elrara;

import java.util.Comparator;

/**
 * 两个IP延时比较器。
 */

public class AddressComparator implements Comparator {

    public AddressComparator(AbstractAddressStrategy strategy) {
    }

    @Override
    public int compare(Object first, Object second) {
        AddressEntry firstEntry = (AddressEntry) first;
        AddressEntry secondEntry = (AddressEntry) second;
        // Sorts ascending by latency. Equal latencies return 0.
        return firstEntry.getLatency() > secondEntry.getLatency() ? 1
                : (firstEntry.getLatency() < secondEntry.getLatency() ? -1 : 0);
    }
}
