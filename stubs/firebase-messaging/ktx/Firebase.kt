// Stand-in for the Firebase Kotlin entry points (com.google.firebase.ktx.Firebase and
// com.google.firebase.messaging.ktx.messaging), which lead to the FirebaseMessaging stand-in.
package com.google.firebase.ktx

object Firebase
