package com.ixrovia.feature_ad_posting

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1Screen
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1ViewModel
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.LoadingPropertyState
import com.ixrovia.testing.BackendTestRunner
import com.ixrovia.testing.DataGraph
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The ad form's own check, on the screen: a required field left empty stops the step with the
 * field's title and "This field is required", and nothing is sent.
 */
@RunWith(BackendTestRunner::class)
@Config(application = Application::class)
class AdPostFormScreenTest {
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun aRequiredFieldLeftEmptyIsRefused() {
        val graph = DataGraph()
        val apartments = CategoriesData(title = "Apartments", id = "3", hasForm = true, service_type = "property", formID = "3")
        val json = Moshi.Builder().build().adapter(CategoriesData::class.java).toJson(apartments)
        val model = AdPostStep1ViewModel(
            graph.context, graph.getFormsUseCase, graph.getAmenitiesUseCase, graph.getMotorsExtrasUseCase,
            graph.storePropertyUseCase, graph.storeMotorsUseCase, graph.getAddressUseCase, graph.uploadImageUseCase,
            graph.getPropertyPaymentIntentUseCase, graph.deleteImageUseCase, graph.getMotorsMakeUseCase,
            graph.getMotorsModelUseCase, graph.getStatesUseCase, graph.appPreferences(), graph.baseUrl,
            "test-server-key", "test-client-key", "test-profile", SavedStateHandle(mapOf("categoriesData" to json)),
        )
        compose.setContent { AdPostStep1Screen(apartments, adPostStep1ViewModel = model) }

        // The form's fields, and the step's button once the form has told its title.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Next").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Description").assertExists()
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Title This field is required").assertExists()
        assertEquals(LoadingPropertyState(false), model.storePropertyData.value)
    }
}
