/*
 * Drives the data layer through DataGraph. Calls on ApiRemoteDataSource return a Resource
 * directly, while use cases return a Flow that is read once through one(). A Resource's status
 * tells SUCCESS from ERROR; on ERROR, message holds the server's text and data is null. The token
 * test depends on order: verifyTokenUseCase answers false until a login token is saved in the
 * graph's preferences. The phone test sends a code, verifies it and registers, in that order,
 * reading the issued code from FirebaseAuth.
 */
package com.ixrovia.data

import android.app.Activity
import android.app.Application
import com.google.firebase.auth.FirebaseAuth
import com.ixrovia.core.network.Resource.Status.ERROR
import com.ixrovia.core.network.Resource.Status.SUCCESS
import com.ixrovia.core.util.Constants
import com.ixrovia.testing.BackendTestRunner
import com.ixrovia.testing.DataGraph
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * The data layer as the Dagger component wires it (DataGraph), against the stand-in server:
 * GraphQL through ApiRemoteDataSource and the repositories, REST through the networking stand-in,
 * phone sign-in through the Firebase stand-in.
 */
@RunWith(BackendTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    /**
     * A fresh graph per test instance, so preferences such as the saved token start empty in each
     * test.
     */
    private val graph = DataGraph()

    /**
     * Takes the first emission only. If the flow emits nothing within 10_000 ms, withTimeout
     * throws instead of letting the test hang.
     */
    private suspend fun <T> Flow<T>.one(): T = withTimeout(10_000) { first() }

    @Test
    fun loginReturnsATokenAndTheUser(): Unit = runBlocking {
        // The remote call takes null for the phone, while the use case below takes "", for the
        // same e-mail login.
        val direct = graph.apiRemoteDataSource().login("sara@example.com", null, "secret123", "email")
        assertEquals(SUCCESS, direct.status)
        assertEquals("Sara", direct.data?.login?.user?.first_name)

        val login = graph.loginWithEmailUseCase("sara@example.com", "", "secret123", "email").one()
        assertEquals(SUCCESS, login.status)
        assertTrue(login.data!!.token.isNotEmpty() && login.data!!.refreshToken.isNotEmpty())
        // The use case maps the GraphQL user into a model with camelCase fields, so lastName here
        // corresponds to last_name in the response.
        assertEquals("sara@example.com", login.data!!.user.email)
        assertEquals("Haddad", login.data!!.user.lastName)
    }

    @Test
    fun aFailingCallIsAnErrorWithTheServersMessage(): Unit = runBlocking {
        val direct = graph.apiRemoteDataSource().login("sara@example.com", null, "wrong", "email")
        assertEquals(ERROR, direct.status)
        assertEquals("Wrong password", direct.message)
        assertNull(direct.data)

        // An unknown e-mail fails inside the use case too, and the flow's single emission carries
        // the server's message unchanged.
        val login = graph.loginWithEmailUseCase("nobody@example.com", "", "secret123", "email").one()
        assertEquals(ERROR, login.status)
        assertEquals("No account found with this e-mail", login.message)
    }

    @Test
    fun verifyTokenOverRestAcceptsOnlyTheLoggedInToken(): Unit = runBlocking {
        // Nothing is saved under USER_TOKEN yet, so the check yields false.
        assertEquals(false, graph.verifyTokenUseCase().one())
        val token = graph.loginWithEmailUseCase("omar@example.com", "", "secret123", "email").one().data!!.token
        graph.appPreferences().savePrefString(Constants.USER_TOKEN, token)
        assertEquals(true, graph.verifyTokenUseCase().one())

        // Countries are read over the same REST path once a token is stored.
        val countries = graph.getCountriesUseCase().one()
        assertEquals(SUCCESS, countries.status)
        assertTrue(countries.data!!.countryList.any { it.name == "United Arab Emirates" })
    }

    @Test
    fun phoneSignUpSignsInOnlyWithTheIssuedCode(): Unit = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Eight random digits after +9715 give a well-formed mobile number that is new on most
        // runs, so registering it rarely meets an existing account.
        val phone = "+9715" + (10_000_000..99_999_999).random()
        val sent = graph.registerWithFirebasePhoneNumUseCase(activity, phone).one()
        assertEquals(SUCCESS, sent.status)
        val verificationId = sent.data!!
        val code = FirebaseAuth.getInstance().issuedCode(verificationId)!! // what the SMS would carry

        // The wrong code is chosen so that it always differs from the issued one: "111111" if the
        // issued code happens to be "000000", else "000000".
        val wrong = graph.oTPVerificationUseCase(verificationId, if (code == "000000") "111111" else "000000").one()
        assertEquals(ERROR, wrong.status)
        assertEquals(SUCCESS, graph.oTPVerificationUseCase(verificationId, code).one().status)

        val registered = graph.registerWithPhoneNumUseCase("Rami", "Saleh", phone, "pass1234").one()
        assertEquals(SUCCESS, registered.status)
        assertEquals(phone, registered.data!!.user.phone)
        assertTrue(registered.data!!.token.isNotEmpty())
        // "0501234" has too few digits, so sending a code to it ends in ERROR.
        assertEquals(ERROR, graph.registerWithFirebasePhoneNumUseCase(activity, "0501234").one().status)
    }
}
