package net.elrara;

/**
 * A marker type. AddressManager always casts it to AbstractAddressStrategy.
 */
public interface AddressStrategy {

}
