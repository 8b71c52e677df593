// Stand-in for com.google.firebase.messaging.ktx: Firebase.messaging is the FirebaseMessaging stand-in.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging get() = FirebaseMessaging.getInstance()
