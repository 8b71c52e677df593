/*
 * Registers users in two ways: a backend Register call for email or social sign-ups, and a
 * Firebase phone verification that sends the SMS code. Both return a flow that emits one item. The
 * Firebase path bridges its callbacks into a callbackFlow. The first of code-sent or failure sends
 * the item and closes the channel, which ends the flow for its collector.
 */
package com.ixrovia.data.repository.auth.register

import android.app.Activity
import android.content.Context
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.ixrovia.common.R
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.register.RegisterEntity
import com.ixrovia.data.repository.auth.register.mapper.RegisterMapper
import com.ixrovia.domain.respository.auth.register.RegisterRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

class RegisterRepositoryImp @Inject constructor(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val registerMapper: RegisterMapper,
    private val auth: FirebaseAuth,
    private val context: Context,
) : RegisterRepository {

    /**
     * One item: the no-internet error, or the Register result with the response's status and
     * message.
     */
    override suspend fun registerUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phoneNum: String?,
        type: String,
        registerID: String?,
    ): Flow<Resource<RegisterEntity>> = flow {
        // When offline, the error is the only item and the server is not called.
        if (!Utils.isNetworkAvailable(context)) {
            emit(Resource(Resource.Status.ERROR, null, context.getString(R.string.no_internet_error)))
            return@flow
        }
        val response = apiRemoteDataSource.register(
            firstName, lastName, email, password, phoneNum, type, registerID
        )
        // The mapper runs even on null data, so a failed register still yields an entity alongside
        // the server's status and message.
        emit(Resource(response.status, registerMapper.mapToEntity(response.data), response.message))
    }

    /**
     * Asks Firebase to send the SMS code. One item: SUCCESS with the verification id that the OTP
     * screen signs in with, or ERROR with Firebase's message.
     */
    override suspend fun registerUserWithPhone(
        activity: Activity,
        phoneNum: String,
    ): Flow<Resource<String>> = callbackFlow {
        val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Instant verification without an SMS: the OTP screen still signs in with the code.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {}

            override fun onVerificationFailed(exception: FirebaseException) {
                // trySend does not suspend, so it is usable inside this callback. close then ends
                // the flow after this single item.
                trySend(Resource(Resource.Status.ERROR, null, exception.message))
                close()
            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken,
            ) {
                trySend(Resource(Resource.Status.SUCCESS, verificationId, null))
                close()
            }
        }
        // Firebase reports back through exactly one of the callbacks above. The 60-second timeout
        // bounds how long it waits for the code to be retrieved automatically.
        PhoneAuthProvider.verifyPhoneNumber(
            PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber(phoneNum)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(activity)
                .setCallbacks(callbacks)
                .build()
        )
        // awaitClose keeps the flow open until a callback closes it. If only
        // onVerificationCompleted fires, nothing is sent and the flow stays open until the
        // collector cancels.
        awaitClose()
    }
}
