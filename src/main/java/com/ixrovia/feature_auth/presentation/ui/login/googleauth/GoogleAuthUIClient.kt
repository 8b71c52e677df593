package com.ixrovia.feature_auth.presentation.ui.login.googleauth

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * Google sign-in through the Identity [oneTapClient]: [signIn] gives the account chooser to launch,
 * [signInWithIntent] reads the chosen account from the chooser's answer. Whether the account is
 * known is left to the backend (AuthViewModel).
 */
class GoogleAuthUIClient(
    private val context: Context,
    private val oneTapClient: SignInClient,
) {
    /** The chooser's IntentSender, or null when sign-in cannot start. */
    suspend fun signIn(): IntentSender? {
        val result = try {
            oneTapClient.beginSignIn(buildSignInRequest()).await()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            null
        }
        return result?.pendingIntent?.intentSender
    }

    /** The chosen account, or the error message when the answer holds none. */
    suspend fun signInWithIntent(intent: Intent): SignInResult {
        return try {
            val credential = oneTapClient.getSignInCredentialFromIntent(intent)
            SignInResult(
                data = UserData(userId = credential.id, username = credential.displayName, email = credential.email),
                errorMessage = null
            )
        } catch (e: ApiException) {
            SignInResult(data = null, errorMessage = e.message)
        }
    }

    private fun buildSignInRequest(): BeginSignInRequest =
        BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true).build()
            )
            .build()
}
