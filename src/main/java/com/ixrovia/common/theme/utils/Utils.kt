package com.ixrovia.common.theme.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Helpers shared by the data layer and the screens: image addresses, request signatures, route
 * arguments, times, phone and mail intents, and the files the camera and the recorder write to.
 */
object Utils {

    /**
     * Images come from the server as paths under the media host (setting `kulushae.media.url`,
     * [Constants.AWSIMAGEPATH] by default); an upload the app just made is already a full address
     * ("$url/$fileName") and stays as it is.
     */
    fun completeURL(path: String): String =
        if (path.startsWith("http")) path else "${System.getProperty("kulushae.media.url", Constants.AWSIMAGEPATH)}/$path"

    @SuppressLint("HardwareIds")
    fun deviceID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** Lower-case hex SHA-256 of the text, as the X-Digital-Signature header carries it. */
    fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** Route arguments are URL-encoded JSON; "+" would turn into a space, so spaces go as %20. */
    fun encodeURL(text: String): String = URLEncoder.encode(text, "UTF-8").replace("+", "%20")

    fun decodeURL(text: String): String = URLDecoder.decode(text, "UTF-8")

    /** A UNIX time in seconds, shown as a time of day in the device's time zone. */
    fun convertUNIXtoCurrentTimeZOne(seconds: Long): String =
        SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(seconds * 1000))

    /** The time of day now, in the form convertUNIXtoCurrentTimeZOne gives. */
    fun getCurrentTime(): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())

    fun dial(context: Context, phone: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun sendMail(context: Context, email: String, text: String) {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A new file in the cache that the camera writes a photo into. */
    fun createImageFile(context: Context): File = context.createImageFile()

    /** A new file in the cache for a voice note or a video (MPEG-4 either way). */
    fun createAudioMediaFile(context: Context): File = context.createAudioMediaFile()

    @JvmName("newImageFile")
    fun Context.createImageFile(): File = File.createTempFile("JPEG_${stamp()}_", ".jpg", mediaDir())

    @JvmName("newAudioMediaFile")
    fun Context.createAudioMediaFile(): File = File.createTempFile("MEDIA_${stamp()}_", ".mp4", mediaDir())

    private fun Context.mediaDir(): File = externalCacheDir ?: cacheDir

    private fun stamp(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
}
