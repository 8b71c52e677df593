/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification.
 * onMessageReceived passes the message's notification part, which may be null, and its data map to
 * sendNotification. sendNotification builds an Intent for MainActivity, adds chat fields from the
 * data map when the type is chat, wraps it in a PendingIntent and posts the notification, creating
 * its channel first on Android O and later.
 */
package com.ixrovia.kulushae.services.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ixrovia.kulushae.MainActivity
import com.ixrovia.kulushae.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random

class KulushaeFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // The notification part is null for data-only messages, so the builder below falls back to
        // the title "title" and empty text.
        val dataPayload = message.notification
        val datPA = message.data
        sendNotification(dataPayload, datPA)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    private fun sendNotification(
        messageBody: RemoteMessage.Notification?,
        datPA: MutableMap<String, String>
    ) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val notificationType = datPA["notification_type"]
        // Only chat messages get extras, and other types open MainActivity with none. A key absent
        // from the data map is stored as a null extra.
        if (notificationType == "chat") {
            intent.putExtra("type", notificationType)
            intent.putExtra("receiver_id", datPA["receiver_id"])
            intent.putExtra("notification_type", notificationType)
            intent.putExtra("sender_id", datPA["sender_id"])
            intent.putExtra("message", datPA["message"])
            intent.putExtra("category_id", datPA["category_id"])
            intent.putExtra("item_id", datPA["item_id"])
            intent.putExtra("chat_id", datPA["chat_id"])
            intent.putExtra("item_type", datPA["item_type"])
        }


        // The time truncated to Int serves as the PendingIntent request code, so successive
        // notifications usually get separate PendingIntents instead of sharing one whose extras
        // get overwritten.
        val currentMilliSeconds = System.currentTimeMillis()

        val pendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this,
                    currentMilliSeconds.toInt(),
                    intent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this,
                    currentMilliSeconds.toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        println("message is ${messageBody?.body}")
        val channelId = "asdjkhk"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The builder's setSound applies only below Android O, and from O on the channel's sound
        // is used instead.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(messageBody?.title ?: "title")
            .setContentText(messageBody?.body ?: "")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setSound(defaultSoundUri)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "channel_name",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setSound(
                defaultSoundUri,
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
            channel.enableVibration(true)
            // Re-creating an existing channel ID leaves its sound and importance unchanged, so
            // repeating this call on every message works, but edits here will not reach channels
            // already created.
            notificationManager.createNotificationChannel(channel)
        }
        // A random ID makes each message post a new notification instead of replacing an earlier
        // one, unless two IDs happen to match.
        val notificationId = Random.nextInt()
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
