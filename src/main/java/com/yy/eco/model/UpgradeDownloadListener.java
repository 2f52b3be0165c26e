/*
 * Subclasses the downloader's sample listener, keeps a caller-supplied Consumer, and overrides its
 * failure, finish and progress callbacks.
 */
package com.yy.eco.model;

import com.yy.comm.utils.DownloaderManager;

import io.reactivex.functions.Consumer;
import d.r.a.g;

public class UpgradeDownloadListener extends DownloaderManager.SampleDownLoadListener {
    /**
     * Final, so it is set once in the constructor.
     */
    public final Consumer outer;

    public UpgradeDownloadListener(Consumer outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onFailed(g downloadInfo, Exception e) {
        throw null;
    }

    @Override
    public void onFinished(g downloadInfo) {
        throw null;
    }

    /**
     * The byte counts are discarded, so progress updates have no effect.
     */
    @Override
    public void onProgress(g downloadInfo, long finishedBytes, long totalBytes) {
    }
}
