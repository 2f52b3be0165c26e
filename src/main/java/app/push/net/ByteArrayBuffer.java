/*
 * In-memory transport. Writes go into a ByteArrayOutput, and reads consume those bytes in order,
 * tracked by readPos.
 */
package app.push.net;

public class ByteArrayBuffer extends Transport {

    public int readPos;
    public ByteArrayOutput buffer;

    public ByteArrayBuffer(int capacity) {
        super();
        this.readPos = 0;
        this.buffer = new ByteArrayOutput(capacity);
    }

    @Override
    public int read(byte[] dest, int start, int len) {
        int bytesToRead;
        byte[] data = buffer.getBuffer();
        bytesToRead = len;
        // Clamp the read to the unread bytes. With 10 written, readPos 8 and len 5, only 2 are
        // copied. Once everything has been read, the method returns 0.
        if(len > (buffer.length() - this.readPos)) {
            bytesToRead = buffer.length() - this.readPos;
        }

        if(bytesToRead > 0) {
            System.arraycopy(data, this.readPos, dest, start, bytesToRead);
            this.readPos += bytesToRead;
        }

        return bytesToRead;
    }

    @Override
    public void write(byte[] buffer, int start, int len) {
        this.buffer.write(buffer, start, len);
    }
}
