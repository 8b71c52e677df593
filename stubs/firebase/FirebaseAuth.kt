// Stand-in for Firebase Authentication's phone sign-in (com.google.firebase:firebase-auth), which is
// not served and whose service cannot be reached here. Only the members the app calls. Verifying a
// number issues a verification id and a random six-digit code, which is logged (tag "FirebaseAuth")
// and readable through FirebaseAuth.issuedCode(id); signing in accepts only the code issued for that id.
package com.google.firebase.auth

import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class FirebaseAuth private constructor() {
    private class Issued(val phoneNumber: String, val code: String)

    private val issued = ConcurrentHashMap<String, Issued>()
    private val random = SecureRandom()

    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val entry = issued[credential.verificationId]
        if (entry == null || entry.code != credential.smsCode) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."
                )
            )
        }
        /**
         * The uid is made from the number's digits, e.g. "+971501234567" gives
         * "phone-971501234567", whereas Firebase hands out an opaque generated uid.
         */
        return Tasks.forResult(AuthResult(FirebaseUser("phone-" + entry.phoneNumber.filter { it.isDigit() })))
    }

    /** Stand-in only: the code issued for [verificationId], as the SMS would have carried it. */
    fun issuedCode(verificationId: String): String? = issued[verificationId]?.code

    internal fun issue(phoneNumber: String): String {
        val id = UUID.randomUUID().toString()
        val code = String.format("%06d", random.nextInt(1_000_000))
        issued[id] = Issued(phoneNumber, code)
        Log.i("FirebaseAuth", "stand-in SMS to $phoneNumber: code $code (verification id $id)")
        return id
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser(val uid: String)

class AuthResult(val user: FirebaseUser?)

class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String)

class FirebaseAuthInvalidCredentialsException(val errorCode: String, message: String) : FirebaseException(message)

class PhoneAuthOptions private constructor(
    internal val auth: FirebaseAuth,
    internal val phoneNumber: String?,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks?,
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        /**
         * The timeout is ignored in this stub; Firebase waits that long for SMS auto-retrieval
         * before reporting that it timed out.
         */
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        /**
         * The activity is ignored here; Firebase uses it for its reCAPTCHA check and to tie the
         * callbacks to the activity's lifecycle.
         */
        fun setActivity(activity: Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) =
            apply { this.callbacks = callbacks }
        fun build() = PhoneAuthOptions(auth, phoneNumber, callbacks)
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}

object PhoneAuthProvider {
    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(exception: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    /** Sends the "SMS": reports the new verification id through onCodeSent, or a malformed number. */
    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) {
        val callbacks = requireNotNull(options.callbacks) { "callbacks are required" }
        val phone = options.phoneNumber
        if (phone == null || !Regex("\\+[1-9][0-9]{6,14}").matches(phone)) {
            callbacks.onVerificationFailed(
                FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER",
                    "The format of the phone number provided is incorrect."
                )
            )
            return
        }
        /**
         * onVerificationCompleted is never called here; Firebase calls it on instant verification
         * or when it reads the SMS itself.
         */
        callbacks.onCodeSent(options.auth.issue(phone), ForceResendingToken())
    }

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
}
