/*
 * Runs a file's bytes through a native keyed routine, either writing the result to another file or
 * returning it as an in-memory stream. Both paths read the whole source file into a byte array,
 * pass it to the native encrypt with the flag as key, and then use that same array as the output.
 */
package com.yy.comm.cryptography;

import android.text.TextUtils;

import app.push.net.ViewUtils;
import app.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * 文件加密解密
 */
public class IsaacCipher {

    static {
        // encrypt is native, so this library must be loaded before any call; the static block does
        // it once when the class is initialised.
        System.loadLibrary("cipher-lib");
    }

    public static native void encrypt(byte[] data, int length, String key);

    /**
     * Does nothing when flag is empty or the source file is missing.
     */
    public static void encryptToFile(String flag, File srcFile, File destFile) {
        if (TextUtils.isEmpty(flag) || !srcFile.exists()) {
            return;
        }
        byte[] data = ViewUtils.readFileBytes(srcFile.getAbsolutePath());
        encrypt(data, data.length, flag);
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(destFile, "rw");
            raf.write(data);
            // Opening with "rw" keeps an existing file's length, so truncating to data.length
            // drops leftover bytes from a longer earlier file.
            raf.setLength(data.length);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ViewUtils.closeQuietly(raf);
        }
    }

    /**
     * Returns null when flag is empty or the source is missing; otherwise the stream holds the
     * processed bytes.
     */
    public static InputStream decryptToStream(String flag, File srcFile) {
        if (TextUtils.isEmpty(flag) || !srcFile.exists()) {
            return null;
        }

        byte[] data = ViewUtils.readFileBytes(srcFile.getAbsolutePath());
        Logger.d("IsaacCipher", " start decrypt data ...   size: " + data.length);
        encrypt(data, data.length, flag);
        Logger.d("IsaacCipher", " end decrypt data !!!");
        return new ByteArrayInputStream(data);
    }


}
