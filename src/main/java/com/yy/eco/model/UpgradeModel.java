/*
 * Handles app upgrades: checkForNewVersion asks the server about the installed version, and
 * showUpgrade shows the result in a ProgressDialog. That dialog reuses a cached package only if it
 * still passes the MD5 check. ConfirmClick, the dialog's confirm handler, installs the file, opens
 * the browser link, or starts a download through DownloaderManager. It stores the download handle
 * in the shared downloader field and checks the finished file with verifyFile, which saves a good
 * path under "UpgradeApkPath". The singleton registers for connectivity callbacks, and onEvent
 * acts on them only while active is set.
 */
package com.yy.eco.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.jubens.R;
import com.nicky.litefiledownloader.annotation.ExecuteMode;
import com.nicky.litefiledownloader.annotation.ThreadMode;
import com.yy.comm.utils.DownloaderManager;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;

import app.ui.base.BaseActivity;
import app.ui.base.RouterApplication;
import app.ui.ConfirmDialog;
import app.ui.ProgressDialog;
import app.base.common.network.NetworkUtil;
import app.util.AppUtils;
import app.util.FileStorageManager;
import app.util.Logger;
import app.util.PrefScope;
import app.network.api.RequestSender;
import app.network.ConnectivityListener;
import app.net.status.ConnectionState;
import app.push.net.ViewUtils;
import d.l.a.i;
import d.r.a.f;
import d.r.a.g;
import d.r.a.h;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class UpgradeModel implements ConnectivityListener.Callback {

    /**
     * showUpgrade clears this; while it is false, onEvent ignores network changes and doConfirm
     * skips its non-Wi-Fi handling.
     */
    public boolean active;
    /**
     * Handle of the latest download started by ConfirmClick; each new download replaces it.
     */
    public h downloader;

    /**
     * Holder class: the instance is made on the first getInstance call, and JVM class
     * initialization makes that happen once.
     */
    public static class SingletonHolder {
        public static final UpgradeModel instance = new UpgradeModel();
    }

    public static UpgradeModel getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Private constructor: it runs once, creates the callback list if needed and adds this
     * instance to it.
     */
    private UpgradeModel() {
        super();
        ConnectivityListener listener = ConnectivityListener.Holder.INSTANCE;
        if (listener.callbacks == null) {
            listener.callbacks = new ArrayList<>();
        }
        listener.callbacks.add(this);
    }

    /**
     * Returns false for a missing file. With an empty expected MD5 it returns true without hashing
     * and without saving the path; with a mismatch it deletes the file.
     */
    public final boolean verifyFile(String path, String newVersionFileMd5) {
        if (!ViewUtils.fileExists(path))
            return false;
        if (!TextUtils.isEmpty(newVersionFileMd5)) {
            // md5 校验
            try {
                String md5 = d.r.a.k.d.c.a(d.r.a.k.d.c.b(new FileInputStream(path)));
                // The comparison ignores case, so uppercase and lowercase hex forms of the same
                // digest match.
                if (!md5.equalsIgnoreCase(newVersionFileMd5)) {
                    Logger.d("UpgradeModel", " 下载文件MD5校验不通过: file md5: " + md5 + " server md5: " + newVersionFileMd5);
                    // 下载的文件不能用,清空本地缓存文件
                    ViewUtils.deleteFile(path);
                    return false;
                }
                // 升级包已下载，缓存下文件路径
                Context context = AppUtils.getAppContext();
                // Saved so that a later showUpgrade can offer Install without downloading again.
                ViewUtils.putString(PrefScope.DEFAULT, context, "UpgradeApkPath", path);
            } catch (IOException e) {
                Logger.e("UpgradeModel", " 下载文件MD5校验不通过", e);
                return false;
            }
        }
        return true;
    }

    public Observable<NetworkResponse.CheckForNewVersionResp> checkForNewVersion() {
        // A new request is built on each call, with operatingSystem 1 and the installed version
        // code and name.
        NetworkRequest.CheckForNewVersionReq req = new NetworkRequest.CheckForNewVersionReq();
        req.operatingSystem = 1;
        req.versionCode = AppUtils.getVersionCode();
        req.versionName = AppUtils.getVersionName();
        return RequestSender.sendRequest(req, NetworkResponse.CheckForNewVersionResp.class);
    }

    // 监听网络变化，自动加载、重试下载升级文件
    @Override
    public void onEvent(ConnectivityListener.Event event, Object param) {
        // Only the event whose ordinal is 0 is handled, and its param is compared with
        // ConnectionState values.
        if (event.ordinal() == 0) {
            if (param == ConnectionState.DISCONNECTED) {
                // 网络断开
                if (active && downloader != null) {
                    ((f) downloader).f();
                }
            } else if (param == ConnectionState.CONNECTED && active && NetworkUtil.isWifiConnected(AppUtils.getAppContext())) {
                // 网络连接
                f downloader = (f) this.downloader;
                if (downloader.e_3.g == 3) {
                    downloader.p = false;
                    if (downloader.h.size() > 0) {
                        // 处于暂停、失败状态的下载需重试
                        for (f.a task : downloader.h) {
                            boolean isOk = task.d_4.g() >= task.d_4.a();
                            if (!isOk) {
                                task.g = 0;
                                downloader.g.incrementAndGet();
                                downloader.a_4.a.a(task);
                            }
                        }
                    } else {
                        downloader.h(downloader.e_3, downloader.c_3, null);
                    }
                }
            }
        }
    }

    /**
     * Returns early for a null or finishing activity. Otherwise it calls f() on any existing
     * download, clears active, and only updateType 9 or 3 leads to a dialog.
     */
    public void showUpgrade(BaseActivity activity, NetworkResponse.CheckForNewVersionResp resp, String innerDownloadUrl) {
        if (activity == null || activity.isFinishing())
            return;
        if (downloader != null) {
            ((f) downloader).f();
        }
        int updateType = resp.updateType;
        active = false;
        // The confirm text stays UpdateNow unless a verified cached package is found, in which
        // case it becomes Install and apkFile points at that file.
        String confirmText = AppUtils.getString2(R.string.UpdateNow);
        File apkFile = null;
        String path = null;
        if (TextUtils.isEmpty(path)) {
            // 还原上次下载缓存
            String cachePath = ViewUtils.getString(RouterApplication.appContext, "UpgradeApkPath", "");
            // The cache is used only when the server sends an MD5 and the file matches it; a
            // mismatched file is deleted inside verifyFile.
            if (!TextUtils.isEmpty(cachePath) && !TextUtils.isEmpty(resp.newVersionFileMd5) && verifyFile(cachePath, resp.newVersionFileMd5)) {
                path = cachePath;
            }
        }
        if (!TextUtils.isEmpty(path)) {
            apkFile = new File(path);
            confirmText = AppUtils.getString2(R.string.Install);
        }

        List<String> newVersionFeature = resp.newVersionFeature;
        String newReleaseNote;
        String newVersionName = resp.newVersionName;
        // Features are joined with newlines and no trailing newline, so ["A","B"] gives "A\nB"; a
        // null or empty list falls back to the NewVersion string.
        if (newVersionFeature != null && !newVersionFeature.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            int size = newVersionFeature.size();
            for (int i = 0; i < size; i++) {
                builder.append(newVersionFeature.get(i));
                if (i != size - 1) {
                    builder.append("\n");
                }
            }
            newReleaseNote = builder.toString();
        } else {
            newReleaseNote = AppUtils.getString2(R.string.NewVersion);
        }
        // The dialog title is the NewVersion string followed by the server's version name.
        String newVersion = AppUtils.getString2(R.string.NewVersion) + newVersionName;
        // Type 9 shows the dialog without a cancel option; type 3 adds an UpdateLater button that
        // calls f() on the download and closes the dialog.
        if (updateType == 9) {
            new ProgressDialog(activity, newVersion,
                    newReleaseNote,
                    confirmText,
                    null,
                    false,
                    false,
                    null,
                    new ConfirmClick(activity, resp, apkFile)).showWithoutCancel();
        } else if (updateType == 3) {
            new ProgressDialog(activity, newVersion,
                    newReleaseNote,
                    confirmText,
                    AppUtils.getString2(R.string.UpdateLater),
                    false,
                    false,
                    new ConfirmDialog.CancelListener() {
                        @Override
                        public void onCancel(ConfirmDialog dialog) {
                            h downloader = UpgradeModel.this.downloader;
                            if (downloader != null) {
                                ((f) downloader).f();
                            }
                            dialog.dismiss();
                        }
                    },
                    new ConfirmClick(activity, resp, apkFile)).show();
        }
    }

    /**
     * Static bridge so the download listener inside ConfirmClick can call verifyFile.
     */
    public static boolean verifyApk(UpgradeModel upgradeModel, String filePath, String newVersionFileMd5) {
        return upgradeModel.verifyFile(filePath, newVersionFileMd5);
    }

    /**
     * Holds per-dialog state. onFinished changes apkFile and innerDownloadUrl, so a later press of
     * the same button takes another branch.
     */
    public class ConfirmClick implements ConfirmDialog.ConfirmListener {

        public ProgressDialog dialog;
        public NetworkResponse.CheckForNewVersionResp resp;
        public String innerDownloadUrl;
        public String newVersionUrl;
        public Activity activity;
        public File apkFile;

        public ConfirmClick(Activity activity, NetworkResponse.CheckForNewVersionResp resp, File file) {
            super();
            this.activity = activity;
            this.resp = resp;
            // The URLs are copied here so onFinished can clear innerDownloadUrl, which sends the
            // next press to newVersionUrl.
            this.innerDownloadUrl = resp.innerDownloadUrl;
            this.newVersionUrl = resp.newVersionUrl;
            this.apkFile = file;
        }

        @Override
        public void doConfirm(ConfirmDialog dialog) {
            final ProgressDialog confirmDialog = (ProgressDialog) dialog;
            this.dialog = confirmDialog;
            // The install branch needs both a file and a button that reads the localized Install
            // text.
            if (apkFile != null && confirmDialog.confirmButton.getText().toString().equals(AppUtils.getString2(R.string.Install))) {
                i request = new i(activity);
                // The install-packages permission is requested first; installApk runs only in
                // onGranted.
                request.b("android.permission.REQUEST_INSTALL_PACKAGES");
                request.c(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onGranted(final List<String> permissions, final boolean checkOnly) {
                        ViewUtils.installApk(activity, apkFile);
                    }

                    @Override
                    public void onDenied(final List<String> permissions, final boolean checkOnly) {
                        d.l.a.d_2.a(this, permissions, checkOnly);
                    }
                });
            } else {
                // Without an in-app download URL, the release page opens in whatever app handles
                // ACTION_VIEW.
                if (TextUtils.isEmpty(innerDownloadUrl)) {
                    // 没有内置下载地址时打开 newVersionUrl
                    Uri uri = Uri.parse(newVersionUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                } else {
                    // The progress bar replaces the confirm button while downloading; onFinished
                    // shows the button again.
                    confirmDialog.barLayout.setVisibility(View.VISIBLE);
                    confirmDialog.confirmButton.setVisibility(View.GONE);
                    UpgradeModel upgradeModel = UpgradeModel.this;
                    final NetworkResponse.CheckForNewVersionResp resp = this.resp;
                    final DownloaderManager.SampleDownLoadListener listener = new DownloaderManager.SampleDownLoadListener() {

                        @Override
                        @ExecuteMode(threadMode = ThreadMode.MAIN)
                        public void onFailed(g downloadInfo, Exception e) {
                            // A failed download just closes the dialog.
                            confirmDialog.dismiss();
                        }

                        @Override
                        @ExecuteMode(threadMode = ThreadMode.MAIN)
                        public void onFinished(g downloadInfo) {
                            apkFile = new File(downloadInfo.c + downloadInfo.d_4);
                            // 校验MD5值后安装
                            boolean verifyResult = UpgradeModel.verifyApk(UpgradeModel.this, apkFile.getAbsolutePath(), ConfirmClick.this.resp.newVersionFileMd5);
                            // A file that passes the check turns the button into Install and asks
                            // for the install permission right away.
                            if (verifyResult) {
                                ConfirmDialog resultDialog = ConfirmClick.this.dialog;
                                resultDialog.confirmText = AppUtils.getString2(R.string.Install);
                                resultDialog.confirmButton.setText(resultDialog.confirmText);
                                resultDialog.confirmButton.setVisibility(View.VISIBLE);
                                i request = new i(activity);
                                request.b("android.permission.REQUEST_INSTALL_PACKAGES");
                                request.c(new com.hjq.permissions.OnPermissionCallback() {
                                    @Override
                                    public void onGranted(final List<String> permissions, final boolean checkOnly) {
                                        ViewUtils.installApk(activity, apkFile);
                                    }

                                    @Override
                                    public void onDenied(final List<String> permissions, final boolean checkOnly) {
                                        d.l.a.d_2.a(this, permissions, checkOnly);
                                    }
                                });
                            } else if (!TextUtils.isEmpty(ConfirmClick.this.newVersionUrl)) {
                                apkFile = null;
                                ConfirmClick.this.innerDownloadUrl = "";
                                ConfirmDialog resultDialog = ConfirmClick.this.dialog;
                                resultDialog.confirmText = AppUtils.getString2(R.string.UpdateNow);
                                resultDialog.confirmButton.setText(resultDialog.confirmText);
                                resultDialog.confirmButton.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        @ExecuteMode(threadMode = ThreadMode.MAIN)
                        public void onProgress(g downloadInfo, long finishedBytes, long totalBytes) {
                            // Multiplying before dividing in long keeps small fractions; for
                            // example, 5242880 of 20971520 bytes gives 25, and the size text shows
                            // 5 and 20 MB.
                            int percent = (int) (100L * finishedBytes / totalBytes);
                            confirmDialog.progressBar.setProgress(percent);
                            confirmDialog.percentView.setText(percent + "%");
                            confirmDialog.sizeView.setText(confirmDialog.decimalFormat.format(finishedBytes / 1024.0F / 1024.0F) + "M/"
                                    + confirmDialog.decimalFormat.format(totalBytes / 1024.0F / 1024.0F) + "M");
                        }
                    };
                    String downloadUrl = resp.innerDownloadUrl;
                    if (!TextUtils.isEmpty(downloadUrl)) {
                        // 文件下载
                        String mDest = FileStorageManager.getInstance().getTypeDir(2);
                        upgradeModel.downloader = DownloaderManager.SingletonHolder.instance.download(downloadUrl, mDest, null, listener);
                        // Right after a download starts while active, f() is called on it if the
                        // device is not on Wi-Fi; onEvent handles the later Wi-Fi reconnect.
                        if (upgradeModel.active) {
                            if (!NetworkUtil.isWifiConnected(AppUtils.getAppContext())) {
                                ((f) upgradeModel.downloader).f();
                            }
                        }
                    }
                }
            }
        }
    }

}
