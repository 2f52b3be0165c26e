/*
 * Lets any Sink be wrapped in a DeflaterSink, using a new Deflater by default.
 */
@file:JvmName("_DeflaterSinkExtensions")

package okio

import java.util.zip.Deflater

fun Sink.deflate(deflater: Deflater = Deflater()) = DeflaterSink(this, deflater)
