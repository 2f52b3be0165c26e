/*
 * Lets any Sink be wrapped in a GzipSink for compressed writes.
 */
@file:JvmName("_GzipSinkExtensions")

package okio

fun Sink.gzip() = GzipSink(this)
