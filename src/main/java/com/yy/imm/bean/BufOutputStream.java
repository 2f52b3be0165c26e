/*
 * Collects bytes into an array sized once at construction; it never grows, so writing past bufSize
 * throws an index exception. pos and length always advance together, and reset rewinds both
 * without clearing the bytes. getNewBytes copies out the first length bytes. writeTo writes them,
 * then flushes and closes the target stream.
 */
package com.yy.imm.bean;

import java.io.IOException;
import java.io.OutputStream;

public class BufOutputStream extends OutputStream {
    public byte[] buf;
    public int pos;
    public int length;

    public BufOutputStream(int bufSize) {
        buf = new byte[bufSize];
    }

    public byte[] getNewBytes() {
        byte[] data = new byte[length];
        System.arraycopy(buf, 0, data, 0, length);
        return data;
    }

    public void reset() {
        pos = 0;
        length = 0;
    }

    @Override
    public void write(int i) throws IOException {
        buf[pos] = (byte) i;
        pos++;
        length++;

    }

    public void writeTo(OutputStream os) throws IOException {
        if (length > 0) {
            os.write(buf, 0, length);
        }
        os.flush();
        os.close();
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        System.arraycopy(b, off, buf, pos, len);
        pos += len;
        length += len;
    }
}
