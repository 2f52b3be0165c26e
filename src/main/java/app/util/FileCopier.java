/*
 * Observable source that copies one file through a sibling temp file, then emits true after the
 * copy step or false when the source is missing or any step throws. Subscribing does the work
 * synchronously on the subscribing thread, and the finally block closes whichever streams were
 * opened on every path.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class FileCopier implements ObservableOnSubscribe<Boolean> {
    public final boolean useTempFile;
    public final String deleteMarker;
    public final String sourcePath;
    public final String targetPath;

    public FileCopier(FileStorageManager manager, String source, String target, String deleteFlag, boolean useTemp) {
        this.sourcePath = source;
        this.targetPath = target;
        this.deleteMarker = deleteFlag;
        this.useTempFile = useTemp;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            File sourceView = new File(this.sourcePath);
            if (!sourceView.exists()) {
                emitter.onNext(false);
                return;
            }

            // The temp path is the target path plus "_temp", so /x/a.db becomes /x/a.db_temp; a
            // file already there is reused and overwritten by the output stream.
            File tempFile = new File(this.targetPath + "_temp");
            if (!tempFile.exists()) {
                tempFile.createNewFile();
            }

            File targetView = new File(this.targetPath);

            inputStream = new FileInputStream(sourceView);

            outputStream = new FileOutputStream(tempFile);

            // The channel transfer copies the whole source, from position 0 for its current size,
            // in one call.
            outputStream.getChannel().transferFrom(inputStream.getChannel(), 0L, inputStream.getChannel().size());

            // The copy goes to the temp file first; it is discarded when a delete marker is set, otherwise moved into place
            if (!TextUtils.isEmpty(this.deleteMarker)) {
                tempFile.delete();
            } else {
                tempFile.renameTo(targetView);
            }

            emitter.onNext(true);
        } catch (Exception e) {
            // Failures report false through onNext rather than onError, so subscribers always
            // receive a boolean for the outcome.
            emitter.onNext(false);
            Logger.error("FileLoader", e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                Logger.error("FileLoader", e);
            }

        }
    }
}
