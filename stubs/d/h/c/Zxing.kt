// Stand-in for ZXing under shortened names: the served com.google.zxing types.
package d.h.c

typealias a = com.google.zxing.BarcodeFormat
typealias e = com.google.zxing.DecodeHintType
typealias o = com.google.zxing.Result
