/*
 * Lets any Source be wrapped in an InflaterSource, using a new Inflater by default.
 */
@file:JvmName("_InflaterSourceExtensions")

package okio

import java.util.zip.Inflater

fun Source.inflate(inflater: Inflater = Inflater()) = InflaterSource(this, inflater)
