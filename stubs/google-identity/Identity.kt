// Stand-in for Google Identity sign-in (com.google.android.gms:play-services-auth, package
// com.google.android.gms.auth.api.identity), which is not served here and whose service cannot be
// reached. Only the members the app calls. No account is checked: the account chooser answers with
// the account the settings give (system properties stub.google.id, stub.google.name and
// stub.google.email, defaults below), carried as extras of the intent that the sign-in pending
// intent holds, which is the intent the chooser hands back to the app.
package com.google.android.gms.auth.api.identity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Identity {
    @JvmStatic
    fun getSignInClient(context: Context): SignInClient = SignInClient(context.applicationContext)
}

class BeginSignInRequest private constructor(internal val googleIdTokenSupported: Boolean) {
    class Builder internal constructor() {
        private var options: GoogleIdTokenRequestOptions? = null
        fun setGoogleIdTokenRequestOptions(options: GoogleIdTokenRequestOptions) = apply { this.options = options }
        fun build() = BeginSignInRequest(options?.supported == true)
    }

    class GoogleIdTokenRequestOptions private constructor(internal val supported: Boolean) {
        class Builder internal constructor() {
            private var supported = false
            fun setSupported(supported: Boolean) = apply { this.supported = supported }
            fun build() = GoogleIdTokenRequestOptions(supported)
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class BeginSignInResult internal constructor(val pendingIntent: PendingIntent)

/** The chosen account: its stable id, display name and e-mail (null when the setting is empty). */
class SignInCredential internal constructor(val id: String, val displayName: String?, val email: String?)

class SignInClient internal constructor(private val context: Context) {
    /** The chooser's pending intent, holding the account of the settings; fails when the request asks for no Google sign-in. */
    fun beginSignIn(request: BeginSignInRequest): Task<BeginSignInResult> {
        if (!request.googleIdTokenSupported) {
            return Tasks.forException(ApiException(Status(CommonStatusCodes.DEVELOPER_ERROR, "No sign-in option requested")))
        }
        val chosen = Intent(ACTION_CHOOSE_ACCOUNT).setPackage(context.packageName)
            .putExtra(EXTRA_ID, System.getProperty("stub.google.id", "google-user-1"))
            .putExtra(EXTRA_NAME, System.getProperty("stub.google.name", "Google User"))
            .putExtra(EXTRA_EMAIL, System.getProperty("stub.google.email", "google.user@example.com"))
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        return Tasks.forResult(BeginSignInResult(PendingIntent.getActivity(context, 0, chosen, flags)))
    }

    /** The account the chooser's answer carries; ApiException (CANCELED) when it carries none. */
    fun getSignInCredentialFromIntent(data: Intent?): SignInCredential {
        val id = data?.getStringExtra(EXTRA_ID)?.takeIf { it.isNotEmpty() }
            ?: throw ApiException(Status(CommonStatusCodes.CANCELED, "No account was chosen"))
        return SignInCredential(
            id,
            data.getStringExtra(EXTRA_NAME)?.takeIf { it.isNotEmpty() },
            data.getStringExtra(EXTRA_EMAIL)?.takeIf { it.isNotEmpty() },
        )
    }

    private companion object {
        const val ACTION_CHOOSE_ACCOUNT = "com.google.android.gms.auth.api.identity.CHOOSE_ACCOUNT"
        const val EXTRA_ID = "id"
        const val EXTRA_NAME = "name"
        const val EXTRA_EMAIL = "email"
    }
}
