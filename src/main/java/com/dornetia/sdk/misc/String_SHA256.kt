@file:JvmName("String_SHA256Kt")

package com.dornetia.sdk.misc

/** One byte of a digest as two lowercase hex digits. */
fun byteToHex(b: Byte): String = "%02x".format(b)
