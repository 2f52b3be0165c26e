package app.push.net;

import java.io.ByteArrayOutputStream;

public class ByteArrayOutput extends ByteArrayOutputStream {

    public ByteArrayOutput(int capacity) {
        super(capacity);
    }

    public byte[] getBuffer() {
        return buf;
    }

    public int length() {
        return count;
    }
}
