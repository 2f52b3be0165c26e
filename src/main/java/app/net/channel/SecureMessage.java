/*
 * Pairs a command id with a byte array body, and toString prints the id and every byte through
 * Arrays.toString.
 */
package app.net.channel;

import app.text.StringHelper;

import java.util.Arrays;

public class SecureMessage {

    public int cmdId;
    public byte [] body;

    public SecureMessage() {
    }

    @Override
    public String toString() {
        return StringHelper.startBuilder("XLSecureMessage{cmdId=").append(cmdId).append(", byteArray=").append(Arrays.toString(body)).append('}').toString();
    }

    public SecureMessage(int cmdId, byte [] body) {
        this.cmdId = cmdId;
        this.body = body;
    }
}
