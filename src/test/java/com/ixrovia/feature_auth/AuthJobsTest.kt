/*
 * Drives the sign-in and account view models (email and phone login, Google sign-in, registration,
 * OTP, forgotten and changed password) against the graph's backend, Firebase phone auth and Google
 * Identity under Robolectric. Each test checks two things: the state the view model publishes and
 * what it leaves in the app preferences. The view models post results on the main looper, so a
 * test starts an action and then pumps that looper through await until the StateFlow reaches the
 * wanted state. Tests that create accounts use random phones, emails or Google ids so that reruns
 * do not collide with users made earlier, and the Google account comes from system properties that
 * are cleared after each test.
 */
package com.ixrovia.feature_auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.navigation.NavHostController
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.auth.FirebaseAuth
import com.ixrovia.common.R
import com.ixrovia.core.util.Constants
import com.ixrovia.feature_auth.models.User
import com.ixrovia.feature_auth.presentation.ui.complete_profile.CompleteProfileViewModel
import com.ixrovia.feature_auth.presentation.ui.forget_password.ChangePasswordViewModel
import com.ixrovia.feature_auth.presentation.ui.forget_password.ForgetPasswordViewModel
import com.ixrovia.feature_auth.presentation.ui.login.LoginViewModel
import com.ixrovia.feature_auth.presentation.ui.login.googleauth.GoogleAuthUIClient
import com.ixrovia.feature_auth.presentation.ui.otp.OtpViewModel
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.SuccessUserVerification
import com.ixrovia.feature_auth.presentation.ui.register.RegisterViewModel
import com.ixrovia.feature_auth.presentation.ui.register.uistates.SuccessPhone
import com.ixrovia.testing.BackendTestRunner
import com.ixrovia.testing.DataGraph
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboIntentSender
import com.ixrovia.feature_auth.presentation.ui.forget_password.uistates.ErrorState as ChangeError
import com.ixrovia.feature_auth.presentation.ui.forget_password.uistates.Success as Changed
import com.ixrovia.feature_auth.presentation.ui.login.uistates.ErrorState as LoginError
import com.ixrovia.feature_auth.presentation.ui.login.uistates.Success as LoggedIn
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.ErrorState as OtpError
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.Success as OtpAccepted
import com.ixrovia.feature_auth.presentation.ui.register.uistates.ErrorState as RegisterError
import com.ixrovia.feature_auth.presentation.ui.register.uistates.Success as Registered

/**
 * The sign-in and account jobs through the real view models, built as the Dagger component builds
 * them (DataGraph), against the stand-in server, Firebase phone auth and Google Identity.
 */
@RunWith(BackendTestRunner::class)
@Config(application = Application::class)
class AuthJobsTest {
    /**
     * One graph per test instance; context and prefs come from it, so loggedIn reads the same
     * preference data the view models write through graph.appPreferences().
     */
    private val graph = DataGraph()
    private val context = graph.context
    private val prefs = graph.appPreferences()
    /**
     * Built but not taken through onCreate (get() skips the lifecycle); it is only handed to the
     * phone flows that take an Activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    /**
     * Clears the three stub.google.* properties that googleSignIn sets, so no later test signs in
     * with an account left over from an earlier one.
     */
    @After
    fun clearGoogleAccount() = listOf("id", "name", "email").forEach { System.clearProperty("stub.google.$it") }

