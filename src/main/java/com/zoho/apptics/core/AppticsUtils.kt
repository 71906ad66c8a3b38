package com.zoho.apptics.core

import android.content.Context
import android.net.ConnectivityManager
import android.util.Base64
import com.zoho.apptics.DebugLogger
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher

/**
 * Helpers shared by the Apptics modules; the project's values come from AppticsResourceProcessor.
 */
internal val appticsDataProcessor: AppticsDataProcessor = AppticsResourceProcessor()

fun getCurrentTime(): Long = System.currentTimeMillis()

val currentTime: Long
    @JvmName("currentTimeValue")
    get() = getCurrentTime()

@Suppress("UNUSED_PARAMETER")
fun getBaseUrl(context: Context): String = appticsDataProcessor.appticsBaseUrl

fun getZsoId(): String = appticsDataProcessor.appticsPortalId

fun getProjectId(): String = appticsDataProcessor.appticsProjectId

/**
 * Gzips the text and returns it as Base64 (no line breaks), the form the Apptics server reads.
 */
@Suppress("UnusedReceiverParameter")
fun Context.gzippedString(text: String): String {
    val bytes = ByteArrayOutputStream()
    GZIPOutputStream(bytes).use { it.write(text.toByteArray(Charsets.UTF_8)) }
    return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
}

/**
 * RSA-encrypts the text with the project's public key; Base64 of the cipher text.
 */
@Suppress("UnusedReceiverParameter")
fun Context.rsaEncrypt(text: String): String? = try {
    val keyBytes = Base64.decode(appticsDataProcessor.appticsRsaKey, Base64.DEFAULT)
    val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
    Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
} catch (e: Exception) {
    DebugLogger.error("Apptics - RSA encryption failed.", e)
    null
}

/**
 * The Apptics mode of this build ("1" production, "0" development).
 */
@Suppress("UnusedReceiverParameter")
fun Context.getMode(): String = AppticsResourceProcessor().appticsMode

@Suppress("DEPRECATION")
fun isConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return manager?.activeNetworkInfo?.isConnected == true
}

@Suppress("UNUSED_PARAMETER")
fun getDefaultTrackingState(context: Context): Int =
    appticsDataProcessor.appticsDefaultState.toIntOrNull() ?: -1

@Suppress("UNUSED_PARAMETER")
fun getAnonymityType(context: Context): Int =
    appticsDataProcessor.appticsAnonymityType.toIntOrNull() ?: 0

/**
 * Runs a database call; a failure is logged and gives null.
 */
suspend fun <T> safeDbCall(wrapper: AppticsDBWrapper, block: suspend (AppticsDB) -> T): T? = try {
    block(wrapper.db)
} catch (e: Exception) {
    DebugLogger.error("Apptics - DB call failed.", e)
    null
}

@JvmName("safeDbCallOnWrapper")
suspend fun <T> AppticsDBWrapper.safeDbCall(block: suspend AppticsDB.() -> T): T? =
    safeDbCall(this) { it.block() }
