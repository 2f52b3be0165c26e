package testutil;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A numeric address is an IP literal, as on a device (android.net.InetAddresses.isNumericAddress): Robolectric's own
 * shadow resolves any name, so the OSS client took the storage's host name (localhost) for an IP address. Named in
 * robolectric.properties.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
public class NumericAddressShadow {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        if (!address.matches("[0-9]{1,3}(\\.[0-9]{1,3}){3}") && address.indexOf(':') < 0) {
            return null;
        }
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
