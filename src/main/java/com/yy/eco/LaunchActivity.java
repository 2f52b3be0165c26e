/*
 * Start-up screen that waits for a stored privacy-consent flag before continuing. On the first
 * start it shows a privacy dialog: accepting stores the flag, starts crash reporting and
 * continues, while declining replaces it with an agreement notice whose buttons are handled by
 * listener classes. Once consent exists, handleLaunchIntent keeps any qrstring from the launch URI
 * in GameRoomHelper.pendingKey, then after 500 ms hands control to LoginCheckConsumer on the main
 * thread. The static helpers let those listener classes continue or end the flow, opening the next
 * screen with a fade and finishing this one.
 */
package com.yy.eco;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.crashreport.CrashReport;
import com.yy.eco.ui.login.LoginActivity;

import app.ui.base.BaseActivity;
import app.ui.ConfirmDialog;
import app.util.Logger;
import app.util.SafeSubscriber;
import app.databinding.FinishListener;
import app.databinding.LoginCheckConsumer;
import app.databinding.PrivacyConfirmListener;
import app.game.ui.GameRoomHelper;
import app.room.dialog.AgreementNoticeDialog;
import app.room.dialog.PrivacyDialog;
import app.push.net.ViewUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LaunchActivity extends BaseActivity {

  /**
   * onStart runs each time the activity becomes visible. This flag limits the dialog or handoff to
   * once per instance.
   */
  private boolean launchFlowStarted;

  public static void showPrivacyDialog(LaunchActivity activity) {
    ConfirmDialog confirmDialog = new AgreementNoticeDialog(activity);
    confirmDialog.cancelListener = new FinishListener(activity);
    confirmDialog.confirmListener = new PrivacyConfirmListener(activity);
    confirmDialog.show();
  }

  @Override public void onStart() {
    super.onStart();
    if (launchFlowStarted) {
      return;
    }
    launchFlowStarted = true;
    // A missing key reads as false, so a fresh install always sees the dialog.
    if (!ViewUtils.getBoolean(this, "PrivacyPolicy", false)) {
      PrivacyDialog privacyDialog = new PrivacyDialog(this);
      privacyDialog.confirmListener = new ConfirmDialog.ConfirmListener() {
        @Override public void doConfirm(ConfirmDialog dialog) {
          ViewUtils.putBoolean(
              LaunchActivity.this, "PrivacyPolicy", true);
          Logger.debug("================== init bugly");
          //bugly
          CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
          continueLaunch(LaunchActivity.this);
          dialog.dismiss();
        }
      };
      privacyDialog.cancelListener = new ConfirmDialog.CancelListener() {
        @Override public void onCancel(ConfirmDialog dialog) {
          // Declining does not end the flow; this dialog is replaced with the agreement notice.
          dialog.dismiss();
          showPrivacyDialog(LaunchActivity.this);
        }
      };
      privacyDialog.show();
    } else {
      handleLaunchIntent();
    }
  }

  public static void continueLaunch(LaunchActivity activity) {
    activity.handleLaunchIntent();
  }

  @Override public void initStatusBar() {
    ImmersionBar.with(this)
        .transparentStatusBar()
        .fitsSystemWindows(false)
        .statusBarDarkFont(true, 0.2f)
        .navigationBarDarkIcon(true, 0.2f)
        .init();
  }

  public static void startLoginActivity(LaunchActivity activity) {
    Intent intent = new Intent(activity, LoginActivity.class);
    // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing login instance instead of
    // stacking another one.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    activity.finish();
  }

  public final void handleLaunchIntent() {
    //
    // 冷启动解析scheme信息
    //
    Intent intent = getIntent();
    intent.getType();
    Uri data = intent.getData();

    if (data != null) {
      Logger.debug("--------------------> " + data.toString());
      String uri = data.toString();
      if (uri.contains("qrstring=")) {
        // Everything after the first "qrstring=" (9 characters) is kept as-is, with no decoding.
        // For example, "…?qrstring=abc&y=1" yields "abc&y=1".
        String qrstring = uri.substring(uri.indexOf("qrstring=") + 9);
        Logger.debug("--------------------> " + qrstring);
        GameRoomHelper.pendingKey = qrstring;
      }
    }
    // The delay runs on the computation scheduler, and the result is observed on the main thread
    // so the consumer can start activities.
    Flowable.just("")
        .delay(500L, TimeUnit.MILLISECONDS, Schedulers.computation(), false)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SafeSubscriber<>(new LoginCheckConsumer(this)));
  }

  public static void startMainActivity(LaunchActivity activity) {
    Intent intent = new Intent(activity, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(intent);
    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    activity.finish();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the launcher opens the app while its task already exists, this activity would sit on
    // top of that task. Finishing it brings back the existing screens instead.
    if (!isTaskRoot()) {//判断当前activity是不是所在任务栈的根
      Intent intent = getIntent();
      if (intent != null) {
        String action = intent.getAction();
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
          finish();
        }
      }
    }
  }
}