    /** Runs the main looper until [done] holds for the state (the view models work on Main). */
    private fun <T> StateFlow<T>.await(done: (T) -> Boolean): T {
        // A ten-second deadline; on timeout the check fails with the last value seen, showing
        // where the flow stopped.
        val end = System.currentTimeMillis() + 10_000
        while (!done(value)) {
            check(System.currentTimeMillis() < end) { "still $value" }
            // idle() runs everything already posted to the main looper, and the short sleep gives
            // background work time to post more before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return value
    }

    /**
     * runBlocking because the preference read is a suspend call; the tests use this to see whether
     * a flow marked the session as logged in.
     */
    private fun loggedIn() = runBlocking { prefs.getPrefBoolean(Constants.IS_LOGGED_IN) }
    /**
     * A random seven digits after the prefix, e.g. +971551234567, so each registration uses a
     * number the server is unlikely to know already.
     */
    private fun newPhone() = "+97155" + (1_000_000..9_999_999).random()
    private fun loginViewModel() = LoginViewModel(context, graph.loginWithEmailUseCase, graph.appPreferences())
    private fun otpViewModel() = OtpViewModel(context, graph.oTPVerificationUseCase, graph.registerWithPhoneNumUseCase, graph.appPreferences())

    @Test
    fun loginWithEmailAndWithPhoneKeepsTheSession() {
        val byEmail = loginViewModel().apply { onLogin("sara@example.com", "", "secret123", true) }
        assertEquals("Haddad", (byEmail.loginState.await { it is LoggedIn } as LoggedIn).loginEntity.user.lastName)
        assertTrue(loggedIn())
        // The stored user details are checked by substring, which is enough to show that this
        // user's data was saved with the session.
        assertTrue(runBlocking { prefs.getPrefString(Constants.USER_DETAILS) }.contains("sara@example.com"))

        val byPhone = loginViewModel().apply { onLogin("", "+971500000002", "secret123", false) }
        assertEquals("Omar", (byPhone.loginState.await { it is LoggedIn } as LoggedIn).loginEntity.user.firstName)
    }

    @Test
    fun loginShowsTheServersRefusalAndTheFieldsLeftWrong() {
        val model = loginViewModel()
        model.onLogin("sara@example.com", "", "wrong-password", true)
        // The server's refusal text reaches the error state unchanged.
        assertEquals(LoginError("Wrong password"), model.loginState.await { it is LoginError })
        // The next two errors are read from value straight away with no await, because the field
        // checks fail before any request is made.
        model.onLogin("", "", "secret123", true)
        assertEquals(LoginError(context.getString(R.string.email_not_valid)), model.loginState.value)
        model.onLogin("", "0412345678", "secret123", false)
        assertEquals(LoginError(context.getString(R.string.phone_not_valid)), model.loginState.value)
        // None of the three attempts marks the session as logged in.
        assertEquals(false, loggedIn())
    }

    /** Signs in with the Google account the stand-in's settings give, as the auth sheet does. */
    private fun googleSignIn(id: String, name: String, email: String): AuthViewModel {
        System.setProperty("stub.google.id", id)
        System.setProperty("stub.google.name", name)
        System.setProperty("stub.google.email", email)
        // signIn() returns an IntentSender; under Robolectric it is a RoboIntentSender whose
        // PendingIntent keeps the Intent it wraps.
        val client = GoogleAuthUIClient(context, Identity.getSignInClient(context))
        val sender = runBlocking { client.signIn() } as RoboIntentSender
        val chosen = shadowOf(sender.pendingIntent).savedIntent // what the account chooser hands back
        val model = AuthViewModel(graph.verifyUserUseCase, graph.loginWithEmailUseCase, graph.registerWithEmailUseCase, graph.appPreferences())
        // signInWithIntent turns the chosen intent into a sign-in result, and onSignInResult then
        // either logs in or registers; the caller awaits whichever state applies.
        model.onSignInResult(runBlocking { client.signInWithIntent(chosen) })
        return model
    }

    @Test
    fun googleSignInLogsInAKnownAccountAndRegistersANewOne() {
        val known = googleSignIn("google-lina-1", "Lina Nasser", "lina@example.com")
        assertEquals("lina@example.com", (known.loginState.await { it is LoggedIn } as LoggedIn).loginEntity.user.email)
        assertTrue(loggedIn())

        // A random id makes the account unknown to the server, so the flow takes the registration
        // path.
        val id = "google-" + (1..1_000_000).random()
        val fresh = googleSignIn(id, "Nadia Al Farah", "$id@example.com")
        val user = (fresh.registerState.await { it is Registered } as Registered).registerEntity.user
        // The Google display name is split at its first space: "Nadia Al Farah" becomes first name
        // "Nadia" and last name "Al Farah".
        assertEquals(listOf("Nadia", "Al Farah", "$id@example.com"), listOf(user.firstName, user.lastName, user.email))

        // An empty Intent carries no credential: the result has null data and a non-empty error
        // message instead of throwing.
        val cancelled = runBlocking { GoogleAuthUIClient(context, Identity.getSignInClient(context)).signInWithIntent(Intent()) }
        assertTrue(cancelled.data == null && !cancelled.errorMessage.isNullOrEmpty())
    }

    @Test
    fun aGoogleAccountWithoutEmailIsAskedToCompleteItsProfile() {
        // A one-word name and an empty email: registration still succeeds, but the session is not
        // marked logged in.
        googleSignIn("google-" + (1..1_000_000).random(), "Karim", "").registerState.await { it is Registered }
        assertEquals(false, loggedIn())
        val profile = CompleteProfileViewModel(graph.verifyUserUseCase, graph.loginWithEmailUseCase, graph.registerWithEmailUseCase, graph.appPreferences())
        // The profile view model reads back the stored user; with a one-word name the whole name
        // becomes the first name, isFromLogin is set and the email stays null.
        val user = profile.userInfoState.await { it.firstName == "Karim" }
        assertEquals(true, user.isFromLogin)
        assertEquals(null, user.email)
    }

    private fun registerViewModel() = RegisterViewModel(context, graph.registerWithEmailUseCase,
        graph.registerWithFirebasePhoneNumUseCase, graph.verifyUserUseCase, graph.appPreferences())

    @Test
    fun registerWithEmail() {
        val model = registerViewModel()
        // onRegister takes a NavHostController, and a plain one built on the context is enough
        // here.
        val nav = NavHostController(context)
        model.onRegister(activity, "", "Aziz", "huda@example.com", "pass12345", true, "", nav)
        // An empty first name fails validation synchronously, so value holds the error at once.
        assertEquals(context.getString(R.string.first_name_not_valid), (model.registerState.value as RegisterError).message)

        val email = "huda" + (1..1_000_000).random() + "@example.com"
        model.onRegister(activity, "Huda", "Aziz", email, "pass12345", true, "", nav)
        assertEquals(email, (model.registerState.await { it is Registered } as Registered).registerEntity.user.email)
        assertTrue(loggedIn())
    }

    @Test
    fun registerWithPhoneThroughTheOtp() {
        val phone = newPhone()
        val register = registerViewModel()
        // The phone path (false plus a phone number) first runs Firebase phone verification and
        // publishes its verification id as SuccessPhone.verificationCode.
        register.onRegister(activity, "Rami", "Saleh", "", "pass12345", false, phone, NavHostController(context))
        val verificationId = (register.registerWithPhoneState.await { it is SuccessPhone } as SuccessPhone).verificationCode
        // the OTP screen gets the user as JSON in its route
        val adapter = Moshi.Builder().build().adapter(User::class.java)
        // The user is encoded to JSON and decoded again, as it passes through the OTP route, so
        // the values below are the ones the OTP screen would get.
        val user = adapter.fromJson(adapter.toJson(User("Rami", "Saleh", phone, "pass12345", verificationId)))!!
        // The code issued for this verification id, read back through FirebaseAuth so the test can
        // enter it.
        val code = FirebaseAuth.getInstance().issuedCode(verificationId)!!

        val otp = otpViewModel()
        // A six-digit code that surely differs from the issued one: if the issued code is 000000
        // the wrong one is 111111, otherwise it is 000000.
        val wrong = if (code == "000000") "111111" else "000000"
        otp.verifyOtp(user.verificationCode, wrong, user.firstName, user.lastName, user.password, user.phoneNum, false)
        otp.otpState.await { it is OtpError && it.message.isNotEmpty() }
        // The same view model accepts the right code after the wrong one, registers the phone user
        // and marks the session as logged in.
        otp.verifyOtp(user.verificationCode, code, user.firstName, user.lastName, user.password, user.phoneNum, false)
        assertEquals(phone, (otp.registerState.await { it is Registered } as Registered).registerEntity.user.phone)
        assertTrue(loggedIn())

        // Registering the same phone a second time ends in the user_already_exist error.
        registerViewModel().apply { onRegister(activity, "Rami", "Saleh", "", "pass12345", false, phone, NavHostController(context)) }
            .registerState.await { (it as? RegisterError)?.message == context.getString(R.string.user_already_exist) }
    }

    @Test
    fun forgotPasswordByEmailAndByPhoneThenChangeIt() {
        val byEmail = ForgetPasswordViewModel(context, graph.loginWithEmailUseCase, graph.verifyUserUseCase, graph.registerWithFirebasePhoneNumUseCase)
        // Email lookup (true); isExist true shows that the server knows this seed address.
        byEmail.onForgetEmail("omar@example.com", "", true)
        val found = byEmail.verifyUserState.await { it is SuccessUserVerification } as SuccessUserVerification
        assertEquals(true, found.userVerificationEntity.data?.userVerfication?.isExist)

        // a user of its own, so the seed users keep their password
        val phone = newPhone()
        // Registers directly through the use case; collecting the flow is what runs the request. A
        // fresh user keeps the seed users' passwords unchanged.
        runBlocking { graph.registerWithEmailUseCase("Dana", "Yousef", "", "oldpass123", phone, Constants.PHONE).collect {} }
        val forget = ForgetPasswordViewModel(context, graph.loginWithEmailUseCase, graph.verifyUserUseCase, graph.registerWithFirebasePhoneNumUseCase)
        forget.onForgetEmail("", phone, false)
        // The token from the lookup is kept, because changing the password needs it.
        val token = (forget.verifyUserState.await { it is SuccessUserVerification } as SuccessUserVerification)
            .userVerificationEntity.data?.userVerfication?.token!!
        // Starts Firebase phone verification for the number, publishing a verification id as in
        // registration.
        forget.onForgetPhone(activity, phone)
        val verificationId = (forget.registerWithPhoneState.await { it is SuccessPhone } as SuccessPhone).verificationCode
        val otp = otpViewModel()
        // The final true marks a password reset, so the name and password arguments are empty and
        // the awaited state is OtpAccepted, not a registration.
        otp.verifyOtp(verificationId, FirebaseAuth.getInstance().issuedCode(verificationId)!!, "", "", "", phone, true)
        otp.otpState.await { it is OtpAccepted }

        val change = ChangePasswordViewModel(context, graph.updatePasswordUseCase)
        // Mismatched passwords fail synchronously with password_mismatch and send nothing to the
        // server.
        change.onChangePassword("newpass123", "newpass124", token)
        assertEquals(ChangeError(context.getString(R.string.password_mismatch)), change.updatePassword.value)
        change.onChangePassword("newpass123", "newpass123", token)
        val changed = change.updatePassword.await { it is Changed } as Changed
        assertEquals("Your password has been updated", changed.updatePassword.data?.updatePassword?.message)
        // Logging in with the new password proves that the server stored the change.
        loginViewModel().apply { onLogin("", phone, "newpass123", false) }.loginState.await { it is LoggedIn }
    }
}
