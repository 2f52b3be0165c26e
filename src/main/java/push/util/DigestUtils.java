/*
 * Static helpers for a push-messaging client and its log and perf upload code. They cover AES/CBC
 * and RSA packing, hex and digest conversion, runtime-permission checks, manifest validation,
 * SharedPreferences access, reflection, binder reads and traffic statistics. Several helpers work
 * in pairs sharing one format: aesCbcEncrypt and aesCbcDecrypt interleave IV and ciphertext hex at
 * the same offsets, createContainerInternal and parseThriftObject share the regSecret key,
 * formatStat matches parsePerfRecord, and writeKeyValueFile matches readKeyValueFile. Manifest
 * checks report problems by throwing MessageCache with a message naming the element, while many
 * other helpers log or report through ErrorReporter and return an empty or null value instead.
 * Mutable shared state is limited to the public static fields at the top, which callers assign
 * directly or through initAppContext.
 */
package push.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.mipush.sdk.MessageHandleService;
import com.xiaomi.mipush.sdk.PushMessageHandler;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.jakewharton.rxbinding3.InitialValueObservable;
import com.jakewharton.rxbinding3.widget.RxTextView;

import app.cache.style.BackgroundStyle;
import app.log.AppLog;
import app.logupload.ActionSpan;
import app.logupload.CodecUtils;
import app.logupload.DeviceIdHelper;
import app.logupload.DeviceInfoPacket;
import app.logupload.DistributionCenter;
import app.logupload.DownloadJob;
import app.logupload.DownloadTask;
import app.logupload.ErrorReporter;
import app.logupload.FileInfo;
import app.logupload.FileQueryClient;
import app.logupload.LoadException;
import app.util.Logger;
import app.logupload.NetworkHelper;
import app.logupload.PluginWrapper;
import app.logupload.RollBackTask;
import app.logupload.RsaUtils;
import app.logupload.SafeLogger;
import app.logupload.StoragePermissionCallback;
import app.logupload.ThreadPools;
import app.perf.config.PerfManager;
import app.perf.model.PerfConfig;
import app.perf.model.PerfRecord;
import app.perf.store.PerfStore;
import app.perf.store.PerfUploader;
import app.push.net.AckMessage;
import app.push.net.ArriveMessage;
import app.push.net.BaseMessage;
import app.push.net.CipherHelper;
import app.push.net.ClassUtils;
import app.push.net.ClickMessage;
import app.push.net.ClientInfo;
import app.push.net.ClientMessage;
import app.push.net.CollectionUtils;
import app.push.net.CommandMessage;
import app.push.net.ConfigKey;
import app.push.net.DefaultUrlFetcher;
import app.push.net.DirUtils;
import app.push.net.FeedbackMessage;
import app.push.net.FileUtils;
import app.push.net.HostManager;
import app.push.net.HostStats;
import app.push.net.JobExecutor;
import app.push.net.KeyUtils;
import app.push.net.KeyValueBuilder;
import app.push.net.LockFileFilter;
import app.push.net.MessageCodec;
import app.push.net.MessageTarget;
import app.push.net.MessageType;
import app.push.net.MetaInfo;
import app.push.net.MsgTypeHelper;
import app.push.net.NameValuePair;
import app.push.net.NetworkChecker;
import app.push.net.NetworkType;
import app.push.net.NotificationMessage;
import app.push.net.NotifyMessage;
import app.push.net.NotifyTypeUtils;
import app.push.net.PushContainer;
import app.push.net.ReflectUtils;
import app.push.net.RegistrationMessage;
import app.push.net.ReportMessage;
import app.push.net.ReportPrefs;
import app.push.net.ReportTargetMap;
import app.push.net.StatItem;
import app.push.net.StatReporter;
import app.push.net.SubscribeMessage;
import app.push.net.TinyDataItem;
import app.push.net.UrlFetcher;
import app.push.net.XmsfVersion;
import app.push.net.device.DeviceInfo;
import app.push.vendor.AssembleManager;
import app.push.vendor.BaseSheetDialog;
import app.push.vendor.ComponentConfig;
import app.push.vendor.LanguageHelper;
import app.push.vendor.MessageCache;
import app.push.vendor.PushCallback;
import app.push.vendor.PushSender;
import app.push.vendor.PushSettings;
import app.push.vendor.PushVendor;
import app.push.vendor.RegisterJob;
import app.push.vendor.SyncInfoTask;
import app.push.vendor.TinyDataClient;
import app.push.vendor.VendorException;
import app.push.vendor.VendorRegistry;
import app.push.vendor.VendorTargetMap;
import app.text.StringHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileLock;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class DigestUtils {

    /**
     * Application context kept by initAppContext; only the first non-null context is stored, later
     * calls leave it unchanged.
     */
    public static Context appContext;
    /**
     * Must be assigned before loadImage is called; while it is null loadImage fails with
     * IllegalStateException.
     */
    public static BackgroundStyle imageSetter;
    /**
     * ImageView subclass that createImageView instantiates; while it is null createImageView
     * returns null.
     */
    public static Class<? extends ImageView> imageViewClass;
    /**
     * Cache of imageViewClass's (Context) constructor, filled on the first createImageView call so
     * the reflective lookup is not repeated.
     */
    public static Constructor imageViewConstructor;
    public static int cacheFlag;

    /**
     * Produces lowercase hex with exactly two digits per byte. Masking with 0xff turns a negative
     * byte into its unsigned value, so -1 becomes 255 and prints "ff". A one-digit result gets a
     * leading zero, so 5 prints "05". Null or empty input gives an empty string rather than
     * throwing.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xff);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * Every error line carries the fixed component prefix in front of the caller's tag, so all
     * messages from these helpers share one searchable tag stem.
     */
    public static void logError(String tag, String message) {
        Log.e("SecurityComp10200303: " + tag, message);
    }

    /**
     * Info-level counterpart of logError with the same tag prefix.
     */
    public static void logInfo(String tag, String message) {
        Log.i("SecurityComp10200303: " + tag, message);
    }

    /**
     * Builds the same prefixed tag that logErrorTag and logInfoTag pass to Log.
     */
    public static String securityTag(String tag) {
        return StringHelper.concatStrings("SecurityComp10200303: ", tag);
    }

    /**
     * Reverses aesCbcEncrypt: content is one hex string in which the IV and the ciphertext are
     * interleaved at fixed character offsets. The key must be at least 16 bytes, and SecretKeySpec
     * receives the whole array. The method returns an empty string on every failure: empty
     * content, null or short key, input too short to split, non-hex characters, or a wrong key,
     * which makes aesDecrypt return no bytes.
     */
    public static String aesCbcDecrypt(String content, byte[] key) {
        boolean empty = TextUtils.isEmpty(content);
        String result = "";
        if (empty) {
            logError("CBC", "decrypt 2 content is null");
            return "";
        }
        if (key == null) {
            logError("CBC", "decrypt 2 key is null");
            return "";
        }
        if (key.length < 16) {
            logError("CBC", "decrypt 2 key error: 2 key length less than 16 bytes.");
            return "";
        }
        String ivHex;
        if (!TextUtils.isEmpty(content)) {
            try {
                // IV hex is reassembled from characters 6-12, 16-26 and 32-48, giving 6 + 10 + 16
                // = 32 hex digits, which is 16 bytes. Input shorter than 48 characters throws
                // StringIndexOutOfBoundsException here. The catch turns that into an empty IV, and
                // the check below then returns early.
                ivHex = content.substring(6, 12) + content.substring(16, 26) + content.substring(32, 48);
            } catch (Exception e) {
                logError("CBC", StringHelper.startBuilder("getIv exception : ").append(e.getMessage()).toString());
                ivHex = "";
            }
        } else {
            ivHex = "";
        }
        String encryptedHex;
        if (!TextUtils.isEmpty(content)) {
            try {
                // The ciphertext hex is the remaining pieces: characters 0-6, 12-16, 26-32 and
                // everything from 48 on. A 64-character input gives 6 + 4 + 6 + 16 = 32 hex
                // digits, one 16-byte AES block.
                encryptedHex = content.substring(0, 6) + content.substring(12, 16) + content.substring(26, 32)
                        + content.substring(48);
            } catch (Exception e) {
                logError("CBC", StringHelper.startBuilder("get encryptword exception : ").append(e.getMessage()).toString());
                encryptedHex = "";
            }
        } else {
            encryptedHex = "";
        }
        if (TextUtils.isEmpty(ivHex)) {
            logError("CBC", "decrypt 2 iv is null");
            return "";
        }
        if (TextUtils.isEmpty(encryptedHex)) {
            logError("CBC", "decrypt 2 encrypt content is null");
            return "";
        }
        // ivHex is known to be non-empty here, but hexToBytes can still return fewer than 16 bytes
        // for a non-hex string; the iv.length branch below catches that case.
        byte[] iv = hexToBytes(ivHex);
        if (TextUtils.isEmpty(encryptedHex)) {
            logError("CBC", "decrypt 4 content is null");
        } else if (key.length < 16) {
            logError("CBC", "decrypt 4 key error: 4 key length less than 16 bytes.");
        } else if (iv.length < 16) {
            logError("CBC", "decrypt 4 iv error: 4 iv length less than 16 bytes.");
        } else {
            try {
                // aesDecrypt returns an empty array when decryption fails, so a wrong key yields
                // an empty string here, not an exception.
                byte[] plain = aesDecrypt(hexToBytes(encryptedHex), key, iv);
                result = new String(plain, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                logError("CBC", StringHelper.startBuilder(" cbc decrypt data error").append(e.getMessage()).toString());
            }
        }
        return result;
    }

    /**
     * Encrypts the UTF-8 bytes of content with AES/CBC/PKCS5Padding under a new 16-byte IV. The
     * result is a single lowercase hex string with the IV scattered through the ciphertext hex,
     * and only aesCbcDecrypt's offsets undo that layout. Any failure, including a key under 16
     * bytes, gives an empty string.
     */
    public static String aesCbcEncrypt(String content, byte[] key) {
        boolean empty = TextUtils.isEmpty(content);
        String result = "";
        if (empty) {
            logError("CBC", "encrypt 2 content is null");
            return "";
        }
        if (key == null) {
            logError("CBC", "encrypt 2 key is null");
            return "";
        }
        if (key.length < 16) {
            logError("CBC", "encrypt 2 key error: 2 key length less than 16 bytes.");
            return "";
        }
        // The IV comes from a helper called with 16, and the length check below rejects anything
        // shorter. The IV is not returned on its own; it exists only inside the mixed result
        // string.
        byte[] iv = d.m.c.a.a.a.c.b.b(16);
        byte[] encrypted;
        if (TextUtils.isEmpty(content)) {
            logError("CBC", "encrypt 5 content is null");
            encrypted = new byte[0];
        } else if (key.length < 16) {
            logError("CBC", "encrypt 5 key error: 5 key length less than 16 bytes.");
            encrypted = new byte[0];
        } else if (iv.length < 16) {
            logError("CBC", "encrypt 5 iv error: 5 iv length less than 16 bytes.");
            encrypted = new byte[0];
        } else {
            try {
                encrypted = aesEncrypt(content.getBytes("UTF-8"), key, iv);
            } catch (UnsupportedEncodingException e) {
                logError("CBC", StringHelper.startBuilder(" cbc encrypt data error").append(e.getMessage()).toString());
                encrypted = new byte[0];
            }
        }
        if (encrypted != null && encrypted.length != 0) {
            String ivHex = bytesToHex(iv);
            String encryptedHex = bytesToHex(encrypted);
            if (!TextUtils.isEmpty(ivHex) && !TextUtils.isEmpty(encryptedHex)) {
                try {
                    // Layout is enc[0,6) + iv[0,6) + enc[6,10) + iv[6,16) + enc[10,16) + iv[16,32)
                    // + enc[16,end). In result coordinates the IV fills characters 6-12, 16-26 and
                    // 32-48, exactly where aesCbcDecrypt reads it. PKCS5 padding makes the
                    // ciphertext at least one block (32 hex digits), so every substring bound here
                    // exists.
                    result = encryptedHex.substring(0, 6) + ivHex.substring(0, 6) + encryptedHex.substring(6, 10)
                            + ivHex.substring(6, 16) + encryptedHex.substring(10, 16) + ivHex.substring(16)
                            + encryptedHex.substring(16);
                } catch (Exception e) {
                    logError("CBC", StringHelper.startBuilder("mix exception: ").append(e.getMessage()).toString());
                }
            }
        }
        return result;
    }

    /**
     * Performs raw AES/CBC/PKCS5Padding decryption, with the whole key array as the AES key.
     * content must be non-empty and both key and iv at least 16 bytes. Every cipher exception is
     * logged and an empty array is returned, so callers must treat an empty result as failure. A
     * null content or key throws NullPointerException from the length checks, which sit before the
     * try block.
     */
    public static byte[] aesDecrypt(byte[] content, byte[] key, byte[] iv) {
        if (content.length == 0) {
            logError("CBC", "decrypt 6 content length is 0");
            return new byte[0];
        } else if (key.length < 16) {
            logError("CBC", "decrypt 6 key error: 6 key length less than 16 bytes.");
            return new byte[0];
        } else if (iv == null) {
            logError("CBC", "decrypt 6 iv is null");
            return new byte[0];
        } else if (iv.length < 16) {
            logError("CBC", "decrypt 6 iv error: 6 iv length less than 16 bytes.");
            return new byte[0];
        } else {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, secretKeySpec, new IvParameterSpec(iv));
                return cipher.doFinal(content);
            } catch (NoSuchAlgorithmException e) {
                logError("CBC", "NoSuchAlgorithmException: " + e.getMessage());
            } catch (NoSuchPaddingException e) {
                logError("CBC", "NoSuchPaddingException: " + e.getMessage());
            } catch (InvalidKeyException e) {
                logError("CBC", "InvalidKeyException: " + e.getMessage());
            } catch (InvalidAlgorithmParameterException e) {
                logError("CBC", "InvalidAlgorithmParameterException: " + e.getMessage());
            } catch (IllegalBlockSizeException e) {
                logError("CBC", "IllegalBlockSizeException: " + e.getMessage());
            } catch (BadPaddingException e) {
                // With CBC and PKCS5 padding, decrypting under the wrong key normally surfaces as
                // a padding error, which is why this branch logs the extra key hint.
                logError("CBC", "BadPaddingException: " + e.getMessage());
                logError("CBC", "key is not right");
            } catch (NullPointerException e) {
                logError("CBC", "NullPointerException: " + e.getMessage());
            }
            return new byte[0];
        }
    }

    /**
     * Mirror of aesDecrypt in encrypt mode: invalid input or any cipher exception is logged and
     * gives an empty array, never null. iv is not null-checked, so a null iv throws
     * NullPointerException at the length test.
     */
    public static byte[] aesEncrypt(byte[] content, byte[] key, byte[] iv) {
        if (content == null) {
            logError("CBC", "encrypt 6 content is null");
            return new byte[0];
        } else if (content.length == 0) {
            logError("CBC", "encrypt 6 content length is 0");
            return new byte[0];
        } else if (key == null) {
            logError("CBC", "encrypt 6 key is null");
            return new byte[0];
        } else if (key.length < 16) {
            logError("CBC", "encrypt 6 key error: 6 key length less than 16 bytes.");
            return new byte[0];
        } else if (iv.length < 16) {
            logError("CBC", "encrypt 6 iv error: 6 iv length less than 16 bytes.");
            return new byte[0];
        } else {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, secretKeySpec, new IvParameterSpec(iv));
                return cipher.doFinal(content);
            } catch (NoSuchAlgorithmException e) {
                logError("CBC", "NoSuchAlgorithmException: " + e.getMessage());
            } catch (NoSuchPaddingException e) {
                logError("CBC", "NoSuchPaddingException: " + e.getMessage());
            } catch (InvalidKeyException e) {
                logError("CBC", "InvalidKeyException: " + e.getMessage());
            } catch (InvalidAlgorithmParameterException e) {
                logError("CBC", "InvalidAlgorithmParameterException: " + e.getMessage());
            } catch (IllegalBlockSizeException e) {
                logError("CBC", "IllegalBlockSizeException: " + e.getMessage());
            } catch (BadPaddingException e) {
                logError("CBC", "BadPaddingException: " + e.getMessage());
            } catch (NullPointerException e) {
                logError("CBC", "NullPointerException: " + e.getMessage());
            }
            return new byte[0];
        }
    }

    /**
     * Maps checkPermissionGranted onto the platform's integer convention: 0 for granted and -1 for
     * denied. These are the values of PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
     */
    public static int checkPermissionOp(Context context, String permission) {
        return checkPermissionGranted(context, permission) ? 0 : -1;
    }

    /**
     * The isAndroidNPlus helpers compare SDK_INT with API levels 23, 26, 28, 29 and 30. The
     * permission code uses them to handle permissions that do not exist on older releases.
     */
    public static boolean isAndroid8Plus() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAndroid9Plus() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isAndroid10Plus() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAndroid11Plus() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Reports a permission as blocked when checkSelfPermission returns -1 (denied) and
     * shouldShowRequestPermissionRationale is false. Below API 23 nothing is blocked, and neither
     * are the special permissions from isRestrictedPermission. A permission missing on the running
     * release is either never blocked or judged by the older permission it replaced, mirroring
     * checkPermissionGranted.
     */
    public static boolean isPermissionBlocked(Activity activity, String permission) {
        if (!isAndroid6Plus()) {
            return false;
        }
        if (isRestrictedPermission(permission)) {
            return false;
        }
        // On API 29+, a denied background-location permission is judged through the foreground
        // ones: it counts as blocked when coarse or fine location is blocked, not by its own
        // rationale flag.
        if (isAndroid10Plus() && "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)
                && checkPermissionOp(activity, "android.permission.ACCESS_BACKGROUND_LOCATION") == -1) {
            return isPermissionBlocked(activity, "android.permission.ACCESS_COARSE_LOCATION")
                    || isPermissionBlocked(activity, "android.permission.ACCESS_FINE_LOCATION");
        }
        // Below API 29, background and media location do not exist, so they are never blocked.
        // Activity recognition is judged by the grant state of BODY_SENSORS, while the rationale
        // is still asked for the requested name.
        if (!isAndroid10Plus()) {
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)
                    || "android.permission.ACCESS_MEDIA_LOCATION".equals(permission)) {
                return false;
            }
            if ("android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                return activity.checkSelfPermission("android.permission.BODY_SENSORS") == -1
                        && !activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        if (!isAndroid9Plus() && "android.permission.ACCEPT_HANDOVER".equals(permission)) {
            return false;
        }
        // Below API 26, ANSWER_PHONE_CALLS is never blocked and READ_PHONE_NUMBERS is judged by
        // READ_PHONE_STATE.
        if (!isAndroid8Plus()) {
            if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                return false;
            }
            if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                return activity.checkSelfPermission("android.permission.READ_PHONE_STATE") == -1
                        && !activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        return activity.checkSelfPermission(permission) == -1 && !activity.shouldShowRequestPermissionRationale(permission);
    }

    public static boolean alwaysTrue(String[] values) {
        return true;
    }

    /**
     * On API 24+ it asks NotificationManager directly. On API 23 it reads the hidden
     * OP_POST_NOTIFICATION constant and calls AppOpsManager.checkOpNoThrow reflectively with the
     * app's uid and package; mode 0 (MODE_ALLOWED) means enabled. Reflection failures and releases
     * below 23 return true, so notifications are assumed enabled whenever the state cannot be
     * read.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
        }
        if (isAndroid6Plus()) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
            try {
                // OP_POST_NOTIFICATION is a static field, so the object passed to get is ignored.
                // The Integer result is unboxed as the op code argument.
                return ((Integer) appOpsManager.getClass()
                        .getMethod("checkOpNoThrow", int.class, int.class, String.class)
                        .invoke(appOpsManager,
                                (Integer) appOpsManager.getClass().getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class),
                                Integer.valueOf(context.getApplicationInfo().uid), context.getPackageName())).intValue() == 0;
            } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }

    /**
     * Main-thread guard for Rx observers. Off the main thread it first hands the observer a no-op
     * disposable through onSubscribe, as the Observer contract requires before any other event. It
     * then delivers an IllegalStateException naming the current thread. It returns true only when
     * the current Looper is the main Looper, and the caller should continue subscribing only then.
     */
    public static final boolean checkMainThread(Observer<?> observer) {
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Runnable runnable = Functions.EMPTY_RUNNABLE;
            ObjectHelper.requireNonNull(runnable, "run is null");
            observer.onSubscribe(Disposables.fromRunnable(runnable));
            StringBuilder builder = StringHelper.startBuilder("Expected to be called on the main thread but was ");
            Thread currentThread = Thread.currentThread();
            String message = builder.append(currentThread.getName()).toString();
            observer.onError(new IllegalStateException(message));
            return false;
        }
        return true;
    }

    /**
     * Opposite guard: it throws RuntimeException when called on the main thread, for work that
     * must stay off the UI thread.
     */
    public static void checkNotOnMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new RuntimeException("can't do this on ui thread");
        }
    }

    /**
     * Queries this package's receivers for action and throws MessageCache unless one of them has
     * exactly the class name receiverName. Only presence is tested here; the enabled and exported
     * attributes are not.
     */
    public static void checkReceiverDeclared(Context context, String action, String receiverName) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Intent intent = new Intent(action);
        intent.setPackage(packageName);
        boolean found = false;
        for (ResolveInfo resolveInfo : packageManager.queryBroadcastReceivers(intent, 16384)) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null && !TextUtils.isEmpty(activityInfo.name) && activityInfo.name.equals(receiverName)) {
                found = true;
            }
            if (found) {
                break;
            }
        }
        if (!found) {
            throw new MessageCache(String.format("<receiver android:name=\"%1$s\" .../> is missing or disabled in AndroidManifest.", receiverName));
        }
    }

    /**
     * flags[0] is the expected enabled value and flags[1] the expected exported value; the first
     * mismatch throws MessageCache naming the receiver and the value it should have. Both entries
     * are unboxed, so neither may be null.
     */
    public static void checkReceiverFlags(ActivityInfo activityInfo, Boolean[] flags) {
        if (flags[0].booleanValue() != activityInfo.enabled) {
            throw new MessageCache(String.format("<receiver android:name=\"%1$s\" .../> in AndroidManifest had the wrong enabled attribute, which should be android:enabled=%2$b.", activityInfo.name, flags[0]));
        } else if (flags[1].booleanValue() != activityInfo.exported) {
            throw new MessageCache(String.format("<receiver android:name=\"%1$s\" .../> in AndroidManifest had the wrong exported attribute, which should be android:exported=%2$b.", activityInfo.name, flags[1]));
        }
    }

    /**
     * message goes through String.valueOf, so a null message becomes the text "null" instead of
     * causing a second exception.
     */
    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * State counterpart of checkArgument; it throws IllegalStateException with the same message
     * handling.
     */
    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * True when any entry is one of the special permissions from isRestrictedPermission; null or
     * empty lists give false.
     */
    public static boolean containsRestrictedPermission(List<String> permissions) {
        if (permissions != null && !permissions.isEmpty()) {
            for (String permission : permissions) {
                if (isRestrictedPermission(permission)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares two character sequences by content, with shortcuts first. The same reference,
     * including both null, is equal; one null is not. Different lengths are not equal, and two
     * Strings use String.equals. Example: a StringBuilder holding "ab" equals the String "ab"
     * here, although StringBuilder.equals would return false.
     */
    public static boolean contentEquals(CharSequence first, CharSequence second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        int length = first.length();
        if (length != second.length()) {
            return false;
        }
        if ((first instanceof String) && (second instanceof String)) {
            return first.equals(second);
        }
        for (int i = 0; i < length; i++) {
            if (first.charAt(i) != second.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads a static version constant reflectively from the assemble control class and gives 0
     * when ReflectUtils yields null. buildRegInfo treats 0 as "unknown version".
     */
    public static int getAssembleVersionCode() {
        Integer versionCode = (Integer) ReflectUtils.getStaticField("com.xiaomi.assemble.control.AssembleConstants", "ASSEMBLE_VERSION_CODE");
        if (versionCode == null) {
            return 0;
        }
        return versionCode.intValue();
    }

    public static boolean isAndroid6Plus() {
        return Build.VERSION.SDK_INT >= 23;
    }

    /**
     * Lists five special permissions that checkPermissionGranted resolves through their own APIs
     * instead of checkSelfPermission: all-files access, install-source, overlay, notification and
     * write-settings checks. isPermissionBlocked never reports any of them as blocked.
     */
    public static boolean isRestrictedPermission(String permission) {
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission) || "android.permission.REQUEST_INSTALL_PACKAGES".equals(permission) || "android.permission.SYSTEM_ALERT_WINDOW".equals(permission) || "android.permission.NOTIFICATION_SERVICE".equals(permission) || "android.permission.WRITE_SETTINGS".equals(permission)) {
            return true;
        }
        return false;
    }

    /**
     * Returns value unchanged when non-null; otherwise it throws NullPointerException whose text
     * is String.valueOf(message).
     */
    public static <T> T requireNonNull(T value, Object message) {
        if (value != null) {
            return value;
        }
        throw new NullPointerException(String.valueOf(message));
    }

    /**
     * Starts a download only when actionSpan has a url, a name and a savePath; otherwise, or for a
     * null actionSpan, it does nothing. The work runs on a new Logger thread and the caller does
     * not wait. A failure to start the thread, or any other error, is reported to ErrorReporter
     * when one is installed and is not rethrown.
     */
    public static void startDownload2(Context context, ActionSpan actionSpan, DownloadTask downloadTask) {
        if (actionSpan == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(actionSpan.url) && !TextUtils.isEmpty(actionSpan.name) && !TextUtils.isEmpty(actionSpan.savePath)) {
                Thread thread = new Logger(context, actionSpan, downloadTask);
                try {
                    thread.start();
                } catch (Throwable th) {
                    th.printStackTrace();
                    ErrorReporter reporter = ErrorReporter.instance;
                    if (reporter != null) {
                        reporter.report(th, 1, "dDownLoad", "startDownload()");
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter reporter = ErrorReporter.instance;
            if (reporter != null) {
                reporter.report(th, 1, "IFactory", "dDownload()");
            }
        }
    }

    /**
     * Number of bytes text takes in UTF-8, e.g. "é" counts 2; null or empty text gives 0.
     */
    public static int utf8Length(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return text.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
    }

    /**
     * Falls back to the platform default charset if UTF-8 is unavailable; null text throws
     * NullPointerException.
     */
    public static byte[] utf8Bytes(String text) {
        try {
            return text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text.getBytes();
        }
    }

    /**
     * Requires the manifest to define the package-specific receive permission and to request it
     * along with the internet, network-state, wifi-state and vibrate permissions. The definition
     * is checked first, so a missing <permission> element is reported before any missing
     * <uses-permission>. Requested entries are removed from the required set as found, and the
     * loop stops once the set is empty. Any leftover is reported using HashSet iteration order.
     */
    public static void checkManifestPermissions(Context context, PackageInfo packageInfo) {
        HashSet<String> required = new HashSet<>();
        String receivePermission = StringHelper.appendPackageName(context, new StringBuilder(), ".permission.MIPUSH_RECEIVE");
        required.addAll(Arrays.asList(new String[]{"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", receivePermission, "android.permission.ACCESS_WIFI_STATE", "android.permission.VIBRATE"}));
        PermissionInfo[] permissionInfos = packageInfo.permissions;
        boolean defined = false;
        if (permissionInfos != null) {
            for (PermissionInfo permissionInfo : permissionInfos) {
                if (receivePermission.equals(permissionInfo.name)) {
                    defined = true;
                    break;
                }
            }
        }
        if (!defined) {
            throw new MessageCache(String.format("<permission android:name=\"%1$s\" .../> is undefined in AndroidManifest.", receivePermission));
        }
        String[] requestedPermissions = packageInfo.requestedPermissions;
        if (requestedPermissions != null) {
            for (String permission : requestedPermissions) {
                if (!TextUtils.isEmpty(permission) && required.contains(permission)) {
                    required.remove(permission);
                    if (required.isEmpty()) {
                        break;
                    }
                }
            }
        }
        if (!required.isEmpty()) {
            throw new MessageCache(String.format("<uses-permission android:name=\"%1$s\"/> is missing in AndroidManifest.", required.iterator().next()));
        }
    }

    /**
     * Validates the receivers the push SDK needs and throws MessageCache at the first problem. The
     * ping-timer receiver is mandatory only when PushSettings.isJobEnabled is false, but when
     * present it must be enabled and not exported either way. At least one enabled receiver for
     * the message action must extend PushMessageReceiver. Vendor receivers are required only for
     * vendors that AssembleManager reports enabled.
     */
    public static void checkManifestReceivers(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Intent intent = new Intent("com.xiaomi.push.PING_TIMER");
        intent.setPackage(packageName);
        try {
            Class<?> pingReceiverClass = ClassUtils.loadClass(context, "com.xiaomi.push.service.receivers.PingReceiver");
            Iterator<ResolveInfo> it = packageManager.queryBroadcastReceivers(intent, 16384).iterator();
            ActivityInfo pingReceiver;
            // The do-while walks the resolved receivers until one's name equals the canonical name
            // of the loaded PingReceiver class; pingReceiver ends up null when none matches.
            do {
                if (!it.hasNext()) {
                    pingReceiver = null;
                    break;
                }
                pingReceiver = it.next().activityInfo;
            } while (pingReceiver == null || !pingReceiverClass.getCanonicalName().equals(pingReceiver.name));
            if (!PushSettings.isJobEnabled(context)) {
                if (pingReceiver == null) {
                    throw new MessageCache(String.format("<receiver android:name=\"%1$s\" .../> is missing or disabled in AndroidManifest.", "com.xiaomi.push.service.receivers.PingReceiver"));
                }
                checkReceiverFlags(pingReceiver, new Boolean[]{Boolean.TRUE, Boolean.FALSE});
            } else if (pingReceiver != null) {
                checkReceiverFlags(pingReceiver, new Boolean[]{Boolean.TRUE, Boolean.FALSE});
            }
        } catch (ClassNotFoundException e) {
            AppLog.printException(e);
        }
        Intent messageIntent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE");
        messageIntent.setPackage(packageName);
        boolean found = false;
        for (ResolveInfo resolveInfo : packageManager.queryBroadcastReceivers(messageIntent, 16384)) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                try {
                    // A receiver counts only when its class loads, extends PushMessageReceiver and
                    // is enabled. A class that cannot be loaded is logged and skipped rather than
                    // failing the whole check.
                    found = !TextUtils.isEmpty(activityInfo.name)
                            && PushMessageReceiver.class.isAssignableFrom(ClassUtils.loadClass(context, activityInfo.name))
                            && activityInfo.enabled;
                } catch (ClassNotFoundException e) {
                    AppLog.printException(e);
                    continue;
                }
            } else {
                found = false;
            }
            if (found) {
                break;
            }
        }
        if (!found) {
            throw new MessageCache("Receiver: none of the subclasses of PushMessageReceiver is enabled or defined.");
        }
        PushSettings.requireContext(context, "context");
        if (AssembleManager.getInstance(context).isEnabled(PushVendor.ASSEMBLE_PUSH_HUAWEI)) {
            checkReceiverDeclared(context, "com.huawei.android.push.intent.RECEIVE", "com.xiaomi.assemble.control.HmsPushReceiver");
            checkReceiverDeclared(context, "com.huawei.intent.action.PUSH", "com.huawei.hms.support.api.push.PushEventReceiver");
        }
        if (AssembleManager.getInstance(context).isEnabled(PushVendor.ASSEMBLE_PUSH_FTOS)) {
            checkReceiverDeclared(context, "com.vivo.pushclient.action.RECEIVE", "com.xiaomi.assemble.control.FTOSPushMessageReceiver");
        }
    }

    /**
     * Builds the map of services the manifest must declare and matches it against
     * packageInfo.services. It throws MessageCache at the first wrong enabled, exported or
     * permission attribute, at a missing service, or when paired services run in different
     * processes. Each ComponentConfig supplies the expected enabled, exported and permission
     * values, and an empty permission accepts any declared value. Vendor services are added only
     * for vendors AssembleManager reports enabled.
     */
    public static void checkManifestServices(Context context, PackageInfo packageInfo) {
        HashMap<String, String> processNames = new HashMap<>();
        HashMap<String, ComponentConfig> expected = new HashMap<>();
        expected.put(PushMessageHandler.class.getCanonicalName(), new ComponentConfig(PushMessageHandler.class.getCanonicalName(), true, true, ""));
        expected.put(MessageHandleService.class.getCanonicalName(), new ComponentConfig(MessageHandleService.class.getCanonicalName(), true, false, ""));
        boolean requirePushServices = true;
        // With job scheduling enabled, the job and push services become required only if the
        // manifest declares at least one of them. With it disabled, requirePushServices stays true
        // and both are always required.
        if (PushSettings.isJobEnabled(context)) {
            String[] pushServices = {"com.xiaomi.push.service.XMJobService", "com.xiaomi.push.service.XMPushService"};
            ServiceInfo[] serviceInfos = packageInfo.services != null ? packageInfo.services : new ServiceInfo[0];
            requirePushServices = false;
            for (ServiceInfo serviceInfo : serviceInfos) {
                String name = serviceInfo.name;
                boolean matches = false;
                if (name != null) {
                    for (int i = 0; i < 2; i++) {
                        if (TextUtils.equals(pushServices[i], name)) {
                            matches = true;
                            break;
                        }
                    }
                }
                if (matches) {
                    requirePushServices = true;
                    break;
                }
            }
        }
        if (requirePushServices) {
            // BIND_JOB_SERVICE is the permission the platform requires on a JobService
            // declaration, so the declared permission must match it exactly.
            expected.put("com.xiaomi.push.service.XMJobService", new ComponentConfig("com.xiaomi.push.service.XMJobService", true, false, "android.permission.BIND_JOB_SERVICE"));
            expected.put("com.xiaomi.push.service.XMPushService", new ComponentConfig("com.xiaomi.push.service.XMPushService", true, false, ""));
        }
        PushSettings.requireContext(context, "context");
        if (AssembleManager.getInstance(context).isEnabled(PushVendor.ASSEMBLE_PUSH_FCM)) {
            expected.put("com.xiaomi.assemble.control.MiFireBaseInstanceIdService", new ComponentConfig("com.xiaomi.assemble.control.MiFireBaseInstanceIdService", true, false, ""));
            expected.put("com.xiaomi.assemble.control.MiFirebaseMessagingService", new ComponentConfig("com.xiaomi.assemble.control.MiFirebaseMessagingService", true, false, ""));
        }
        PushSettings.requireContext(context, "context");
        if (AssembleManager.getInstance(context).isEnabled(PushVendor.ASSEMBLE_PUSH_COS)) {
            expected.put("com.xiaomi.assemble.control.COSPushMessageService", new ComponentConfig("com.xiaomi.assemble.control.COSPushMessageService", true, true, "com.coloros.mcs.permission.SEND_MCS_MESSAGE"));
        }
        ServiceInfo[] services = packageInfo.services;
        if (services != null) {
            for (ServiceInfo serviceInfo : services) {
                // Each matched service is removed from expected, so the map ends empty only when
                // every required service was found. Its processName is kept for the same-process
                // checks afterwards, and the loop stops early once nothing is left to match.
                if (!TextUtils.isEmpty(serviceInfo.name) && expected.containsKey(serviceInfo.name)) {
                    ComponentConfig componentConfig = expected.remove(serviceInfo.name);
                    boolean enabled = componentConfig.isEnabled;
                    boolean exported = componentConfig.isExported;
                    String permission = componentConfig.permission;
                    if (enabled != serviceInfo.enabled) {
                        throw new MessageCache(String.format("<service android:name=\"%1$s\" .../> in AndroidManifest had the wrong enabled attribute, which should be android:enabled=%2$b.", serviceInfo.name, Boolean.valueOf(enabled)));
                    } else if (exported != serviceInfo.exported) {
                        throw new MessageCache(String.format("<service android:name=\"%1$s\" .../> in AndroidManifest had the wrong exported attribute, which should be android:exported=%2$b.", serviceInfo.name, Boolean.valueOf(exported)));
                    } else if (TextUtils.isEmpty(permission) || TextUtils.equals(permission, serviceInfo.permission)) {
                        processNames.put(serviceInfo.name, serviceInfo.processName);
                        if (expected.isEmpty()) {
                            break;
                        }
                    } else {
                        throw new MessageCache(String.format("<service android:name=\"%1$s\" .../> in AndroidManifest had the wrong permission attribute, which should be android:permission=\"%2$s\".", serviceInfo.name, permission));
                    }
                }
            }
        }
        // PushMessageHandler and MessageHandleService must share a process. The job and push
        // services must as well, but only when both were declared.
        if (expected.isEmpty()) {
            if (!TextUtils.equals(processNames.get(PushMessageHandler.class.getCanonicalName()), processNames.get(MessageHandleService.class.getCanonicalName()))) {
                throw new MessageCache(String.format("\"%1$s\" and \"%2$s\" must be running in the same process.", PushMessageHandler.class.getCanonicalName(), MessageHandleService.class.getCanonicalName()));
            } else if (processNames.containsKey("com.xiaomi.push.service.XMJobService") && processNames.containsKey("com.xiaomi.push.service.XMPushService") && !TextUtils.equals(processNames.get("com.xiaomi.push.service.XMJobService"), processNames.get("com.xiaomi.push.service.XMPushService"))) {
                throw new MessageCache(String.format("\"%1$s\" and \"%2$s\" must be running in the same process.", "com.xiaomi.push.service.XMJobService", "com.xiaomi.push.service.XMPushService"));
            }
        } else {
            // Reports one service still unmatched, picked by HashMap iteration order, so with
            // several missing the message names just one.
            throw new MessageCache(String.format("<service android:name=\"%1$s\" .../> is missing or disabled in AndroidManifest.", expected.keySet().iterator().next()));
        }
    }

    /**
     * Returns false when another package recorded the same key within 90% of the interval (in seconds);
     * otherwise records this package and the current time and returns true.
     */
    public static boolean throttleByFile(Context context, String key, long intervalSeconds) {
        // Records live in one file under the app's files directory; if that directory cannot be
        // created, the call never throttles.
        File dir = new File(context.getFilesDir(), "/.vdevdir/");
        if (!DirUtils.ensureDir(dir)) {
            return true;
        }
        File recordFile = new File(dir, "lcfp");
        ArrayList<String> lines = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        // The file holds one line per record as key:package,timestampMillis, for example
        // "sync:com.example.app,5000".
        String record = StringHelper.concatTwo(key, ":").append(context.getPackageName()).append(",").append(currentTimeMillis).toString();
        if (recordFile.exists()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(recordFile));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Lines that do not split into exactly two parts are not carried into the
                    // rewritten file. Lines for this key are dropped too, to be replaced by the
                    // new record; lines for other keys are kept as they are.
                    String[] parts = line.split(":");
                    if (parts.length != 2) {
                        continue;
                    }
                    if (TextUtils.equals(parts[0], String.valueOf(key))) {
                        String[] values = parts[1].split(",");
                        if (values.length != 2) {
                            continue;
                        }
                        long lastTime = Long.parseLong(values[1]);
                        if (!TextUtils.equals(values[0], context.getPackageName())
                                && Math.abs(currentTimeMillis - lastTime) < 1000L * intervalSeconds * 0.9F) {
                            return false;
                        }
                    } else {
                        lines.add(line);
                    }
                }
            } catch (Exception e) {
                // On any read or parse error, such as a non-numeric timestamp, every collected
                // line is discarded and the file is rewritten with only the new record.
                lines.clear();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        } else if (!FileUtils.createFile(recordFile)) {
            return true;
        }
        // The rewritten file holds the kept lines for other keys followed by this call's record.
        // Write failures are only logged, and the method still returns true.
        lines.add(record);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(recordFile));
            for (String line : lines) {
                writer.write(line);
                writer.newLine();
                writer.flush();
            }
        } catch (IOException e) {
            AppLog.warn(e.toString());
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception ignored) {
                }
            }
        }
        return true;
    }

    /**
     * Queries by name and returns the first FileInfo, or null when the result list is empty.
     */
    public static FileInfo queryFirstStatus(FileQueryClient fileQueryClient, String name) {
        ArrayList results = (ArrayList) fileQueryClient.query(FileInfo.buildFileQuery(name), FileInfo.class);
        if (results.size() > 0) {
            return (FileInfo) results.get(0);
        }
        return null;
    }

    /**
     * True only if the file for the task's name and version already exists. If it is missing but
     * its parent directory exists, a DownloadJob for that name and version is queued on the shared
     * executor and the method returns false without waiting. Errors are reported and also give
     * false.
     */
    public static boolean isFileDownloaded(Context context, DownloadTask downloadTask) {
        try {
            String filePath = StoragePermissionCallback.getFilePath(context, downloadTask.getFileName(), downloadTask.version);
            File file = new File(filePath);
            if (file.exists()) {
                return true;
            }
            File parentFile = file.getParentFile();
            if (!file.exists() && parentFile != null && parentFile.exists()) {
                String fileName = downloadTask.getFileName();
                String version = downloadTask.version;
                ThreadPools.getExecutor().submit(new DownloadJob(context, fileName, version));
            }
            return false;
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter reporter = ErrorReporter.instance;
            if (reporter != null) {
                reporter.report(th, 1, "IFactory", "isdowned");
            }
            return false;
        }
    }

    public static void moveLockedFiles(Context context, String sourceName, String targetName) {
        if (context != null) {
            File targetDir = new File(context.getFilesDir(), targetName);
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            File sourceDir = new File(context.getFilesDir(), sourceName);
            if (!sourceDir.exists()) {
                sourceDir.mkdirs();
                return;
            }
            File[] files = sourceDir.listFiles(new LockFileFilter());
            if (files != null && files.length > 0) {
                long currentTimeMillis = System.currentTimeMillis();
                // The lock state is kept across iterations and cleaned up after every entry.
                FileLock fileLock = null;
                RandomAccessFile randomAccessFile = null;
                File lockFile = null;
                for (File file : files) {
                    try {
                        if (file != null && !TextUtils.isEmpty(file.getAbsolutePath())) {
                            lockFile = new File(file.getAbsolutePath() + ".lock");
                            FileUtils.createFile(lockFile);
                            randomAccessFile = new RandomAccessFile(lockFile, "rw");
                            // lock() blocks until no other process holds the lock on this lock
                            // file.
                            fileLock = randomAccessFile.getChannel().lock();
                            File target = new File(targetDir.getAbsolutePath() + File.separator + file.getName() + currentTimeMillis);
                            try {
                                // If the move throws, both the source and any partial target are
                                // deleted, so that file is dropped rather than retried. The delete
                                // after the try removes the source whatever moveFile left behind.
                                FileUtils.moveFile(file, target);
                            } catch (IOException e) {
                                e.printStackTrace();
                                file.delete();
                                target.delete();
                            }
                            file.delete();
                        }
                    } catch (Exception e) {
                        AppLog.printException(e);
                    } finally {
                        if (fileLock != null && fileLock.isValid()) {
                            try {
                                fileLock.release();
                            } catch (IOException e) {
                                AppLog.printException(e);
                            }
                        }
                        if (randomAccessFile != null) {
                            try {
                                randomAccessFile.close();
                            } catch (Exception ignored) {
                            }
                        }
                        if (lockFile != null) {
                            lockFile.delete();
                        }
                    }
                }
            }
        }
    }

    /**
     * apply() queues the write and returns without waiting for disk. Every setPrefs helper below
     * goes through here.
     */
    @SuppressLint("NewApi")
    public static void applyEditor(SharedPreferences.Editor editor) {
        editor.apply();
    }

    /**
     * Reads a long from the named private preferences file (mode 0 is Context.MODE_PRIVATE),
     * giving 0 when absent or on any error. The getters and setters below follow the same pattern.
     * Failures are logged via SafeLogger, getters then return their default, and setters drop the
     * write.
     */
    public static long getPrefsLong(Context context, String name, String key) {
        long value = 0L;
        try {
            value = context.getSharedPreferences(name, 0).getLong(key, 0L);
        } catch (Throwable th) {
            SafeLogger.log(th, "SPUtil", "getPrefsLong");
        }
        return value;
    }

    public static boolean getPrefsBoolean(Context context, String name, String key, boolean defaultValue) {
        try {
            return context.getSharedPreferences(name, 0).getBoolean(key, defaultValue);
        } catch (Throwable th) {
            SafeLogger.log(th, "SPUtil", "getPrefsBoolean");
            return defaultValue;
        }
    }

    public static int getPrefsInt(Context context, String name, String key, int defaultValue) {
        try {
            return context.getSharedPreferences(name, 0).getInt(key, defaultValue);
        } catch (Throwable th) {
            SafeLogger.log(th, "SPUtil", "getPrefsInt");
            return defaultValue;
        }
    }

    public static void setPrefsBoolean(Context context, String name, String key, boolean value) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences(name, 0).edit();
            edit.putBoolean(key, value);
            applyEditor(edit);
        } catch (Throwable th) {
            SafeLogger.log(th, "SPUtil", "updatePrefsBoolean");
        }
    }

    public static void setPrefsInt(Context context, String name, String key, int value) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences(name, 0).edit();
            edit.putInt(key, value);
            applyEditor(edit);
        } catch (Throwable th) {
            SafeLogger.log(th, "SPUtil", "setPrefsInt");
        }
    }

    public static void setPrefsLong(Context context, String name, String key, long value) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences(name, 0).edit();
            edit.putLong(key, value);
            applyEditor(edit);
        } catch (Throwable th) {
            SafeLogger.log(th, "SPUtil", "setPrefsLong");
        }
    }

    /**
     * Parses hex two characters at a time, ignoring case. "1A" gives the high nibble 0x1 << 4 =
     * 0x10 combined with the low nibble 0xA, which is 0x1A. A trailing odd character is ignored
     * because the length is hex.length() / 2. Any non-hex character makes Byte.decode throw, and
     * the method then returns an empty array; null or empty input does too.
     */
    public static byte[] hexToBytes(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return new byte[0];
        }
        String upperCase;
        try {
            upperCase = hex.toUpperCase(Locale.ENGLISH);
        } catch (Throwable th) {
            logError("HexUtil", "hex string toUpperCase exception : " + th.getMessage());
            return new byte[0];
        }
        int length = upperCase.length() / 2;
        byte[] result = new byte[length];
        try {
            byte[] bytes = upperCase.getBytes("UTF-8");
            for (int i = 0; i < length; i++) {
                byte[] high = new byte[1];
                int position = i * 2;
                high[0] = bytes[position];
                byte highNibble = (byte) (Byte.decode("0x" + new String(high, "UTF-8")).byteValue() << 4);
                byte[] low = {bytes[position + 1]};
                // XOR acts as OR here, because the shifted high nibble has its low four bits
                // clear.
                result[i] = (byte) (highNibble ^ Byte.decode("0x" + new String(low, "UTF-8")).byteValue());
            }
            return result;
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            logError("HexUtil", "hex string 2 byte array exception : " + e.getMessage());
            return new byte[0];
        }
    }

    /**
     * Reflectively creates an imageViewClass instance through its (Context) constructor, caching
     * that constructor in imageViewConstructor. Returns null when no class is set, when the class
     * has no such public constructor, or when construction throws.
     */
    public static ImageView createImageView(Context context) {
        if (imageViewClass != null) {
            if (imageViewConstructor == null) {
                try {
                    imageViewConstructor = imageViewClass.getConstructor(new Class[]{Context.class});
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }
            Constructor constructor = imageViewConstructor;
            if (constructor != null) {
                try {
                    return (ImageView) constructor.newInstance(new Object[]{context});
                } catch (InstantiationException e) {
                    e.printStackTrace();
                    return null;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    return null;
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Requires imageSetter to be assigned first; otherwise checkState throws IllegalStateException
     * with the initialisation message.
     */
    public static <IMAGE extends ImageView> void loadImage(IMAGE imageView, String url) {
        checkState(imageSetter != null, "ImageSetter must be initialized before calling image load");
        if (imageSetter == null) {
            throw null;
        }
    }

    /**
     * Closes a non-null stream and logs an IOException instead of throwing it. closeQuietlyOutput2
     * does the same for output streams, and closeQuietly and closeQuietlyOutput further down
     * differ only in logging with the prefixed tag.
     */
    public static void closeQuietly2(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.e("IOUtil", "closeSecure IOException");
            }
        }
    }

    public static void closeQuietlyOutput2(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                Log.e("IOUtil", "closeSecure IOException");
            }
        }
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches a FragmentActivity; a
     * theme wrapper around an activity therefore resolves to that activity. Returns null for
     * contexts that are not wrappers, such as a plain application context without an activity
     * underneath, and when a base context is null.
     */
    public static androidx.fragment.app.FragmentActivity getBaseContextAs(Context context) {
        while (!(context instanceof androidx.fragment.app.FragmentActivity)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
            if (context == null) {
                return null;
            }
        }
        return (androidx.fragment.app.FragmentActivity) context;
    }

    /**
     * Looks up the vendor's registry entry. When it has both a class name and a method name,
     * ReflectUtils builds the client with the context; otherwise, or for an unregistered vendor,
     * the result is null.
     */
    public static PushCallback getPushClient(Context context, PushVendor pushVendor) {
        VendorRegistry.Entry entry = VendorRegistry.entries.get(pushVendor);
        return entry != null && !TextUtils.isEmpty(entry.className) && !TextUtils.isEmpty(entry.methodName)
                ? (PushCallback) ReflectUtils.createInstance(entry.className, entry.methodName, context) : null;
    }

    /**
     * Returns a per-install report key from the "sp_client_report_status" preferences. On first
     * use it generates a random 20-character key and stores it with commit, so later calls read
     * the same value back. Mode 4 is Context.MODE_MULTI_PROCESS. Reading and writing each
     * synchronize on the ReportPrefs singleton, but as two separate critical sections.
     */
    public static String getReportKey(Context context) {
        ReportPrefs prefs = ReportPrefs.getInstance(context);
        String reportKey = "";
        synchronized (prefs) {
            try {
                // Read errors are swallowed and leave the key empty, which leads to generating a
                // new one below.
                reportKey = prefs.context.getSharedPreferences("sp_client_report_status", 4).getString("sp_client_report_key", "");
            } catch (Throwable ignored) {
            }
        }
        if (TextUtils.isEmpty(reportKey)) {
            reportKey = randomString(20);
            ReportPrefs writePrefs = ReportPrefs.getInstance(context);
            synchronized (writePrefs) {
                SharedPreferences.Editor editor = writePrefs.context.getSharedPreferences("sp_client_report_status", 4).edit();
                editor.putString("sp_client_report_key", reportKey);
                editor.commit();
            }
        }
        return reportKey;
    }

    /**
     * Each character is drawn uniformly from the 62-character alphabet using java.util.Random; a
     * length of 0 returns an empty string.
     */
    public static String randomString(int length) {
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            buffer.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(62)));
        }
        return buffer.toString();
    }

    /**
     * Like requireNonNull, but message is used directly as the exception text.
     */
    public static <T> T requireNonNullWithMessage(T value, String message) {
        if (value != null) {
            return value;
        }
        throw new NullPointerException(message);
    }

    /**
     * Queues a RollBackTask for name on the shared executor and returns at once; a failure to
     * submit is reported, not thrown.
     */
    public static void rollBack(Context context, String name) {
        try {
            ThreadPools.getExecutor().submit(new RollBackTask(context, name));
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter reporter = ErrorReporter.instance;
            if (reporter != null) {
                reporter.report(th, 1, "InstanceFactory", "rollBack");
            }
        }
    }

    /**
     * Creates an instance of className from a downloaded plugin when possible, otherwise from
     * fallbackClass. In both cases the declared constructor matching parameterTypes is made
     * accessible and called with arguments. The plugin path runs only when isFileDownloaded is
     * true and the loader returns a ready wrapper with a class loader that can load the class.
     * Failures on that path only produce an ErrorReporter report. LoadException is thrown only
     * when the fallback is null or also fails.
     */
    public static <T> T loadInstance(Context context, DownloadTask downloadTask, String className, Class fallbackClass, Class[] parameterTypes, Object[] arguments) throws LoadException {
        Object fallback = null;
        PluginWrapper pluginWrapper;
        try {
            if (isFileDownloaded(context, downloadTask)) {
                pluginWrapper = DistributionCenter.loader.load(context, downloadTask);
            } else {
                pluginWrapper = null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter reporter = ErrorReporter.instance;
            if (reporter != null) {
                reporter.report(th, 1, "IFactory", "gIns1");
            }
            pluginWrapper = null;
        }
        Object created;
        try {
            if (pluginWrapper != null && pluginWrapper.loader != null && pluginWrapper.ready) {
                Class loadedClass = pluginWrapper.loadClass(className);
                if (loadedClass != null) {
                    Constructor declaredConstructor = loadedClass.getDeclaredConstructor(parameterTypes);
                    declaredConstructor.setAccessible(true);
                    created = declaredConstructor.newInstance(arguments);
                } else {
                    created = null;
                }
            } else {
                created = null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter reporter = ErrorReporter.instance;
            if (reporter != null) {
                reporter.report(th, 1, "IFactory", "getWrap");
            }
            created = null;
        }
        if (created != null) {
            return (T) created;
        }
        if (fallbackClass != null) {
            try {
                Constructor declaredConstructor = fallbackClass.getDeclaredConstructor(parameterTypes);
                declaredConstructor.setAccessible(true);
                fallback = declaredConstructor.newInstance(arguments);
            } catch (Throwable th) {
                th.printStackTrace();
                ErrorReporter reporter = ErrorReporter.instance;
                if (reporter != null) {
                    reporter.report(th, 1, "IFactory", "gIns2()");
                }
            }
        }
        if (fallback == null) {
            throw new LoadException("\u83b7\u53d6\u5bf9\u8c61\u9519\u8bef");
        }
        return (T) fallback;
    }

    /**
     * Parses "a#b" into two longs after trimming, so "5 # 7" gives {5, 7}. Fewer than two parts
     * gives {0, 0}, and extra parts are ignored. A non-numeric part or null text is logged and
     * yields null.
     */
    public static long[] parseLongPair(String text) {
        long[] values = new long[2];
        try {
            String[] split = text.split("#");
            if (split.length >= 2) {
                values[0] = Long.parseLong(split[0].trim());
                values[1] = Long.parseLong(split[1].trim());
            }
            return values;
        } catch (Exception e) {
            AppLog.printException(e);
            return null;
        }
    }

    /**
     * Keeps a running pair per key as "first#second": existing "3#100" plus (1, 20) becomes
     * "4#120". A missing, unparsable or implausible entry (first <= 0 or second < 0) is replaced
     * by the new pair, so "0#0" plus (1, 20) becomes "1#20".
     */
    public static void accumulateStat(HashMap<String, String> stats, String key, long first, long second) {
        String current = stats.get(key);
        if (TextUtils.isEmpty(current)) {
            stats.put(key, first + "#" + second);
            return;
        }
        long[] pair = parseLongPair(current);
        if (pair == null || pair[0] <= 0 || pair[1] < 0) {
            stats.put(key, first + "#" + second);
            return;
        }
        stats.put(key, (first + pair[0]) + "#" + (second + pair[1]));
    }

    /**
     * Returns the current time in milliseconds as text with its second-to-last digit replaced by
     * '1': a value printed as "12345" yields "12315". Returns null if anything throws, after
     * reporting.
     */
    public static String currentTimestamp() {
        String timestamp = null;
        try {
            timestamp = String.valueOf(System.currentTimeMillis());
            int length = timestamp.length();
            timestamp = timestamp.substring(0, length - 2) + "1" + timestamp.substring(length - 1);
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter reporter = ErrorReporter.instance;
            if (reporter != null) {
                reporter.report(th, 1, "CInfo", "getTS");
            }
        }
        return timestamp;
    }

    /**
     * Decodes the input and forces it to exactly 16 bytes, with Arrays.copyOf truncating or
     * zero-padding. It then overwrites the first byte with 68 and the last with 84.
     */
    @TargetApi(9)
    public static byte[] buildKey16(String encoded) {
        byte[] copyOf = Arrays.copyOf(KeyUtils.decodeBytes(encoded), 16);
        copyOf[0] = 68;
        copyOf[15] = 84;
        return copyOf;
    }

    /**
     * Applies server-pushed settings from message.extra. Each key present replaces its stored
     * value wholesale: existing accept time, aliases, topics or accounts are cleared first. An
     * empty string leaves them cleared, and a comma-separated list re-adds each item. Keys absent
     * from extra leave their settings untouched.
     */
    public static void updateLocalInfo(Context context, ClientMessage message) {
        AppLog.error(StringHelper.startBuilder("need to update local info with: ").append(message.extra).toString());
        String acceptTime = message.extra.get("accept_time");
        if (acceptTime != null) {
            PushSettings.clearAcceptTime(context);
            // accept_time has the form "start-end", e.g. "08:00-22:00", and "00:00-00:00" marks
            // the window as all day. A value without exactly one '-' clears the stored time
            // without setting a new one.
            String[] split = acceptTime.split("-");
            if (split.length == 2) {
                PushSettings.setAcceptTime(context, split[0], split[1]);
                if ("00:00".equals(split[0]) && "00:00".equals(split[1])) {
                    BaseSheetDialog.getInstance(context).setAllDay(true);
                } else {
                    BaseSheetDialog.getInstance(context).setAllDay(false);
                }
            }
        }
        String aliases = message.extra.get("aliases");
        if (aliases != null) {
            PushSettings.clearAliases(context);
            if (!"".equals(aliases)) {
                for (String alias : aliases.split(",")) {
                    PushSettings.addAlias(context, alias);
                }
            }
        }
        String topics = message.extra.get("topics");
        if (topics != null) {
            PushSettings.clearTopics(context);
            if (!"".equals(topics)) {
                for (String topic : topics.split(",")) {
                    PushSettings.addTopic(context, topic);
                }
            }
        }
        String accounts = message.extra.get("user_accounts");
        if (accounts != null) {
            PushSettings.clearAccounts(context);
            if (!"".equals(accounts)) {
                for (String account : accounts.split(",")) {
                    PushSettings.addAccount(context, account);
                }
            }
        }
    }

    /**
     * Maps a vendor to the key its token is stored under in "mipush_extra". Vendors outside the
     * four mapped cases give null, which getToken and buildRegInfo treat as having no token key.
     */
    public static String getPushTokenKey(PushVendor pushVendor) {
        String key;
        switch (LanguageHelper.vendorIndex[pushVendor.ordinal()]) {
            case 1:
                key = "hms_push_token";
                break;
            case 2:
                key = "fcm_push_token_v2";
                break;
            case 3:
                key = "cos_push_token";
                break;
            case 4:
                key = "ftos_push_token";
                break;
            default:
                key = null;
                break;
        }
        return key;
    }

    /**
     * Schedules a SyncInfoTask at most once per configured interval, measured in seconds with a
     * default of 1209600. The first call only stores the current time, so the first sync comes one
     * full interval later. Example with last 1000: now 1210600 differs by exactly 1209600 and does
     * nothing, while now 1210601 syncs. abs() also triggers a sync when the stored time lies far
     * in the future.
     */
    public static void syncInfoIfNeeded(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
        long lastSync = sharedPreferences.getLong("last_sync_info", -1L);
        long nowSeconds = System.currentTimeMillis() / 1000L;
        long frequency = DeviceInfo.getInstance(context).getLongConfig(ConfigKey.SyncInfoFrequency.value, 1209600);
        if (lastSync == -1L) {
            sharedPreferences.edit().putLong("last_sync_info", nowSeconds).commit();
        } else if (Math.abs(nowSeconds - lastSync) > frequency) {
            JobExecutor.getInstance(context).executor.schedule(new SyncInfoTask(context, true), 0, TimeUnit.SECONDS);
            sharedPreferences.edit().putLong("last_sync_info", nowSeconds).commit();
        }
    }

    /**
     * True when every char is at most U+007F; null and empty text count as ASCII.
     */
    public static boolean isAscii(String text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char charAt = text.charAt(i);
                if (charAt < '\0' || charAt > '\u007f') {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Estimates request traffic in bytes; fetchUrl passes the result to HostStats. Type 1 adds a
     * 1080-byte base to the url and UTF-8 response lengths, plus 132 for every whole 1448 in
     * (response + 243). Example: url 30 and response 1000 give (1000 + 243) / 1448 = 0 extra, so
     * 2110. Type 2 counts parameter names and values twice and uses 1011 and 200 instead. Any
     * other fetcher type gives -1.
     */
    public static int estimateSize(UrlFetcher fetcher, String url, List<NameValuePair> params, String response) {
        int type = fetcher.type;
        if (type == 1) {
            int urlLength = url.length();
            int responseLength = utf8Length(response);
            return (responseLength + 243) / 1448 * 132 + 1080 + urlLength + responseLength;
        }
        if (type == 2) {
            int paramsLength = 0;
            for (NameValuePair pair : params) {
                if (!TextUtils.isEmpty(pair.getName())) {
                    paramsLength = pair.getName().length() + paramsLength;
                }
                if (!TextUtils.isEmpty(pair.getValue())) {
                    paramsLength += pair.getValue().length();
                }
            }
            int doubled = paramsLength * 2;
            int urlLength = url.length();
            int responseLength = utf8Length(response);
            return (doubled + 200) / 1448 * 132 + 1011 + doubled + urlLength + responseLength;
        }
        return -1;
    }

    /**
     * Returns false only when the file exists and is larger than the configured maxFileSize, or
     * its length cannot be read. A missing file is created and accepted.
     */
    public static boolean checkFileSize(Context context, String path) {
        File file = new File(path);
        long maxFileSize = PerfManager.getInstance(context).getConfig().maxFileSize;
        if (file.exists()) {
            try {
                if (file.length() <= maxFileSize) {
                    return true;
                }
            } catch (Exception e) {
                AppLog.printException(e);
            }
            return false;
        }
        FileUtils.createFile(file);
        return true;
    }

    /**
     * Serialises a record's identity as "group#key#limit#code", the format parsePerfRecord reads
     * back; for example "1000#P100000#1000#5".
     */
    public static String formatStat(PerfRecord record) {
        return record.group + "#" + record.key + "#" + record.limit + "#" + record.code;
    }

    /**
     * Wires config, uploader and store into the PerfManager singleton and hands uploader and store
     * the manager's own cache and record map, so all of them share the same collections. The
     * scheduled upload and clean jobs start only when the current process name equals the package
     * name. Other processes get the wiring only.
     */
    public static void initTinyData(Context context, PerfConfig config, PerfUploader uploader, PerfStore store) {
        AppLog.info(StringHelper.startBuilder("init in  pid :").append(android.os.Process.myPid()).append(" threadId: ")
                .append(Thread.currentThread().getId()).toString());
        PerfManager manager = PerfManager.getInstance(context);
        manager.config = config;
        manager.uploader = uploader;
        manager.store = store;
        uploader.cache = manager.cache;
        store.recordMap = manager.recordMap;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean isMainProcess = false;
        String processName;
        if (sdkInt >= 28) {
            processName = Application.getProcessName();
        } else {
            // Below API 28 the process name comes from the hidden
            // ActivityThread.currentProcessName through reflection.
            processName = (String) ReflectUtils.invokeStatic("android.app.ActivityThread", "currentProcessName");
        }
        if (TextUtils.isEmpty(processName)) {
            processName = "";
        }
        // An empty process name or a null context counts as not the main process, so no jobs are
        // started.
        if (!TextUtils.isEmpty(processName) && context != null ? processName.equals(context.getPackageName()) : isMainProcess) {
            AppLog.info("init in process\u3000start scheduleJob");
            PerfManager mainManager = PerfManager.getInstance(context);
            PerfManager.getInstance(mainManager.appContext).startUploadJob();
            PerfManager.getInstance(mainManager.appContext).startCleanJob();
        }
    }

    /**
     * Hashes data with the named algorithm. Any failure, including an unknown algorithm name, is
     * reported and yields null.
     */
    public static byte[] digest(byte[] data, String algorithm) {
        byte[] result;
        try {
            MessageDigest instance = MessageDigest.getInstance(algorithm);
            instance.update(data);
            result = instance.digest();
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter reporter = ErrorReporter.instance;
            if (reporter != null) {
                reporter.report(th, 1, "MD5", "getMd5Bytes1");
            }
            result = null;
        }
        return result;
    }

    @TargetApi(9)
    public static String getHostByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            d.m.c.a.a.c.a.e("UriUtil", "url is null");
            return url;
        }
        try {
            if (!URLUtil.isNetworkUrl(url)) {
                d.m.c.a.a.c.a.c("UriUtil", "url don't starts with http or https");
                return "";
            }
            String normalized = url.replaceAll("[\\\\#]", "/");
            return new URL(normalized).getHost();
        } catch (MalformedURLException e) {
            d.m.c.a.a.c.a.c("UriUtil", StringHelper.startBuilder("getHostByURI error  MalformedURLException : ").append(e.getMessage()).toString());
            return "";
        }
    }

    /**
     * The output is the 16-byte IV followed by the ciphertext. aesEncrypt returns an empty array
     * on failure, and in that case the output holds only the IV.
     */
    public static byte[] aesEncryptWithIv(byte[] content, byte[] key) {
        byte[] iv = d.m.c.a.a.a.c.b.b(16);
        byte[] encrypted = aesEncrypt(content, key, iv);
        byte[] result = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        return result;
    }

    /**
     * Hybrid encryption. A new 256-bit AES key encrypts content with AES/CBC under the IV from
     * CodecUtils.getIv, and the AES key is itself RSA-encrypted with CodecUtils.getPublicKey. The
     * output is the encrypted key followed by the AES ciphertext, so a reader must know the RSA
     * output length to split them. Returns null when no public key is available.
     */
    public static byte[] aesEncryptWithRandomKey(byte[] content) throws CertificateException, InvalidKeySpecException, NoSuchAlgorithmException, NullPointerException, IOException, InvalidKeyException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        byte[] encryptedContent = null;
        if (keyGenerator == null) {
            return null;
        }
        keyGenerator.init(256);
        byte[] encoded = keyGenerator.generateKey().getEncoded();
        PublicKey publicKey = CodecUtils.getPublicKey();
        if (publicKey == null) {
            return null;
        }
        byte[] encryptedKey = RsaUtils.encrypt(encoded, publicKey);
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(CodecUtils.getIv());
            SecretKeySpec secretKeySpec = new SecretKeySpec(encoded, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            try {
                cipher.init(1, secretKeySpec, ivParameterSpec);
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            }
            encryptedContent = cipher.doFinal(content);
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter reporter = ErrorReporter.instance;
            if (reporter != null) {
                reporter.report(th, 1, "Encrypt", "aesEncrypt");
            }
        }
        byte[] result = new byte[encryptedKey.length + encryptedContent.length];
        System.arraycopy(encryptedKey, 0, result, 0, encryptedKey.length);
        System.arraycopy(encryptedContent, 0, result, encryptedKey.length, encryptedContent.length);
        return result;
    }

    /**
     * Pipeline: aesEncryptWithRandomKey, then gzip, then RsaUtils.encodeToString. Any throwable is
     * reported and yields "".
     */
    public static String encryptAesData(byte[] content) {
        String empty = "";
        try {
            byte[] compressed = CodecUtils.gzip(aesEncryptWithRandomKey(content));
            return compressed != null ? RsaUtils.encodeToString(compressed) : empty;
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter reporter = ErrorReporter.instance;
            if (reporter != null) {
                reporter.report(th, 1, "CInfo", "AESData");
            }
            return "";
        }
    }

    /**
     * MD5 hex of "deviceId:trimmedKey:salt", where trimmedKey is key without its last three
     * characters, so "abcdef" becomes "abc". A key shorter than three characters, or any other
     * failure, is reported and yields null.
     */
    public static String signCode(Context context, String key, String salt) {
        String result;
        try {
            result = md5Hex(NetworkHelper.getDeviceId(context) + ":" + key.substring(0, key.length() - 3) + ":" + salt);
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter reporter = ErrorReporter.instance;
            if (reporter != null) {
                reporter.report(th, 1, "CInfo", "Scode");
            }
            result = null;
        }
        return result;
    }

    public static void closeQuietly(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                logErrorTag("IOUtil", "closeSecure IOException");
            }
        }
    }

    public static void closeQuietlyOutput(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                logErrorTag("IOUtil", "closeSecure IOException");
            }
        }
    }

    /**
     * Calls a static method by class and method name, making non-public methods accessible first.
     * Lookup errors propagate, and an exception thrown by the method arrives wrapped in
     * InvocationTargetException.
     */
    public static Object invokeStaticMethod(String className, String methodName, Object[] arguments, Class<?>[] parameterTypes) throws Exception {
        Method declaredMethod = Class.forName(className).getDeclaredMethod(methodName, parameterTypes);
        if (!declaredMethod.isAccessible()) {
            declaredMethod.setAccessible(true);
        }
        return declaredMethod.invoke(null, arguments);
    }

    /**
     * Joins the elements' string forms with separator. A null collection gives null, an empty one
     * "", and a single element its toString alone. Null elements among several add nothing but
     * keep their separator, so [a, null, b] with "," gives "a,,b".
     */
    public static String join(Collection<?> collection, String separator) {
        if (collection == null) {
            return null;
        }
        Iterator<?> it = collection.iterator();
        if (it == null) {
            return null;
        }
        if (!it.hasNext()) {
            return "";
        }
        Object first = it.next();
        if (!it.hasNext()) {
            return first.toString();
        }
        StringBuffer buffer = new StringBuffer(256);
        if (first != null) {
            buffer.append(first);
        }
        while (it.hasNext()) {
            buffer.append(separator);
            Object next = it.next();
            if (next != null) {
                buffer.append(next);
            }
        }
        return buffer.toString();
    }

    /**
     * Returns the stored push token for a vendor from "mipush_extra". With preferSyncing, a
     * non-empty "syncingToken" wins over the vendor key. Unmapped vendors and missing tokens give
     * "". The method is synchronized on the class, so concurrent getToken calls run one at a time.
     */
    public static synchronized String getToken(Context context, PushVendor pushVendor, boolean preferSyncing) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
        if (preferSyncing) {
            String syncingToken = sharedPreferences.getString("syncingToken", "");
            if (!TextUtils.isEmpty(syncingToken)) {
                return syncingToken;
            }
        }
        String pushTokenKey = getPushTokenKey(pushVendor);
        if (!TextUtils.isEmpty(pushTokenKey)) {
            return sharedPreferences.getString(pushTokenKey, "");
        }
        return "";
    }

    /**
     * Only the first non-null context is used, and its application context is stored rather than
     * the context itself, so an Activity passed here is not retained.
     */
    public static void initAppContext(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * Both arguments are null-checked first. The lifecycle is filtered by a predicate built from
     * event, and RxLifecycle.bind ends the bound stream when the filtered lifecycle emits.
     */
    @CheckReturnValue
    @Nonnull
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(@Nonnull Observable<R> lifecycle, @Nonnull R event) {
        requireNonNullWithMessage(lifecycle, "lifecycle == null");
        requireNonNullWithMessage(event, "event == null");
        Observable<R> filtered = lifecycle.filter(new d.u.a.d_2(event));
        return RxLifecycle.bind(filtered);
    }

    /**
     * Delegates to createContainerInternal with passThrough always true.
     */
    public static <T extends BaseMessage<T, ?>> PushContainer createContainerFull(Context context, T message, MessageTarget target, boolean encrypt, String packageName, String appKey) {
        return createContainerInternal(context, message, target, encrypt, packageName, appKey, true);
    }

    /**
     * Fills in the app's package name and the configured appKey, and encrypts every target except
     * MessageTarget.Registration.
     */
    public static <T extends BaseMessage<T, ?>> PushContainer createContainer(Context context, T message, MessageTarget target) {
        return createContainerFull(context, message, target, !target.equals(MessageTarget.Registration), context.getPackageName(), BaseSheetDialog.getInstance(context).pushConfig.appKey);
    }

    /**
     * Inverse of createContainerInternal: decrypts the body when the container is marked
     * encrypted, picks a message class from the target and decodes the body into it. Unmapped
     * targets return null without decoding. Every throwable, including VendorException when
     * decryption fails, is rethrown unchecked through sneakyThrow.
     */
    public static BaseMessage parseThriftObject(Context context, PushContainer pushContainer) {
        try {
            boolean encrypted = pushContainer.encrypted;
            BaseMessage message = null;
            byte[] body;
            if (encrypted) {
                PushVendor vendor = PushVendor.ASSEMBLE_PUSH_FCM;
                MetaInfo metaInfo = pushContainer.metaInfo;
                Map<String, String> extra;
                boolean isFcm;
                // Containers whose metaInfo.extra has "assemble_push_type" equal to "FCM"
                // (ignoring case) are decrypted with the MD5 of the stored FCM token. All others
                // use the decoded regSecret, and so do FCM ones whose token is empty, because
                // md5Bytes then returns null.
                if (metaInfo != null && (extra = metaInfo.extra) != null) {
                    isFcm = "FCM".equalsIgnoreCase(extra.get("assemble_push_type"));
                } else {
                    isFcm = false;
                }
                byte[] fcmKey;
                if (isFcm) {
                    fcmKey = md5Bytes(getToken(context, vendor, false));
                } else {
                    fcmKey = null;
                }
                byte[] key = fcmKey == null ? KeyUtils.decodeBytes(BaseSheetDialog.getInstance(context).pushConfig.regSecret) : fcmKey;
                try {
                    body = CipherHelper.decrypt(key, pushContainer.getBody());
                } catch (Exception e) {
                    throw new VendorException("the aes decrypt failed.", e);
                }
            } else {
                body = pushContainer.getBody();
            }
            MessageTarget target = pushContainer.target;
            boolean passThrough = pushContainer.passThrough;
            switch (VendorTargetMap.targetIndex[target.ordinal()]) {
                case 1:
                    message = new RegistrationMessage();
                    break;
                case 2:
                    message = new NotificationMessage();
                    break;
                case 3:
                    message = new CommandMessage();
                    break;
                case 4:
                    message = new SubscribeMessage();
                    break;
                case 5:
                    message = new ReportMessage();
                    break;
                case 6:
                    message = new AckMessage();
                    break;
                case 7:
                    message = new NotifyMessage();
                    break;
                case 8:
                    message = new FeedbackMessage();
                    break;
                // Target case 9 covers two kinds: pass-through messages decode as ClientMessage,
                // and all others as ClickMessage with acknowledgement required.
                case 9:
                    if (passThrough) {
                        message = new ClientMessage();
                        break;
                    }
                    ClickMessage clickMessage = new ClickMessage();
                    message = clickMessage;
                    clickMessage.setAckRequired(true);
                    break;
                case 10:
                    message = new NotifyMessage();
                    break;
                default:
                    break;
            }
            if (message != null) {
                MessageCodec.decode(message, body);
            }
            return message;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns true as soon as isPermissionBlocked reports one entry, checking in list order; an
     * empty list gives false.
     */
    public static boolean hasAnyPermissionBlocked(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (isPermissionBlocked(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unboxes the reflective result. When invokeMethodSafe yields null, because the call failed or
     * returned nothing, the unboxing throws NullPointerException here.
     */
    public static int invokeIntMethod(Object target, String methodName, Object... arguments) throws Exception {
        return (Integer) invokeMethodSafe(target, methodName, arguments);
    }

    /**
     * Replaces every interval-th character with '*'. interval is step when step is positive and no
     * longer than the text, otherwise length / 3 clamped to 1..3. Examples with step 0: "abcdef"
     * gets interval 2 and becomes "a*c*e*", and "ab" gets interval 1 and becomes "**". Null or
     * empty text gives "".
     */
    public static String maskString(String text, int step) {
        int interval;
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int length = text.length();
        if (step > 0 && length >= step) {
            interval = step;
        } else {
            interval = length / 3;
            if (interval <= 1) {
                interval = 1;
            }
            if (interval > 3) {
                interval = 3;
            }
        }
        for (int i = 0; i < length; i++) {
            if ((i + 1) % interval == 0) {
                sb.append("*");
            } else {
                sb.append(text.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Reduces a whitelist entry to its host when it is an http or https url, leaves other strings
     * unchanged, and maps null or empty to null.
     */
    public static String normalizeWhiteListUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            d.m.c.a.a.c.a.e("UriUtil", "whiteListUrl is null");
            return null;
        }
        if (!URLUtil.isNetworkUrl(url)) {
            return url;
        }
        return getHostByUrl(url);
    }

    /**
     * Queries FileInfo rows whose "sname" and "status" parameters match, encoded by
     * FileQueryClient.encodeParams.
     */
    public static List<FileInfo> queryFilesByStatus(FileQueryClient fileQueryClient, String name, String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sname", name);
        params.put("status", status);
        return fileQueryClient.query(FileQueryClient.encodeParams(params), FileInfo.class);
    }

    /**
     * True below API 23, or when checkPermissionGranted accepts every entry; an empty list gives
     * true.
     */
    public static boolean allPermissionsGranted(Context context, List<String> permissions) {
        if (!isAndroid6Plus()) {
            return true;
        }
        for (String permission : permissions) {
            if (!checkPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Encodes message, optionally encrypts the bytes with the decoded regSecret, and wraps them in
     * a PushContainer with fixed client info (type 5, id "fakeid"). Returns null when encoding
     * yields null, when encryption is requested but regSecret is empty, or when encryption throws.
     */
    public static <T extends BaseMessage<T, ?>> PushContainer createContainerInternal(Context context, T message, MessageTarget target, boolean encrypt, String packageName, String appKey, boolean passThrough) {
        byte[] encoded = MessageCodec.encode(message);
        if (encoded == null) {
            AppLog.error("invoke convertThriftObjectToBytes method, return null.");
            return null;
        }
        PushContainer pushContainer = new PushContainer();
        if (encrypt) {
            String regSecret = BaseSheetDialog.getInstance(context).pushConfig.regSecret;
            if (TextUtils.isEmpty(regSecret)) {
                AppLog.error("regSecret is empty, return null");
                return null;
            }
            byte[] key = KeyUtils.decodeBytes(regSecret);
            try {
                encoded = CipherHelper.encrypt(key, encoded);
            } catch (Exception e) {
                AppLog.warn("encryption error. ");
                return null;
            }
        }
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.type = 5L;
        clientInfo.id = "fakeid";
        pushContainer.clientInfo = clientInfo;
        pushContainer.payload = ByteBuffer.wrap(encoded);
        pushContainer.target = target;
        pushContainer.passThrough = passThrough;
        // Each issetFlags bit is set right after its boolean field is assigned: bit 1 follows
        // passThrough and bit 0 follows encrypted.
        pushContainer.issetFlags.set(1, true);
        pushContainer.packageName = packageName;
        pushContainer.encrypted = encrypt;
        pushContainer.issetFlags.set(0, true);
        pushContainer.appKey = appKey;
        return pushContainer;
    }

    /**
     * Null or empty arrays give null, not ""; the default charset is used only if UTF-8 is
     * unavailable.
     */
    public static String bytesToUtf8(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new String(bytes);
        }
    }

    /**
     * Derives an AES key from three 16-byte arrays and a salt; any array of another length throws
     * IllegalArgumentException. first is changed in place by shiftBytes, so callers must not reuse
     * it. The shifted and XORed bytes become a password string, which PBKDF2WithHmacSHA1 stretches
     * over iterations rounds into 128 bits, returned as an AES key spec.
     */
    public static SecretKey generateAesKey(byte[] first, byte[] second, byte[] third, byte[] salt, int iterations) throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (first.length != 16 || second.length != 16 || third.length != 16) {
            throw new IllegalArgumentException("invalid data for generating the key.");
        }
        Log.d("AGC_SecretKey", "start generated key");
        shiftBytes(first, -4);
        byte[] mixed = xorBytes(first, second);
        shiftBytes(mixed, 6);
        String password = d.m.a.g.b.a.b(xorBytes(mixed, third));
        SecretKey secretKey = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, iterations, 128));
        Log.d("AGC_SecretKey", "end generated key");
        return new SecretKeySpec(secretKey.getEncoded(), "AES");
    }

    /**
     * MD5 of the UTF-8 bytes, returned as hex via CodecUtils.encodeHex. Null text gives null, and
     * a digest failure is reported and encodes an empty array instead.
     */
    public static String md5Hex(String text) {
        if (text == null) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = md5Digest(text);
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter reporter = ErrorReporter.instance;
            if (reporter != null) {
                reporter.report(th, 1, "MD5", "getMd5Bytes");
            }
            bytes = new byte[0];
        }
        return CodecUtils.encodeHex(bytes);
    }

    /**
     * SHA-1 of the UTF-8 bytes as uppercase hex with at least 32 digits. If SHA1 is unavailable
     * the input text is returned unchanged, and null gives null.
     */
    public static String sha1Hex(String text) {
        if (text != null) {
            try {
                MessageDigest instance = MessageDigest.getInstance("SHA1");
                instance.update(utf8Bytes(text));
                text = String.format("%1$032X", new BigInteger(1, instance.digest()));
            } catch (NoSuchAlgorithmException ignored) {
            }
            return text;
        }
        return null;
    }

    /**
     * Raw 16-byte MD5 of text in the default charset. Empty text or any failure gives null, and
     * parseThriftObject relies on that null to fall back to regSecret.
     */
    public static byte[] md5Bytes(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(text.getBytes());
            return instance.digest();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lowercase 32-digit MD5 hex. (value & 0x7f) plus 128 for negatives equals value & 0xff, so -1
     * becomes 255 and prints "ff", while 10 prints "0a" thanks to the leading zero. Returns null
     * only when MD5 is unavailable; null text throws NullPointerException.
     */
    public static String md5Hex16(String text) {
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        instance.update(text.getBytes());
        byte[] digest = instance.digest();
        for (int i = 0; i < digest.length; i++) {
            byte value = digest[i];
            int unsigned = (value & 0x7f) + (value < 0 ? 128 : 0);
            buffer.append(new StringBuilder().append(unsigned < 16 ? "0" : "").append(Integer.toHexString(unsigned).toLowerCase())
                    .toString());
        }
        return buffer.toString();
    }

    /**
     * The middle 16 hex digits of md5Hex16, characters 8 through 23.
     */
    public static String md5Middle16(String text) {
        return md5Hex16(text).subSequence(8, 24).toString();
    }

    /**
     * Expects one leading byte that is skipped, a 16-byte IV at offsets 1-16, and ciphertext from
     * offset 17 on. For a 49-byte input, 49 - 16 - 1 = 32 bytes are decrypted. Errors propagate as
     * GeneralSecurityException, and input shorter than 17 bytes fails in the cipher.
     */
    public static byte[] aesDecryptWithKey(SecretKey secretKey, byte[] cipherText) throws GeneralSecurityException {
        if (secretKey == null) {
            throw new NullPointerException("key or cipherText must not be null.");
        }
        byte[] iv = Arrays.copyOfRange(cipherText, 1, 17);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(2, secretKey, new IvParameterSpec(iv));
        return cipher.doFinal(cipherText, iv.length + 1, (cipherText.length - iv.length) - 1);
    }

    /**
     * RxTextView.textChanges emits the current text on subscribe and then each change, and must be
     * subscribed on the main thread.
     */
    public static final InitialValueObservable<CharSequence> textChanges(TextView textView) {
        return RxTextView.textChanges(textView);
    }

    public static void resetPushState(Context context) {
        AssembleManager.getInstance(context).reset();
    }

    /**
     * Builds the "RegInfo" entry for registering a vendor token as key:value pairs joined by '~',
     * e.g. "brand:a~token:T~package_name:P~app_id:42". Each case writes its own brand letter and
     * field set. The guarded keys are non-empty literals, so every guarded field is appended.
     * Unmapped vendors store null under "RegInfo".
     */
    public static HashMap<String, String> buildRegInfo(Context context, PushVendor pushVendor) {
        String regInfo = null;
        HashMap<String, String> hashMap = new HashMap<>();
        switch (LanguageHelper.vendorIndex[pushVendor.ordinal()]) {
            case 1:
                ApplicationInfo applicationInfo = null;
                try {
                    // Flag 128 is PackageManager.GET_META_DATA, needed to read the app id from
                    // manifest meta-data; if the lookup throws, the app id stays -1.
                    applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
                } catch (Exception e) {
                    AppLog.warn(e.toString());
                }
                int appId = -1;
                if (applicationInfo != null) {
                    appId = applicationInfo.metaData.getInt("com.huawei.hms.client.appid");
                }
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty("brand")) {
                    if (sb.length() > 0) {
                        sb.append("~");
                    }
                    sb.append("brand");
                    sb.append(":");
                    sb.append("a");
                }
                // Passing true lets a pending "syncingToken" take precedence over the stored
                // vendor token; case 2 passes false and always uses the vendor token.
                String token = getToken(context, pushVendor, true);
                if (!TextUtils.isEmpty("token")) {
                    if (sb.length() > 0) {
                        sb.append("~");
                    }
                    sb.append("token");
                    sb.append(":");
                    sb.append(token);
                }
                String packageName = context.getPackageName();
                if (!TextUtils.isEmpty("package_name")) {
                    if (sb.length() > 0) {
                        sb.append("~");
                    }
                    sb.append("package_name");
                    sb.append(":");
                    sb.append(packageName);
                }
                Integer appIdValue = Integer.valueOf(appId);
                if (!TextUtils.isEmpty("app_id")) {
                    if (sb.length() > 0) {
                        sb.append("~");
                    }
                    sb.append("app_id");
                    sb.append(":");
                    sb.append(appIdValue);
                }
                regInfo = sb.toString();
                break;
            case 2:
                // KeyValueBuilder produces the same ':' and '~' format. version falls back to
                // 50909 when getAssembleVersionCode returns 0.
                KeyValueBuilder builder = new KeyValueBuilder(":", "~");
                builder.put("brand", (Object) "c");
                builder.put("token", (Object) getToken(context, pushVendor, false));
                builder.put("package_name", (Object) context.getPackageName());
                int assembleVersionCode = getAssembleVersionCode();
                if (assembleVersionCode != 0) {
                    builder.put("version", Integer.valueOf(assembleVersionCode));
                } else {
                    builder.put("version", (Object) 50909);
                }
                regInfo = builder.toString();
                break;
            case 3:
                StringBuilder sb2 = new StringBuilder();
                if (!TextUtils.isEmpty("brand")) {
                    if (sb2.length() > 0) {
                        sb2.append("~");
                    }
                    sb2.append("brand");
                    sb2.append(":");
                    sb2.append("d");
                }
                String token2 = getToken(context, pushVendor, true);
                if (!TextUtils.isEmpty("token")) {
                    if (sb2.length() > 0) {
                        sb2.append("~");
                    }
                    sb2.append("token");
                    sb2.append(":");
                    sb2.append(token2);
                }
                String packageName2 = context.getPackageName();
                if (!TextUtils.isEmpty("package_name")) {
                    if (sb2.length() > 0) {
                        sb2.append("~");
                    }
                    sb2.append("package_name");
                    sb2.append(":");
                    sb2.append(packageName2);
                }
                regInfo = sb2.toString();
                break;
            case 4:
                StringBuilder sb3 = new StringBuilder();
                if (!TextUtils.isEmpty("brand")) {
                    if (sb3.length() > 0) {
                        sb3.append("~");
                    }
                    sb3.append("brand");
                    sb3.append(":");
                    sb3.append("e");
                }
                String token3 = getToken(context, pushVendor, true);
                if (!TextUtils.isEmpty("token")) {
                    if (sb3.length() > 0) {
                        sb3.append("~");
                    }
                    sb3.append("token");
                    sb3.append(":");
                    sb3.append(token3);
                }
                String packageName3 = context.getPackageName();
                if (!TextUtils.isEmpty("package_name")) {
                    if (sb3.length() > 0) {
                        sb3.append("~");
                    }
                    sb3.append("package_name");
                    sb3.append(":");
                    sb3.append(packageName3);
                }
                // Unlike case 2, version is appended only when a real version code was found;
                // otherwise the field is omitted.
                int assembleVersionCode2 = getAssembleVersionCode();
                if (assembleVersionCode2 != 0) {
                    Integer versionValue = Integer.valueOf(assembleVersionCode2);
                    if (!TextUtils.isEmpty("version")) {
                        if (sb3.length() > 0) {
                            sb3.append("~");
                        }
                        sb3.append("version");
                        sb3.append(":");
                        sb3.append(versionValue);
                    }
                }
                regInfo = sb3.toString();
                break;
            default:
                break;
        }
        hashMap.put("RegInfo", regInfo);
        return hashMap;
    }

    /**
     * Reads "key%%%value" lines as written by writeKeyValueFile. Lines with fewer than two parts,
     * or an empty key or value, are skipped. Only the text between the first and second separator
     * is kept as the value. A missing path gives an empty map, and a read error keeps the entries
     * read so far.
     */
    public static HashMap<String, String> readKeyValueFile(String path) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(path));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    String[] split = line.split("%%%");
                    if (split.length >= 2 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
                        hashMap.put(split[0], split[1]);
                    }
                }
            } catch (Exception e) {
                AppLog.printException(e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return hashMap;
    }

    /**
     * Collapses any leading slashes into exactly one: "//a/b" becomes "/a/b", "a" becomes "/a" and
     * "" becomes "/". Null path throws.
     */
    public static String normalizePath(String path) {
        int length = path.length();
        int start = 0;
        while (start < length && path.charAt(start) == '/') {
            start++;
        }
        return StringHelper.startBuilder("/").append(path.substring(start)).toString();
    }

    /**
     * Reflective call resolved on target's own class. Any failure, including a missing method, a
     * null argument or a null target, yields null.
     */
    public static Object invokeMethodSafe(Object target, String methodName, Object... arguments) {
        Object result = null;
        try {
            result = invokeMethod(target, target.getClass(), methodName, arguments);
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * Appends one field as a length byte followed by the value's UTF-8 bytes, through
     * CodecUtils.writeField. The length is measured in the default charset. Values of 255 bytes or
     * more get the byte -1 (0xFF), since (byte) 255 is also -1. Null or empty values write length
     * 0 with no bytes, so each field still occupies a slot in the sequence.
     */
    public static void writeLengthPrefixed(ByteArrayOutputStream stream, String value) {
        if (!TextUtils.isEmpty(value)) {
            byte length;
            if (value.getBytes().length > 255) {
                length = -1;
            } else {
                length = (byte) value.getBytes().length;
            }
            CodecUtils.writeField(stream, length, CodecUtils.toUtf8(value));
            return;
        }
        CodecUtils.writeField(stream, (byte) 0, new byte[0]);
    }

    /**
     * Reports one traffic PerfRecord for a message code. size is scaled by 13/10 on network type 0
     * and by 11/10 on others, so 1000 becomes 1300 or 1100. Nothing is reported for a non-positive
     * code or size, or for the UploadTinyData code. An unknown network type (-1) leaves the
     * estimate at -1, and the traffic >= 0 test then drops it. A null StatReporter throws.
     */
    public static void reportTinyStat(String tag, Context context, int code, int size) {
        if (code > 0 && size > 0) {
            int type = NetworkType.getType(context);
            int estimated = -1;
            if (-1 != type) {
                estimated = size * (type == 0 ? 13 : 11) / 10;
            }
            if (code != MsgTypeHelper.codeOfType(MessageType.UploadTinyData)) {
                StatReporter statReporter = StatReporter.getInstance(context.getApplicationContext());
                long traffic = estimated;
                if (statReporter == null) {
                    throw null;
                }
                if (code >= 0 && traffic >= 0L) {
                    PerfRecord record = new PerfRecord();
                    record.group = 1000;
                    record.limit = 1000;
                    record.key = "P100000";
                    record.code = code;
                    record.count = 1L;
                    record.size = traffic;
                    record.tag = tag;
                    record.sdkVersion = "5_9_9-C";
                    statReporter.report(record);
                }
            }
        }
    }

    /**
     * Resolves a stat code for the target and passes it to reportTinyStat. Targets in cases 1-10
     * use the target's own code. In case 11 a ClickMessage or ClientMessage category can override
     * it; in case 12 a NotifyMessage or ArriveMessage command parsed by NotifyTypeUtils can.
     * Unmapped targets keep -1, which reportTinyStat ignores.
     */
    public static void reportPerfStat(String tag, Context context, BaseMessage message, MessageTarget target, int size) {
        int code = -1;
        int fallback;
        switch (ReportTargetMap.targetIndex[target.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                code = MsgTypeHelper.codeOf(target.value);
                break;
            case 11:
                fallback = MsgTypeHelper.codeOf(target.value);
                if (message != null) {
                    try {
                        if (message instanceof ClickMessage) {
                            String category = ((ClickMessage) message).category;
                            if (!TextUtils.isEmpty(category) && MsgTypeHelper.codeOfType(MsgTypeHelper.typeOf(category)) != -1) {
                                code = MsgTypeHelper.codeOfType(MsgTypeHelper.typeOf(category));
                                break;
                            }
                            code = fallback;
                            break;
                        }
                        // For a ClientMessage, a recognised category replaces the fallback. If the
                        // category is UploadTinyData, the break leaves code at -1, so nothing is
                        // reported.
                        if (message instanceof ClientMessage) {
                            String category = ((ClientMessage) message).category;
                            if (!TextUtils.isEmpty(category)) {
                                if (MsgTypeHelper.codeOfType(MsgTypeHelper.typeOf(category)) != -1) {
                                    fallback = MsgTypeHelper.codeOfType(MsgTypeHelper.typeOf(category));
                                }
                                if (MessageType.UploadTinyData.equals(MsgTypeHelper.typeOf(category))) {
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        code = fallback;
                        AppLog.warn("PERF_ERROR : parse Notification type error");
                        break;
                    }
                }
                code = fallback;
                break;
            case 12:
                fallback = MsgTypeHelper.codeOf(target.value);
                if (message != null) {
                    try {
                        if (message instanceof NotifyMessage) {
                            String command = ((NotifyMessage) message).command;
                            if (!TextUtils.isEmpty(command) && NotifyTypeUtils.parseType(command) != -1) {
                                code = NotifyTypeUtils.parseType(command);
                                break;
                            }
                            code = fallback;
                            break;
                        }
                        if (message instanceof ArriveMessage) {
                            String command = ((ArriveMessage) message).command;
                            if (!TextUtils.isEmpty(command) && NotifyTypeUtils.parseType(command) != -1) {
                                code = NotifyTypeUtils.parseType(command);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        AppLog.warn("PERF_ERROR : parse Command type error");
                    }
                }
                code = fallback;
                break;
            default:
                break;
        }
        reportTinyStat(tag, context, code, size);
    }

    /**
     * Reports traffic for a container under its target's code. A non-positive size is replaced by
     * the encoded container's length, or 0 when encoding yields null. A null context or target
     * reports nothing.
     */
    public static void reportContainerStat(String tag, Context context, PushContainer pushContainer, int size) {
        if (context != null) {
            MessageTarget target = pushContainer.target;
            if (target != null) {
                int code = MsgTypeHelper.codeOf(target.value);
                if (size <= 0) {
                    byte[] encoded = MessageCodec.encode(pushContainer);
                    if (encoded != null) {
                        size = encoded.length;
                    } else {
                        size = 0;
                    }
                }
                reportTinyStat(tag, context, code, size);
            }
        }
    }

    /**
     * Error log under the prefixed tag from securityTag; logInfoTag below is the info-level twin.
     */
    public static void logErrorTag(String tag, String message) {
        Log.e(securityTag(tag), message);
    }

    public static void logInfoTag(String tag, String message) {
        Log.i(securityTag(tag), message);
    }

    /**
     * Shifts each byte in place and returns the same array: a negative shift moves left, a
     * positive one moves right with sign extension. Examples: 0x1F with -4 gives 0x1F0 truncated
     * to 0xF0 (-16). -128 (0x80) with 6 gives -2 (0xFE), because >> keeps the sign.
     */
    public static byte[] shiftBytes(byte[] bytes, int shift) {
        if (bytes != null) {
            for (int i = 0; i < bytes.length; i++) {
                if (shift < 0) {
                    bytes[i] = (byte) (bytes[i] << (-shift));
                } else {
                    bytes[i] = (byte) (bytes[i] >> shift);
                }
            }
            return bytes;
        }
        throw new NullPointerException("bytes must not be null.");
    }

    /**
     * Builds a new array of element-wise XOR. Arrays of different lengths throw
     * IllegalArgumentException; neither input is changed.
     */
    public static byte[] xorBytes(byte[] left, byte[] right) {
        if (right == null) {
            throw new NullPointerException("left or right must not be null.");
        } else if (left.length == right.length) {
            byte[] result = new byte[left.length];
            for (int i = 0; i < left.length; i++) {
                result[i] = (byte) (left[i] ^ right[i]);
            }
            return result;
        } else {
            throw new IllegalArgumentException("left and right must be the same length.");
        }
    }

    /**
     * On API 30+ all-files access is read from Environment.isExternalStorageManager; earlier
     * releases need every permission in the storage group.
     */
    public static boolean isStorageGranted(Context context) {
        if (isAndroid11Plus()) {
            return Environment.isExternalStorageManager();
        }
        return allPermissionsGranted(context, asArrayList(Permissions.Group.STORAGE));
    }

    /**
     * Makes an order-independent 4-character fingerprint of a list: entries are sorted and
     * comma-joined, hashed to uppercase MD5 hex, and the first four digits lowercased. An empty
     * list gives "".
     */
    public static String shortListHash(List list) {
        String hash = md5HexUpper(joinSorted(list));
        return !TextUtils.isEmpty(hash) && hash.length() > 4 ? hash.substring(0, 4).toLowerCase() : "";
    }

    /**
     * Returns the first non-DIRECT proxy the default ProxySelector chooses for a fixed http URI,
     * but only when DeviceIdHelper reports network type 0. Otherwise, or on error, it returns
     * null, which callers can use to connect directly.
     */
    public static Proxy getProxy(Context context) {
        Proxy proxy = null;
        try {
            URI uri = new URI("http://restapi.amap.com");
            if (DeviceIdHelper.getActiveNetworkType(context) == 0) {
                try {
                    List<Proxy> proxies = ProxySelector.getDefault().select(uri);
                    if (proxies != null && !proxies.isEmpty()) {
                        Proxy first = proxies.get(0);
                        if (first != null && first.type() != Proxy.Type.DIRECT) {
                            proxy = first;
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    ErrorReporter reporter = ErrorReporter.instance;
                    if (reporter != null) {
                        reporter.report(th, 1, "ProxyUtil", "getProxySelectorCfg");
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter reporter = ErrorReporter.instance;
            if (reporter != null) {
                reporter.report(th, 1, "ProxyUtil", "getProxy");
            }
        }
        return proxy;
    }

    /**
     * Stores under "is_xmsf_sup_decrypt" whether the installed service version is at least
     * 50002000; apply writes asynchronously.
     */
    public static void updateDecryptSupport(Context context) {
        context.getSharedPreferences("mipush_extra", 0).edit()
                .putBoolean("is_xmsf_sup_decrypt", XmsfVersion.getVersionCode(context) >= 50002000L).apply();
    }

    /**
     * Schedules token registration on the JobExecutor with zero delay, so it runs on the
     * executor's thread rather than the caller's.
     */
    public static void scheduleRegisterJob(Context context, PushVendor pushVendor, String token) {
        JobExecutor jobExecutor = JobExecutor.getInstance(context);
        RegisterJob registerJob = new RegisterJob(token, context, pushVendor);
        jobExecutor.executor.schedule(registerJob, 0, TimeUnit.SECONDS);
    }

    /**
     * Reads the whole stream into a String in 4096-char chunks using charsetName. The stream is
     * left open for the caller to close.
     */
    public static String readStreamAsString(InputStream stream, String charsetName) throws UnsupportedEncodingException, IOException {
        StringWriter writer = new StringWriter();
        Reader reader = new InputStreamReader(stream, charsetName);
        char[] buffer = new char[4096];
        while (true) {
            int read = reader.read(buffer);
            if (-1 == read) {
                return writer.toString();
            }
            writer.write(buffer, 0, read);
        }
    }

    /**
     * Sends a broadcast with level 2 when a token is stored under hmsKey but none under fcmKey.
     * The description extra carries the key name, not the token itself.
     */
    public static void notifyThirdPartyLevel(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
        String hmsKey = getPushTokenKey(PushVendor.ASSEMBLE_PUSH_HUAWEI);
        String fcmKey = getPushTokenKey(PushVendor.ASSEMBLE_PUSH_FCM);
        if (!TextUtils.isEmpty(sharedPreferences.getString(hmsKey, ""))
                && TextUtils.isEmpty(sharedPreferences.getString(fcmKey, ""))) {
            PushSender pushSender = PushSender.getInstance(context);
            Intent intent = pushSender.createIntent();
            intent.setAction("com.xiaomi.mipush.thirdparty");
            intent.putExtra("com.xiaomi.mipush.thirdparty_LEVEL", 2);
            intent.putExtra("com.xiaomi.mipush.thirdparty_DESC", hmsKey);
            pushSender.send(intent);
        }
    }

    /**
     * Initialises the TinyDataClient singleton on first use by binding the context, loading its
     * provider and processing pending items. With a null context, initialisation is skipped with
     * an error log but the upload is still attempted.
     */
    public static boolean uploadTinyData(Context context, TinyDataItem item) {
        AppLog.info(StringHelper.startBuilder("MiTinyDataClient.upload ").append(item.itemId).toString());
        if (TinyDataClient.getInstance().context == null) {
            TinyDataClient client = TinyDataClient.getInstance();
            if (client == null) {
                throw null;
            }
            if (context == null) {
                AppLog.error("context is null, MiTinyDataClientImp.init() failed.");
            } else {
                client.context = context;
                client.provider = client.loadProvider(context);
                client.processPending("com.xiaomi.xmpushsdk.tinydataPending.init");
            }
        }
        return TinyDataClient.getInstance().upload(item);
    }

    /**
     * Rewrites the file from scratch as one "key%%%value" line per entry, in HashMap order. An
     * empty path or map leaves any existing file untouched. Write errors are only logged and can
     * leave a partial file behind.
     */
    public static void writeKeyValueFile(String path, HashMap<String, String> values) {
        if (!TextUtils.isEmpty(path) && values.size() != 0) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            BufferedWriter writer = null;
            try {
                writer = new BufferedWriter(new FileWriter(file));
                for (String key : values.keySet()) {
                    writer.write(key + "%%%" + values.get(key));
                    writer.newLine();
                }
            } catch (Exception e) {
                AppLog.printException(e);
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Sorts a copy with a Collator for Locale.CHINA, leaving the input list unchanged, and joins
     * it with commas: ["b", "a"] gives "a,b". Empty lists give "".
     */
    public static String joinSorted(List<String> values) {
        boolean empty = CollectionUtils.isEmpty(values);
        String result = "";
        if (empty) {
            return "";
        }
        ArrayList<String> sorted = new ArrayList<>(values);
        Collections.sort(sorted, Collator.getInstance(Locale.CHINA));
        for (String value : sorted) {
            if (!TextUtils.isEmpty(result)) {
                result = StringHelper.concatStrings(result, ",");
            }
            result = StringHelper.concatStrings(result, value);
        }
        return result;
    }

    /**
     * Binder call to an open-device-identifier service. It writes the interface token, sends
     * transaction 2, lets readException rethrow any remote exception, and treats a non-zero reply
     * int as true. Both Parcels are recycled in finally, and errors are rethrown unchecked.
     * readOaid and readOpenId below follow the same protocol.
     */
    public static boolean isOaidLimited(IBinder binder) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                binder.transact(2, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Inverse of formatStat: it needs at least four non-empty '#'-separated parts, numeric in
     * positions 0, 2 and 3. Anything else is logged and yields null, and extra parts are ignored.
     */
    public static PerfRecord parsePerfRecord(String text) {
        PerfRecord record = null;
        try {
            String[] split;
            if (TextUtils.isEmpty(text)) {
                split = null;
            } else {
                split = text.split("#");
            }
            if (split != null && split.length >= 4 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])
                    && !TextUtils.isEmpty(split[2]) && !TextUtils.isEmpty(split[3])) {
                record = new PerfRecord();
                record.group = Integer.parseInt(split[0]);
                record.key = split[1];
                record.limit = Integer.parseInt(split[2]);
                record.code = Integer.parseInt(split[3]);
            }
        } catch (Exception e) {
            AppLog.info("parse per key error");
        }
        return record;
    }

    /**
     * Gathers device, app and network identifiers into a DeviceInfoPacket and encodes it with
     * encodeDeviceInfo. Network type, operator name and wifi BSSID each fall back independently to
     * -1, "" and "" after a report. Any other failure is reported and yields null.
     */
    public static byte[] buildDeviceInfoPacket(Context context) {
        try {
            DeviceInfoPacket packet = new DeviceInfoPacket((byte) 0);
            packet.imei = DeviceIdHelper.getImei(context);
            packet.macAddress = DeviceIdHelper.getMacAddress(context);
            String subscriberId = DeviceIdHelper.getSubscriberId(context);
            String bssid = "";
            packet.subscriberId = subscriberId == null ? "" : subscriberId;
            packet.appName = NetworkHelper.getAppName(context);
            packet.model = Build.MODEL;
            packet.manufacturer = Build.MANUFACTURER;
            packet.device = Build.DEVICE;
            packet.appVersion = NetworkHelper.getAppVersion(context);
            packet.appKey = NetworkHelper.getAppKey(context);
            packet.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
            packet.androidId = DeviceIdHelper.getAndroidId(context);
            packet.screenSize = DeviceIdHelper.getScreenSize(context);
            packet.activeNetworkType = "" + DeviceIdHelper.getActiveNetworkType(context);
            StringBuilder builder = new StringBuilder();
            int networkType;
            try {
                networkType = DeviceIdHelper.getNetworkType(context);
            } catch (Throwable th) {
                th.printStackTrace();
                ErrorReporter reporter = ErrorReporter.instance;
                if (reporter != null) {
                    reporter.report(th, 1, "DeviceInfo", "getNetWorkType");
                }
                networkType = -1;
            }
            packet.networkType = builder.append(networkType).toString();
            String operatorName;
            try {
                operatorName = DeviceIdHelper.getNetworkOperatorName(context);
            } catch (Throwable th) {
                th.printStackTrace();
                ErrorReporter reporter = ErrorReporter.instance;
                if (reporter != null) {
                    reporter.report(th, 1, "DeviceInfo", "getNetworkOperatorName");
                }
                operatorName = "";
            }
            packet.operatorName = operatorName;
            packet.language = DeviceIdHelper.getLanguage(context);
            packet.simOperator = DeviceIdHelper.getSimOperator(context);
            if (context != null) {
                try {
                    // The BSSID is read only when ACCESS_WIFI_STATE is granted and wifi is
                    // enabled; otherwise the packet carries "".
                    if (DeviceIdHelper.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                        WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
                        if (wifiManager != null && wifiManager.isWifiEnabled()) {
                            bssid = wifiManager.getConnectionInfo().getBSSID();
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    ErrorReporter reporter = ErrorReporter.instance;
                    if (reporter != null) {
                        reporter.report(th, 1, "DeviceInfo", "getWifiMacs");
                    }
                }
            }
            packet.wifiBssid = bssid;
            // The first two entries of the cell info array fill the two cell fields.
            String[] cellInfo = DeviceIdHelper.getCellInfo(context);
            packet.cellInfoPrimary = cellInfo[0];
            packet.cellInfoSecondary = cellInfo[1];
            return encodeDeviceInfo(packet);
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter reporter = ErrorReporter.instance;
            if (reporter != null) {
                reporter.report(th, 1, "CInfo", "getGZipXInfo");
            }
            return null;
        }
    }

    /**
     * Writes the packet fields with writeLengthPrefixed in a fixed order that a reader must
     * follow, gzips the bytes and RSA-encrypts them with CodecUtils.getPublicKey. Returns null on
     * any failure, after reporting and closing the stream.
     */
    public static byte[] encodeDeviceInfo(DeviceInfoPacket packet) {
        ByteArrayOutputStream stream = null;
        byte[] result;
        try {
            stream = new ByteArrayOutputStream();
            writeLengthPrefixed(stream, packet.imei);
            writeLengthPrefixed(stream, packet.macAddress);
            writeLengthPrefixed(stream, packet.subscriberId);
            writeLengthPrefixed(stream, packet.appName);
            writeLengthPrefixed(stream, packet.model);
            writeLengthPrefixed(stream, packet.manufacturer);
            writeLengthPrefixed(stream, packet.device);
            writeLengthPrefixed(stream, packet.appVersion);
            writeLengthPrefixed(stream, packet.appKey);
            writeLengthPrefixed(stream, packet.sdkVersion);
            writeLengthPrefixed(stream, packet.androidId);
            writeLengthPrefixed(stream, packet.screenSize);
            writeLengthPrefixed(stream, packet.activeNetworkType);
            writeLengthPrefixed(stream, packet.networkType);
            writeLengthPrefixed(stream, packet.operatorName);
            writeLengthPrefixed(stream, packet.language);
            writeLengthPrefixed(stream, packet.simOperator);
            writeLengthPrefixed(stream, packet.wifiBssid);
            writeLengthPrefixed(stream, packet.cellInfoPrimary);
            writeLengthPrefixed(stream, packet.cellInfoSecondary);
            byte[] compressed = CodecUtils.gzip(stream.toByteArray());
            PublicKey publicKey = CodecUtils.getPublicKey();
            // Only the first 117 bytes are RSA-encrypted (into 128 bytes); the rest is appended as is.
            if (compressed.length > 117) {
                byte[] head = new byte[117];
                System.arraycopy(compressed, 0, head, 0, 117);
                byte[] encryptedHead = RsaUtils.encrypt(head, publicKey);
                // Example: 300 compressed bytes give 300 + 128 - 117 = 311. The RSA output of the
                // first 117 bytes fills positions 0-127, and the remaining 183 plain bytes follow
                // from position 128.
                result = new byte[compressed.length + 128 - 117];
                System.arraycopy(encryptedHead, 0, result, 0, 128);
                System.arraycopy(compressed, 117, result, 128, compressed.length - 117);
            } else {
                result = RsaUtils.encrypt(compressed, publicKey);
            }
        } catch (Throwable th) {
            try {
                th.printStackTrace();
                ErrorReporter reporter = ErrorReporter.instance;
                if (reporter != null) {
                    reporter.report(th, 1, "CInfo", "InitXInfo");
                }
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        closeError.printStackTrace();
                    }
                }
            }
            return null;
        }
        try {
            stream.close();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return result;
    }

    /**
     * Reflective call resolved on cls using declared methods only, so inherited methods are not
     * found. Parameter types come from the arguments' runtime classes. Integer is mapped to int
     * but no other wrapper is, so a long parameter does not match a Long argument. A null argument
     * throws NullPointerException here. Exceptions thrown by the invoked method are logged and
     * yield null.
     */
    public static Object invokeMethod(Object target, Class<?> cls, String methodName, Object... arguments) throws Exception {
        Class[] parameterTypes = new Class[arguments.length];
        int length = arguments.length;
        for (int i = 0; i < length; i++) {
            parameterTypes[i] = arguments[i].getClass();
            if (parameterTypes[i] == Integer.class) {
                parameterTypes[i] = int.class;
            }
        }
        Method declaredMethod = cls.getDeclaredMethod(methodName, parameterTypes);
        if (!declaredMethod.isAccessible()) {
            declaredMethod.setAccessible(true);
        }
        Object result = null;
        try {
            result = declaredMethod.invoke(target, arguments);
        } catch (Throwable th) {
            try {
                if (th instanceof InvocationTargetException) {
                    SafeLogger.log(((InvocationTargetException) th).getTargetException(), "Reflect", "invokeMethod " + methodName);
                }
            } catch (Throwable ignored) {
            }
        }
        return result;
    }

    /**
     * MD5 of the UTF-8 bytes; null text gives null.
     */
    public static byte[] md5Digest(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        if (text == null) {
            return null;
        }
        MessageDigest instance = MessageDigest.getInstance("MD5");
        instance.update(CodecUtils.toUtf8(text));
        return instance.digest();
    }

    /**
     * getField finds public fields only, inherited ones included. For a static field the argument
     * to get is ignored.
     */
    public static Object readStaticField(String className, String fieldName) throws Exception {
        Class cls = Class.forName(className);
        Field field = cls.getField(fieldName);
        field.setAccessible(true);
        return field.get(cls);
    }

    /**
     * A non-null countryCode decides alone, even when url would match. CN, DE, RU and SG map to c,
     * d, e and f, and every other code, including "", maps to b. Only with a null code is url
     * searched for the four connect-dr fragments in that order. No match or a null url gives b.
     */
    public static d.m.a.b getRoutePolicy(String countryCode, String url) {
        if (countryCode != null) {
            switch (countryCode) {
                case "CN":
                    return d.m.a.b.c;
                case "DE":
                    return d.m.a.b.d;
                case "RU":
                    return d.m.a.b.e;
                case "SG":
                    return d.m.a.b.f;
                default:
                    return d.m.a.b.b;
            }
        }
        if (url != null) {
            if (url.contains("connect-drcn")) {
                return d.m.a.b.c;
            }
            if (url.contains("connect-dre")) {
                return d.m.a.b.d;
            }
            if (url.contains("connect-drru")) {
                return d.m.a.b.e;
            }
            if (url.contains("connect-dra")) {
                return d.m.a.b.f;
            }
        }
        return d.m.a.b.b;
    }

    /** Tries the url and its fallback urls in turn, recording host statistics; returns the first non-empty response. */
    public static String fetchUrl(Context context, String url, List<NameValuePair> params) {
        UrlFetcher fetcher = new DefaultUrlFetcher();
        boolean connected = NetworkChecker.isConnected(context);
        String result = null;
        // Without connectivity nothing is attempted and null is returned.
        if (connected) {
            try {
                new ArrayList<>();
                HostManager hostManager = HostManager.getInstance();
                if (hostManager == null) {
                    throw null;
                }
                // An empty url throws IllegalArgumentException out of the method; only
                // MalformedURLException is caught below, and it yields null.
                if (TextUtils.isEmpty(url)) {
                    throw new IllegalArgumentException("the url is empty");
                }
                HostStats hostStats = hostManager.getHostStats(new URL(url).getHost(), true);
                // Candidates are the host's fallback urls, with the original appended last if
                // absent, so the original url is always tried.
                ArrayList<String> urls = hostStats.getFallbackUrls(url);
                if (!urls.contains(url)) {
                    urls.add(url);
                }
                String response = null;
                for (String candidate : urls) {
                    long start = System.currentTimeMillis();
                    try {
                        response = fetcher.fetch(context, candidate, null);
                        // The first non-empty response wins and is recorded as a success with its
                        // elapsed milliseconds and estimated traffic. An empty response or
                        // IOException is recorded as a failure, and the next candidate is tried.
                        // If every candidate fails, the last response, null or empty, is returned.
                        if (!TextUtils.isEmpty(response)) {
                            long elapsed = System.currentTimeMillis() - start;
                            long size = estimateSize(fetcher, candidate, null, response);
                            try {
                                hostStats.addSuccess(new URL(candidate).getHost(), new StatItem(0, elapsed, size, null));
                            } catch (MalformedURLException ignored) {
                            }
                            return response;
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        long size = estimateSize(fetcher, candidate, null, response);
                        try {
                            hostStats.addFailure(new URL(candidate).getHost(), elapsed, size, null);
                        } catch (MalformedURLException ignored) {
                        }
                    } catch (IOException e) {
                        long elapsed = System.currentTimeMillis() - start;
                        long size = estimateSize(fetcher, candidate, null, response);
                        try {
                            hostStats.addFailure(new URL(candidate).getHost(), elapsed, size, e);
                        } catch (MalformedURLException ignored) {
                        }
                        e.printStackTrace();
                    }
                }
                return response;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same protocol as isOaidLimited, but transaction 1, and it returns the reply string.
     */
    public static String readOaid(IBinder binder) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same protocol with a different interface token. It sends packageName, signature and type in
     * that order, which must be the order the service reads them.
     */
    public static String readOpenId(IBinder binder, String packageName, String signature, String type) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.heytap.openid.IOpenID");
                data.writeString(packageName);
                data.writeString(signature);
                data.writeString(type);
                binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Streams the file through MD5 in 2048-byte chunks and returns the hex from
     * CodecUtils.encodeHex. Returns null for an empty path, a missing file or a directory, and on
     * read errors after reporting.
     */
    public static String fileMd5(String path) {
        FileInputStream stream = null;
        String result;
        try {
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            File file = new File(path);
            if (!file.isFile() || !file.exists()) {
                return null;
            }
            byte[] buffer = new byte[2048];
            MessageDigest instance = MessageDigest.getInstance("MD5");
            stream = new FileInputStream(file);
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                instance.update(buffer, 0, read);
            }
            result = CodecUtils.encodeHex(instance.digest());
        } catch (Throwable th) {
            try {
                th.printStackTrace();
                ErrorReporter reporter = ErrorReporter.instance;
                if (reporter != null) {
                    reporter.report(th, 1, "MD5", "getMd5FromFile");
                }
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        ErrorReporter reporter = ErrorReporter.instance;
                        if (reporter != null) {
                            reporter.report(e, 1, "MD5", "getMd5FromFile");
                        }
                    }
                }
            }
            return null;
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            ErrorReporter reporter = ErrorReporter.instance;
            if (reporter != null) {
                reporter.report(e, 1, "MD5", "getMd5FromFile");
            }
        }
        return result;
    }

    /**
     * Uppercase MD5 hex of the UTF-8 bytes, zero-padded to 32 digits. Null or empty text gives "",
     * and if MD5 is unavailable the input is returned unchanged.
     */
    public static String md5HexUpper(String text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.update(utf8Bytes(text));
                text = String.format("%1$032X", new BigInteger(1, instance.digest()));
            } catch (NoSuchAlgorithmException ignored) {
            }
            return text;
        }
        return "";
    }

    /**
     * Single grant check used by the permission helpers; below API 23 everything counts as
     * granted. Special permissions go through their dedicated APIs. Permissions newer than the
     * running release are either treated as granted or mapped to the older permission they
     * replaced (BODY_SENSORS, READ_PHONE_STATE). All others use checkSelfPermission.
     */
    public static boolean checkPermissionGranted(Context context, String permission) {
        if (!isAndroid6Plus()) {
            return true;
        }
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
            return isStorageGranted(context);
        }
        if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
            return isAndroid8Plus() ? context.getPackageManager().canRequestPackageInstalls() : true;
        }
        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
            return isAndroid6Plus() ? Settings.canDrawOverlays(context) : true;
        }
        if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
            return areNotificationsEnabled2(context);
        }
        if ("android.permission.WRITE_SETTINGS".equals(permission)) {
            return isAndroid6Plus() ? Settings.System.canWrite(context) : true;
        }
        if (!isAndroid10Plus()) {
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)
                    || "android.permission.ACCESS_MEDIA_LOCATION".equals(permission)) {
                return true;
            }
            if ("android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                return context.checkSelfPermission("android.permission.BODY_SENSORS") == 0;
            }
        }
        if (!isAndroid9Plus() && "android.permission.ACCEPT_HANDOVER".equals(permission)) {
            return true;
        }
        if (!isAndroid8Plus()) {
            if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                return true;
            }
            if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                return context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0;
            }
        }
        return context.checkSelfPermission(permission) == 0;
    }

    /**
     * Copies the varargs into a new ArrayList sized to fit. Null or zero items give null, not an
     * empty list.
     */
    public static <T> ArrayList<T> asArrayList(T... items) {
        if (items != null && items.length != 0) {
            ArrayList<T> list = new ArrayList<>(items.length);
            for (T item : items) {
                list.add(item);
            }
            return list;
        }
        return null;
    }

    /** Rethrows the given throwable without declaring its checked type. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast, so the original throwable propagates unchanged. Callers write
        // "throw sneakyThrow(th)" only so the compiler sees a thrown value.
        throw (T) thrown;
    }
}
