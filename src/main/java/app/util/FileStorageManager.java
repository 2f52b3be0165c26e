/*
 * Singleton that maps numeric file-type codes to folder names under the storage root from
 * ViewUtils, and builds absolute paths for documents, cache, collections and per-user, per-chat
 * media. Most path builders call getTypeName for the folder name, create the directory through
 * ensureDir as a side effect, and append the file name after passing it through NameEncoder. The
 * directory strings these builders return end with the separator, so callers append names
 * directly.
 */
package app.util;

import android.text.TextUtils;

import app.base.core.encoding.NameEncoder;
import app.push.net.ViewUtils;

import java.io.File;

public class FileStorageManager {
    /**
     * Assigned in the static block to File.separator, so it equals the separator that getTypeDir
     * and getMediaDir also add after the root.
     */
    public static final String SEPARATOR;
    private static final int TYPE_TEMP = 1;
    private static final int TYPE_DOWNLOAD = 2;
    private static final int TYPE_IMAGE = 3;
    private static final int TYPE_THUMBNAIL = 4;
    private static final int TYPE_CACHE = 5;
    private static final int TYPE_DOCUMENT = 6;
    private static final int TYPE_AUDIO = 8;
    private static final int TYPE_VIDEO = 9;
    private static final int TYPE_SAVE = 10;
    private static final int TYPE_USER = 11;
    private static final int TYPE_CHATRECORD = 12;

    public static FileStorageManager getInstance() {
        return FileStorageManager.InstanceHolder.instance;
    }

    /**
     * Creates the whole missing chain with mkdirs and returns the File whether or not creation
     * succeeded; an existing path is left untouched.
     */
    public final File ensureDir(String path) {
        File view = new File(path);
        if (!view.exists()) {
            view.mkdirs();
        }
        return view;
    }

    public String getDocumentPath(String fileName) {
        String dirPath = this.getTypeDir(TYPE_DOCUMENT);
        String encodedName = NameEncoder.encode(fileName);
        return dirPath + encodedName;
    }

    public String getCacheDir() {
        return this.getTypeDir(TYPE_CACHE);
    }

    /**
     * Returns the fixed path Cache/image; with shouldDelete true, any existing file at that path
     * is removed before the path is returned.
     */
    public String getImagePath(boolean shouldDelete) {
        String cacheDir = this.getCacheDir();
        String imagePath = cacheDir + "image";

        if (shouldDelete) {
            File imageView = new File(imagePath);
            if (imageView.exists()) {
                imageView.delete();
            }
        }

        return imagePath;
    }

    /**
     * Codes with no name fall back to the folder "file", so code 7 gives
     * <root>/collection/file/<encoded name>, while code 3 gives <root>/collection/Image/<encoded
     * name>.
     */
    public String getCollectionPath(int mediaType, String fileName) {
        String typeName = this.getTypeName(mediaType);
        if (TextUtils.isEmpty(typeName)) {
            typeName = "file";
        }

        String basePath = ViewUtils.getStoragePath();

        StringBuilder builder = new StringBuilder();
        builder.append(basePath);
        builder.append(SEPARATOR);
        builder.append("collection");
        builder.append(SEPARATOR);
        builder.append(typeName);
        builder.append(SEPARATOR);

        String dirPath = builder.toString();
        this.ensureDir(dirPath);

        return new StringBuilder().append(dirPath)
                .append(NameEncoder.encode(fileName)).toString();
    }

    /**
     * Returns null for unknown codes such as 0 or 7 without touching the disk; otherwise code 6,
     * for example, yields <root>/Document/ after that directory is created.
     */
    public String getTypeDir(int typeCode) {
        String typeName = this.getTypeName(typeCode);
        if (TextUtils.isEmpty(typeName)) {
            return null;
        } else {
            String basePath = ViewUtils.getStoragePath() + File.separator;
            String dirPath = basePath + typeName + SEPARATOR;
            this.ensureDir(dirPath);
            return dirPath;
        }
    }

