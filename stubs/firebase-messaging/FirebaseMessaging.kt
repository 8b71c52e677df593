// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which cannot reach
// Google's servers here. Only what the app calls: the device's registration token, the service base
// class that receives pushes, and the pushed message. The token is made once per process; a push is
// delivered by calling the service's onMessageReceived with a RemoteMessage.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val registrationToken = "fcm-" + UUID.randomUUID()

    /** The token the backend sends pushes to, as Firebase hands it out: through a Task. */
    val token: Task<String> get() = Tasks.forResult(registrationToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}

/** A push: its data pairs and, for a notification message, the title and body shown. */
class RemoteMessage(
    val data: MutableMap<String, String>,
    val notification: Notification? = null,
) {
    class Notification(val title: String?, val body: String?)
}

/** The service Firebase starts for each push; the app's subclass handles onMessageReceived. */
abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
