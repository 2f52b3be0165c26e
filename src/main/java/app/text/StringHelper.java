/*
 * Static helpers that build text from mixed values, send it to Android, HMS or vivo loggers,
 * register algorithm names on a security provider, assemble ASN.1 and elliptic-curve field values,
 * and do small integer and float arithmetic. Many builder helpers append to a StringBuilder owned
 * by the caller, then return either its text or a fresh builder. A caller can chain several
 * provider registrations by passing each returned builder into the next call. A shared instance
 * also holds a mutable string list whose even-indexed entries getPattern compiles into one literal
 * alternation regex.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.DescriptorProtos;
import com.huawei.hms.support.log.HMSLog;
import com.vivo.push.util.u;
import com.yy.comm.tangram.card.TData;
import com.yy.eco.model.http.bean.NetworkResponse;

import app.index.GenericListAdapter;
import app.index.ListDataCallback;
import app.util.Logger;
import app.util.ClickSpan;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.ASN1TaggedObject;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.crypto.CipherParameters;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;
import org.spongycastle.math.ec.ECFieldElement;
import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    public static String concatStringInt(String a, int b) { return a + b; }
    public static String joinThree(String a, String b, String c) { return a + b + c; }
    public static String concatStrings(String a, String b) { return a + b; }
    public static String concatFile(String a, File f) { return a + f; }
    public static String concatFragment(String a, Fragment f, String b) { return a + f + b; }
    public static String concatObject(String a, Object o) { return a + o; }
    public static String joinFour(String a, String b, String c, String d) { return a + b + c + d; }
    public static String concatIoException(String a, IOException e) { return a + e; }
    public static String concatUri(String a, Uri u) { return a + u; }
    /**
     * Appends only the remainder of the length, never the string itself: a 7-character string with
     * m of 3 appends 1. An m of 0 throws ArithmeticException.
     */
    public static void appendLengthModulo(String s, int m, StringBuilder sb) { sb.append(s.length() % m); }
    public static String concatMixedFive(String a, int n, String b, int m, String c) { return a + n + b + m + c; }
    /**
     * Works like concatMixedFive but returns the open builder, so the caller can keep appending
     * before it calls toString.
     */
    public static StringBuilder buildMixedFive(String a, int n, String b, int m, String c) { return new StringBuilder(a).append(n).append(b).append(m).append(c); }
    public static String concatMixedFour(String a, int n, String b, int m) { return a + n + b + m; }
    public static String concatStringIntString(String a, int n, String b) { return a + n + b; }
    public static String concatStringLong(String a, long n) { return a + n; }
    /**
     * The null check runs first and throws NullPointerException with key as the parameter name if
     * v is null. The returned Bundle is always new and empty, and neither argument is stored in
     * it.
     */
    public static Bundle createEmptyBundle(View v, String key) { Intrinsics.checkNotNullParameter(v, key); return new Bundle(); }
    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) { sb.append(a); sb.append(b); sb.append(c); sb.append(d); }
    public static void appendThreeStrings(StringBuilder sb, String a, String b, String c) { sb.append(a); sb.append(b); sb.append(c); }
    public static String appendPositionDescription(XmlPullParser xp, StringBuilder sb, String suffix) { sb.append(xp.getPositionDescription()); sb.append(suffix); return sb.toString(); }
    public static StringBuffer newStringBuffer(String base) { return new StringBuffer().append(base); }
    public static String appendIntAndString(StringBuilder sb, int n, String s) { sb.append(n); sb.append(s); return sb.toString(); }
    public static StringBuilder newBuilderWithChar(char prefix) { return new StringBuilder().append(prefix); }
    public static void logFragment(StringBuilder sb, Fragment f, String tag) { sb.append(f); Log.d(tag, sb.toString()); }
    /**
     * Validates tw against the expression text in key, then returns an unrelated empty builder.
     * The TextView's content is never read.
     */
    public static StringBuilder newEmptyBuilder(TextView tw, String key) { Intrinsics.checkNotNullExpressionValue(tw, key); return new StringBuilder(); }
    public static int sumFour(int a, int b, int c, int d) { return a + b + c + d; }
    public static String appendString(StringBuilder sb, String mid, char suffix) { sb.append(mid); sb.append(suffix); return sb.toString(); }
    public static String appendLongAndString(StringBuilder sb, long n, String s) { sb.append(n); sb.append(s); return sb.toString(); }
    public static String appendStrings3(StringBuilder sb, String a, String b, String c) { sb.append(a); sb.append(b); sb.append(c); return sb.toString(); }
    public static String appendTwoStrings(StringBuilder sb, String a, String b) { sb.append(a); sb.append(b); return sb.toString(); }

    public static void logDebug(String s, int n, String tag) { Log.d(tag, s + n); }

    public static StringBuilder newEmptyBuilder2(NetworkResponse.GetH5TokenResp resp, String key) { Intrinsics.checkNotNullParameter(resp, key); return new StringBuilder(); }

    /**
     * Integer division truncates toward zero. For a=2, denom=3, b=20 and numerator=7, the result
     * is (20 - 6) / 7 = 2. A numerator of 0 throws ArithmeticException.
     */
    public static int divideDifference(int a, int denom, int b, int numerator) { return (b - a * denom) / numerator; }

    public static StringBuilder startBuilder(String s) { return new StringBuilder().append(s); }

    public static StringBuilder concatStringInt2(String prefix, int i, String suffix) { return new StringBuilder().append(prefix).append(i).append(suffix); }

    public static StringBuilder concatMixedFive3(String a, int n, String b, int m, String c) { return new StringBuilder().append(a).append(n).append(b).append(m).append(c); }

    public static StringBuilder concatStringLong2(String prefix, long i, String suffix) { return new StringBuilder().append(prefix).append(i).append(suffix); }

    public static StringBuilder newBuilderWithAppend(String host, String abi) { return new StringBuilder(host).append(abi); }

    /**
     * Wraps the adapter in a ListDataCallback and hands it to the loader's loadData, so the loader
     * gets the adapter through that callback.
     */
    public static void registerCallback(GenericListAdapter a, GenericListAdapter.DataLoader b) { b.loadData(new ListDataCallback(a)); }

    /**
     * Shifts ox relative to cx, scales it, then translates it. For ox=10, cx=4, scale=2 and tx=1,
     * the result is 13.
     */
    public static float scaleOffset(float ox, float cx, float scale, float tx) { return (ox - cx) * scale + tx; }

    public static StringBuilder concatTwo(String a, String b) { return new StringBuilder().append(a).append(b); }

    /**
     * Unlike scaleOffset, this multiplies before dividing. For ox=4, cx=3, scale=2 and tx=1, the
     * result is 7. A scale of 0 gives infinity or NaN rather than an exception.
     */
    public static float ratioOffset(float ox, float cx, float scale, float tx) { return ox * cx / scale + tx; }

    public static void addTData(String key, NetworkResponse.AppOfflineElementVO tData, ArrayList list) { list.add(new TData(key, tData)); }

    public static StringBuilder concatThree(String a, String b, String c) { return new StringBuilder().append(a).append(b).append(c); }

    /**
     * The span starts at originalLen and ends at start plus the tag length. With originalLen 5,
     * start 5 and a three-character tag, the span covers 5 to 8.
     */
    public static void setSpanAtOffset(String tag, int start, SpannableString sp, ClickSpan cs, int originalLen, int flags) { sp.setSpan(cs, originalLen, tag.length() + start, flags); }

    /**
     * Each call grows both lists by one. item is added as it is, while item2 is wrapped with key
     * in a TData.
     */
    public static void addOfflineElements(ArrayList list, NetworkResponse.AppOfflineElementVO item, String key, NetworkResponse.AppOfflineElementVO item2, ArrayList tDataList) { list.add(item); tDataList.add(new TData(key, item2)); }

    public static StringBuilder concatFive(String a, String b, String c, String d, String e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }

    /**
     * idx indexes the message types declared in the protobuf descriptor file. A value outside that
     * list throws IndexOutOfBoundsException.
     */
    public static Object getMessageType(int idx) { return DescriptorProtos.getDescriptor().getMessageTypes().get(idx); }

    /**
     * The map must be keyed by decimal text, so 42L looks up "42". A null key throws
     * NullPointerException on unboxing.
     */
    public static Object getMapValueByLong(Long key, Map map) { return map.get(String.valueOf(key.longValue())); }

    /**
     * preBuilder keeps the appended text after the call. The returned empty builder lets the
     * caller start the next registration without clearing preBuilder.
     */
    public static StringBuilder addAlgorithmAndNewBuilder(StringBuilder preBuilder, String prefix, String suffix, ConfigurableProvider prov, String key) { preBuilder.append(prefix); preBuilder.append(suffix); prov.addAlgorithm(key, preBuilder.toString()); return new StringBuilder(); }

    public static void logErrorWithInt(String s, int n, String tag) { Log.e(tag, s + n); }

    public static int appendCharAndSum(StringBuilder sb, char ch, int a, int b, int c) { sb.append(ch); return a + b + c; }

    public static String appendPackageName(Context ctx, StringBuilder sb, String suffix) { sb.append(ctx.getPackageName()); sb.append(suffix); return sb.toString(); }

    /**
     * The registered key is whatever preBuilder already held, followed by the OID's text. value is
     * the algorithm that name maps to.
     */
    public static StringBuilder addOidAlgorithmAndNewBuilder(StringBuilder preBuilder, ASN1ObjectIdentifier oid, ConfigurableProvider prov, String value) { preBuilder.append(oid); prov.addAlgorithm(preBuilder.toString(), value); return new StringBuilder(); }

    public static void logHmsError(Exception e, StringBuilder sb, String tag) { sb.append(e.getMessage()); HMSLog.e(tag, sb.toString()); }

    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) { sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext()); return sb.toString(); }

    public static StringBuilder newBuilderFromChar(TextView tw, String key, char ch) { Intrinsics.checkNotNullExpressionValue(tw, key); return new StringBuilder().append(ch); }

    public static StringBuilder newBuilderFromString(TextView tw, String key, String s) { Intrinsics.checkNotNullExpressionValue(tw, key); return new StringBuilder().append(s); }

    /**
     * For 2, 3, 4 and 5, this gives (6 + 4) * 5 = 50. int overflow wraps silently.
     */
    public static int multiplyAddMultiply(int a, int b, int c, int d) { return (a * b + c) * d; }

    public static void appendBooleanAndStrings(boolean flag, StringBuilder sb, String a, String b) { sb.append(String.valueOf(flag)); sb.append(a); sb.append(b); }

    public static String appendExceptionMessage(Exception e, StringBuilder sb) { sb.append(e.getMessage()); return sb.toString(); }

    public static String appendSequenceSize(ASN1Sequence seq, StringBuilder sb) { sb.append(seq.size()); return sb.toString(); }

    /**
     * Registers the same way as addOidAlgorithmAndNewBuilder, but seeds the returned builder with
     * value2.
     */
    public static StringBuilder addOidAlgorithmAndAppend(StringBuilder preBuilder, ASN1ObjectIdentifier oid, ConfigurableProvider prov, String value, String value2) { preBuilder.append(oid); prov.addAlgorithm(preBuilder.toString(), value); return new StringBuilder().append(value2); }

    /**
     * Both null checks run before construction and throw NullPointerException on a null view. The
     * views and the marker are not passed to the new adapter.
     */
    public static GenericListAdapter createResultWrapper(RecyclerView a, String b, RecyclerView other, String cNameLabel, kotlin.jvm.internal.DefaultConstructorMarker c) { Intrinsics.checkNotNullExpressionValue(a, b); Intrinsics.checkNotNullParameter(other, cNameLabel); return new GenericListAdapter<>(); }

    public static void logVivoError(Exception e, StringBuilder sb, String tag) { sb.append(e.getMessage()); u.a(tag, sb.toString()); }

    public static String appendTagNumber(ASN1TaggedObject obj, StringBuilder sb) { sb.append(obj.getTagNo()); return sb.toString(); }

    public static String appendExceptionString(Exception e, StringBuilder sb) { sb.append(e.toString()); return sb.toString(); }

    /**
     * Multiplication binds first: 2, 3, 4 and 5 give 6 + 4 + 5 = 15. long overflow wraps silently.
     */
    public static long multiplyAddLong(long a, long b, long c, long d) { return a * b + c + d; }

    public static void setTextWithBuilder(StringBuilder sb, String text, TextView tw) { sb.append(text); tw.setText(sb.toString()); }

    /**
     * Registers two independent entries in call order. If the provider already had type2, that
     * earlier entry is affected after type1 is added.
     */
    public static StringBuilder addTwoAlgorithms(ConfigurableProvider prov, String type1, String value1, String type2, String value2) { prov.addAlgorithm(type1, value1); prov.addAlgorithm(type2, value2); return new StringBuilder(); }

    public static StringBuilder addAlgorithmOnly(ConfigurableProvider prov, String key, String value) { prov.addAlgorithm(key, value); return new StringBuilder(); }

    public static void logInfo(String s, int n, String tag) { HMSLog.i(tag, s + n); }

    public static StringBuilder addAlgorithmWithOid(ConfigurableProvider prov, String key, ASN1ObjectIdentifier oid, String value) { prov.addAlgorithm(key, oid, value); return new StringBuilder(); }

    /**
     * Same registration as addAlgorithmAndNewBuilder, but no new builder is returned, so the
     * caller keeps using preBuilder.
     */
    public static void addAlgorithmFromBuilder(StringBuilder preBuilder, String prefix, String suffix, ConfigurableProvider prov, String key) { preBuilder.append(prefix); preBuilder.append(suffix); prov.addAlgorithm(key, preBuilder.toString()); }

    public static String appendSuffixTwo(StringBuilder sb, String s, char a, char b) { sb.append(s); sb.append(a); sb.append(b); return sb.toString(); }

    public static String appendParameterClassName(CipherParameters param, StringBuilder sb) { sb.append(param.getClass().getName()); return sb.toString(); }

    public static int multiplyAddInts(int a, int b, int c, int d) { return a * b + c + d; }

    public static String appendClassName(Object obj, StringBuilder sb) { sb.append(obj.getClass().getName()); return sb.toString(); }

    public static String appendIoMessage(IOException e, StringBuilder sb) { sb.append(e.getMessage()); return sb.toString(); }

    public static String appendIntAndChar(StringBuilder sb, int n, char ch) { sb.append(n); sb.append(ch); return sb.toString(); }

    /**
     * If key1 equals key2, value2 overwrites value1 and the map holds a single entry.
     */
    public static HashMap mapOfTwo(String key1, String value1, String key2, String value2) { HashMap map = new HashMap<>(); map.put(key1, value1); map.put(key2, value2); return map; }

    /**
     * intern returns the canonical shared identifier for this dotted text, so equal OIDs built
     * here can share one instance.
     */
    public static ASN1ObjectIdentifier internOid(String oid) { return new ASN1ObjectIdentifier(oid).intern(); }

    /**
     * Quoting makes regex metacharacters in query match literally: "a+b" finds "a+b" but not
     * "aab". The pattern is compiled anew on every call.
     */
    public static Matcher matchLiteral(String query, SpannableString text) { return Pattern.compile(Pattern.quote(query)).matcher(text); }

    public static void appendStringCharString(StringBuilder sb, String s, char ch, String suffix) { sb.append(s); sb.append(ch); sb.append(suffix); }

    /**
     * All arithmetic is in the curve's field, so the result is px times (qx + qy), plus a, plus b.
     */
    public static ECFieldElement multiplyAddChain(ECFieldElement qx, ECFieldElement qy, ECFieldElement px, ECFieldElement a, ECFieldElement b) { return px.multiply(qx.add(qy)).add(a).add(b); }

    public static ECFieldElement squareAdd(ECFieldElement k, ECFieldElement gx, ECFieldElement b) { return k.square().add(gx).add(b); }

    /**
     * outer receives the current group as one DER sequence. The fresh empty vector returned lets
     * the caller collect the next group.
     */
    public static ASN1EncodableVector addSequenceToVector(ASN1EncodableVector vector, ASN1EncodableVector outer) { outer.add(new DERSequence(vector)); return new ASN1EncodableVector(); }

    public static String appendOidAndString(StringBuilder sb, ASN1ObjectIdentifier oid, String suffix) { sb.append(oid); sb.append(suffix); return sb.toString(); }

    /**
     * fromEnd counts from 1: a value of 1 returns the last element. A value of 0 or greater than
     * the size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int fromEnd) { return list.get(list.size() - fromEnd); }

    public static void logError(String s, Exception e) { Logger.e(s + e); }

    /**
     * Created eagerly when the class loads. The implicit public constructor still allows other
     * instances, each with its own list.
     */
    private static final StringHelper INSTANCE = new StringHelper();

    /**
     * Public and mutable, so every caller of getInstance shares and can edit the same list.
     */
    public final List<String> replacements = new ArrayList<>();

    public static StringHelper getInstance() { return INSTANCE; }

    /**
     * A stray final element in an odd-length list is ignored, because each step needs a pair. Only
     * indexes 0, 2, 4 and so on become alternatives.
     */
    public Pattern getPattern() {
        // The seed "(?!)" is a lookahead that never matches. An empty list therefore yields a
        // pattern that matches nothing, and each added alternative can start with a bar.
        StringBuilder regex = new StringBuilder("(?!)");
        for (int i = 0; i + 1 < replacements.size(); i += 2) {
            // Quoting keeps each entry literal. ["a.b", "x", "c", "y"] gives (?!)|\Qa.b\E|\Qc\E.
            regex.append('|').append(Pattern.quote(replacements.get(i)));
        }
        return Pattern.compile(regex.toString());
    }

    /**
     * Ignores the replacements list and replaces every literal occurrence of from with to. The
     * result is always a String.
     */
    public CharSequence replace(CharSequence text, String from, String to) { return text.toString().replace(from, to); }
}
