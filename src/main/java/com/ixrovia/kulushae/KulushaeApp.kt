package com.ixrovia.kulushae

import com.androidnetworking.AndroidNetworking
import com.pusher.client.Pusher
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application: Hilt builds the app's component here and injects the one Pusher client, which
 * connects at start so chat events reach open conversations.
 */
@HiltAndroidApp
class KulushaeApp : Hilt_KulushaeApp() {

    @Inject
    lateinit var pusher: Pusher

    override fun onCreate() {
        super.onCreate()
        AndroidNetworking.initialize(this)
        pusher.connect()
    }
}
