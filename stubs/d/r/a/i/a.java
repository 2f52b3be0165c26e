// Stand-in for LiteFileDownloader (com.nicky.litefiledownloader) under a shortened name: writes a downloaded body to its file.
package d.r.a.i;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class a {
    /** Copies the stream into the file, telling progress after each block; the count of bytes written. */
    public long a(InputStream in, File file, java.util.function.LongConsumer progress) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        long done = 0;
        byte[] buffer = new byte[16 * 1024];
        try (OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                progress.accept(done);
            }
        }
        return done;
    }
}
