/*
 * Serves a whole file to the Android media framework as a MediaDataSource, with the bytes read
 * into memory once at construction. Each read copies from that array, and close drops it so later
 * reads and size queries report -1.
 */
package app.chat.history.voice;

import android.media.MediaDataSource;

import app.push.net.ViewUtils;

import java.io.IOException;

public class ByteArrayDataSource extends MediaDataSource {
  public byte[] data;
  public String source;
  public String name;

  public ByteArrayDataSource(String source, String name) {
    this.source = source;
    this.name = name;
    data = ViewUtils.readBytes(source);
  }

  @Override public void close() throws IOException {
    data = null;
  }

  @Override public long getSize() throws IOException {
    return data == null ? -1 : data.length;
  }

  @Override public int readAt(long position, byte[] buffer, int offset, int size)
      throws IOException {
    synchronized (this) {
      if (data != null && position < data.length) {

        if (position + size > data.length) {
          // Clamps the copy to the array's end: for length 100, position 90 and size 20, size
          // becomes 10.
          size -= (position + size) - data.length;
        }

        System.arraycopy(data, (int) position, buffer, offset, size);
        return size;
      }
    }

    // -1 means end of stream: position is past the data, or the data was closed.
    return -1;
  }
}
