package com.ixrovia.common

import com.ixrovia.testing.HostActivityRule
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.github.jalneren.otp.ui.Otp
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.utils.PhoneNumberValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The shared pieces the sign-in, sign-up and error paths rest on: which phone numbers count as UAE
 * mobiles, the code boxes of the OTP screen, and the error dialog every screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonUiTest {

    /** The manifest names the app's own activity only; the host activity of the tests joins it. */
    @get:Rule(order = 0)
    val hostActivity = HostActivityRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun phoneNumbersMustBeUaeMobiles() {
        listOf("+971501234567", "0501234567", "00971 55 123 4567", "+971 (58) 1234567").forEach {
            assertTrue(it, PhoneNumberValidator.isValidDubaiPhoneNumber(it))
        }
        // 53 is no mobile prefix, then one digit short, one too many, and a landline.
        listOf("+971531234567", "050123456", "05012345678", "+97142345678", "").forEach {
            assertFalse(it, PhoneNumberValidator.isValidDubaiPhoneNumber(it))
        }
    }

    @Test
    fun otpIsCompleteOnceEveryBoxHasItsDigit() {
        val changes = mutableListOf<Pair<String, Boolean>>()
        compose.setContent { Otp(count = 4, onOtpChange = { code, complete -> changes += code to complete }) }

        val boxes = compose.onAllNodes(hasSetTextAction())
        "7305".forEachIndexed { index, digit -> boxes[index].performTextInput(digit.toString()) }

        assertEquals(listOf("7" to false, "73" to false, "730" to false, "7305" to true), changes)
    }

    @Test
    fun errorDialogShowsItsMessageUntilDismissed() {
        var message by mutableStateOf("Wrong password")
        compose.setContent { ErrorFancyDialog(message) { message = "" } }

        compose.onNodeWithText("Wrong password").assertExists()
        compose.onNodeWithText("OK").performClick()

        compose.onAllNodesWithText("Wrong password").assertCountEquals(0)
    }
}
