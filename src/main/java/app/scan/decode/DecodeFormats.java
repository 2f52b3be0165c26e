/*
 * Groups the barcode symbologies a scanner can accept into fixed sets. There is one set per matrix
 * code, one for retail product codes and one for industrial codes. The one-dimensional set is the
 * union of the product and industrial sets.
 */
package app.scan.decode;

import java.util.EnumSet;
import java.util.Set;

/**
 * 扫码支持的码制
 */
public final class DecodeFormats {

    /**
     * Each of these four sets holds exactly one format, so one matrix symbology can be chosen on
     * its own.
     */
    public static final Set<com.google.zxing.BarcodeFormat> QR_FORMATS = EnumSet.of(com.google.zxing.BarcodeFormat.QR_CODE); // 二维码
    public static final Set<com.google.zxing.BarcodeFormat> DATA_MATRIX_FORMATS = EnumSet.of(com.google.zxing.BarcodeFormat.DATA_MATRIX); // 矩阵式二维条码格式
    public static final Set<com.google.zxing.BarcodeFormat> AZTEC_FORMATS = EnumSet.of(com.google.zxing.BarcodeFormat.AZTEC); // Aztec码
    public static final Set<com.google.zxing.BarcodeFormat> PDF417_FORMATS = EnumSet.of(com.google.zxing.BarcodeFormat.PDF_417); // PDF417码

    public static final Set<com.google.zxing.BarcodeFormat> PRODUCT_FORMATS;
    public static final Set<com.google.zxing.BarcodeFormat> INDUSTRIAL_FORMATS;
    public static final Set<com.google.zxing.BarcodeFormat> ONE_D_FORMATS;

    static {
        // The static block assigns PRODUCT_FORMATS and INDUSTRIAL_FORMATS before ONE_D_FORMATS,
        // which is built from them, so this order must stay.
        PRODUCT_FORMATS = EnumSet.of(com.google.zxing.BarcodeFormat.UPC_A,
                com.google.zxing.BarcodeFormat.UPC_E,
                com.google.zxing.BarcodeFormat.EAN_13, // 一种国际通用商品条码，共13位数字
                com.google.zxing.BarcodeFormat.EAN_8, // 是EAN/UPC条码的一种，只有8位数字
                com.google.zxing.BarcodeFormat.RSS_14, // GS1 DataBar(RSS14)
                com.google.zxing.BarcodeFormat.RSS_EXPANDED); // GS1 DataBar Expanded（可扩展数据栏）
        INDUSTRIAL_FORMATS = EnumSet.of(com.google.zxing.BarcodeFormat.CODE_39, // 可支持数字和大写字母等字符
                com.google.zxing.BarcodeFormat.CODE_93, // 比CODE_39的编码更为紧凑
                com.google.zxing.BarcodeFormat.CODE_128, // 可编码ASCII 0-127
                com.google.zxing.BarcodeFormat.ITF,
                com.google.zxing.BarcodeFormat.CODABAR);
        // copyOf makes a new set, so adding the industrial formats leaves PRODUCT_FORMATS
        // unchanged; the result has 6 + 5 = 11 formats.
        ONE_D_FORMATS = EnumSet.copyOf(PRODUCT_FORMATS);
        ONE_D_FORMATS.addAll(INDUSTRIAL_FORMATS);
    }
}
