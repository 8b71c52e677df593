/*
 * Backs the steps of a phone sign-up, each as a flow that emits one item. It checks whether an
 * account already exists, confirms the SMS code through Firebase and then registers the phone user
 * on the backend. The two backend calls check the network first and emit a no-internet error
 * without calling the server. Otherwise they pass on the response's status and message, with its
 * data mapped to an entity. The Firebase step has no network check, and any failure comes back as
 * the exception's message.
 */
package com.ixrovia.data.repository.auth.otp

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.ixrovia.common.R
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.register.RegisterEntity
import com.ixrovia.core.responses.user_verification.UserVerificationEntity
import com.ixrovia.data.repository.auth.otp.mapper.UserVerificationMapper
import com.ixrovia.data.repository.auth.register.mapper.RegisterMapper
import com.ixrovia.domain.respository.auth.otp_verification.OtpVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

class OtpVerificationRepositoryImp @Inject constructor(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val registerMapper: RegisterMapper,
    private val userVerificationMapper: UserVerificationMapper,
    private val auth: FirebaseAuth,
    private val context: Context,
) : OtpVerificationRepository {

    /** Registers a phone user (after the OTP was verified): Register with type "phone", no email. */
    override suspend fun registerUser(
        firstName: String,
        lastName: String,
        phone: String,
        password: String,
    ): Flow<Resource<RegisterEntity>> = flow {
        if (!Utils.isNetworkAvailable(context)) {
            emit(Resource(Resource.Status.ERROR, null, context.getString(R.string.no_internet_error)))
            // return@flow ends the flow after the error, so the server is not called and exactly
            // one item is emitted.
            return@flow
        }
        // The shared register call takes both an email and a phone, and here the email is always
        // null.
        val response = apiRemoteDataSource.register(firstName, lastName, null, password, phone, "phone")
        emit(Resource(response.status, registerMapper.mapToEntity(response.data), response.message))
    }

    /** Whether an account exists for [value] (an email, a phone number or a Google id) of [type]. */
    override suspend fun verifyUser(
        type: String,
        value: String,
        header: String,
    ): Flow<Resource<UserVerificationEntity>> = flow {
        if (!Utils.isNetworkAvailable(context)) {
            emit(Resource(Resource.Status.ERROR, null, context.getString(R.string.no_internet_error)))
            return@flow
        }
        val response = apiRemoteDataSource.verifyUser(type, value, header)
        // The mapper builds an entity even from null data, so an error response still carries an
        // entity whose fields are null, together with the server's message.
        emit(Resource(response.status, userVerificationMapper.mapToEntity(response.data), response.message))
    }

    /**
     * Signs in to Firebase with the SMS code [otp] of [verificationCode] (the verification id).
     * One item: SUCCESS with the Firebase user id, or ERROR with Firebase's message.
     */
    override suspend fun verifyOtp(
        verificationCode: String,
        otp: String,
    ): Flow<Resource<String>> = flow {
        val result = try {
            // await suspends until Firebase's sign-in task finishes and throws its failure, which
            // the catch below turns into an ERROR item. A signed-in user without a uid gives an
            // empty string.
            val signedIn = auth.signInWithCredential(PhoneAuthProvider.getCredential(verificationCode, otp)).await()
            Resource(Resource.Status.SUCCESS, signedIn.user?.uid.orEmpty(), null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource(Resource.Status.ERROR, null, e.message)
        }
        emit(result)
    }
}