    public String getExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        } else {
            // lastIndexOf keeps only the final suffix with its dot, so "a.tar.gz" gives ".gz" and
            // "notes" gives an empty string.
            int dotIndex = fileName.lastIndexOf(".");
            return dotIndex == -1 ? "" : fileName.substring(dotIndex, fileName.length());
        }
    }

    public String getMediaDir(long userId, long chatId, int mediaType) {
        String typeName = this.getTypeName(mediaType);
        if (TextUtils.isEmpty(typeName)) {
            return null;
        } else {
            String basePath = ViewUtils.getStoragePath() + File.separator;
            // Literal 11 is TYPE_USER, so the layout is <root>/User/<encoded userId>/<encoded
            // chatId>/<type>/, with both ids encoded as decimal strings.
            String userDir = basePath + this.getTypeName(11) + SEPARATOR +
                    NameEncoder.encode(String.valueOf(userId)) + SEPARATOR;

            String chatDir = NameEncoder.encode(String.valueOf(chatId)) + SEPARATOR;

            String dirPath = userDir + chatDir + typeName + SEPARATOR;
            this.ensureDir(dirPath);
            return dirPath;
        }
    }

    public String getMediaPath(long userId, long chatId, int mediaType, String fileName) {
        String dirPath = this.getMediaDir(userId, chatId, mediaType);
        String result;
        // Documents get the original extension appended after the encoded name, so "a.pdf" becomes
        // <dir> + encode("a.pdf") + ".pdf"; other types use the encoded name alone.
        if (TYPE_DOCUMENT == mediaType) {
            String extension = this.getExtension(fileName);
            StringBuilder builder = new StringBuilder().append(dirPath);
            builder.append(NameEncoder.encode(fileName));
            builder.append(extension);
            result = builder.toString();
        } else {
            result = new StringBuilder().append(dirPath)
                    .append(NameEncoder.encode(fileName)).toString();
        }

        return result;
    }

    /** Where fileExists looks for the file. */
    public String getFullPath(String fileName) {
        // Builds the same string as getDocumentPath and fileExists, and like them creates the
        // Document directory along the way.
        return this.getTypeDir(TYPE_DOCUMENT) + NameEncoder.encode(fileName);
    }

    public boolean fileExists(String fileName) {
        // Empty or null names return false before any directory is created.
        if (TextUtils.isEmpty(fileName)) {
            return false;
        } else {
            String docPath = this.getTypeDir(TYPE_DOCUMENT);
            String encodedName = NameEncoder.encode(fileName);
            String fullPath = docPath + encodedName;
            File fileView = new File(fullPath);
            return fileView.exists();
        }
    }

    public String getTypeName(int typeCode) {
        String typeName = null;
        // Codes without a case, including 7 and anything outside 1 to 12, fall through and return
        // null, which the callers here treat as an unknown type.
        switch (typeCode) {
            case TYPE_TEMP:
                typeName = "Temporary";
                break;
            case TYPE_DOWNLOAD:
                typeName = "Download";
                break;
            case TYPE_IMAGE:
                typeName = "Image";
                break;
            case TYPE_THUMBNAIL:
                typeName = "Thumbnail";
                break;
            case TYPE_CACHE:
                typeName = "Cache";
                break;
            case TYPE_DOCUMENT:
                typeName = "Document";
                break;
            case TYPE_AUDIO:
                typeName = "Audio";
                break;
            case TYPE_VIDEO:
                typeName = "Video";
                break;
            case TYPE_SAVE:
                typeName = "Save";
                break;
            case TYPE_USER:
                typeName = "User";
                break;
            case TYPE_CHATRECORD:
                typeName = "ChatRecord";
        }

        return typeName;
    }

    static {
        SEPARATOR = File.separator;
    }

    public static class InstanceHolder {
        public static final FileStorageManager instance = new FileStorageManager();
    }
}
