/*
 * Renders AdPostStep1Screen and SelectCategory under Robolectric, with view models built by hand
 * from DataGraph's use cases, and checks both what is shown and the view models' StateFlows. form
 * builds the model and sets it as the screen's content, so the test and the screen share one
 * instance. idleUntil then runs the main looper and Compose in turn until a text or state appears.
 * The last test follows the error dialog and the region sheet by counting window roots. It reads
 * the top window's texts straight from that window's own semantics tree and sends Back through the
 * sheet's dialog.
 */
package com.ixrovia.feature_ad_posting

import com.ixrovia.testing.HostActivityRule
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.ViewRootImpl
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1Screen
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1ViewModel
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.Content
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.LoadingPropertyState
import com.ixrovia.core.uistates.uploadimage.UploadImageContent
import com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category.SelectCategory
import com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category.SelectCategoryViewModel
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import com.ixrovia.testing.BackendTestRunner
import com.ixrovia.testing.DataGraph
import com.ixrovia.testing.windowRoots
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.ixrovia.core.uistates.motormakes.Content as MakesContent

/**
 * The ad form's own logic, on the screen: a required field left empty stops the step with the
 * field's title and "This field is required" (nothing is sent); an uploaded photo joins the photos
 * field's value and list, and removing it deletes the stored file; the motors form loads the makes
 * for its make field. A category picked before a location shows the error over the region sheet.
 */
@RunWith(BackendTestRunner::class)
@Config(application = Application::class)
class AdPostFormScreenTest {
    /**
     * Order 0 makes this rule wrap the compose rule, so it is in place before the
     * ComponentActivity below is launched.
     */
    @get:Rule(order = 0)
    val hostActivity = HostActivityRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val graph = DataGraph()
    /**
     * The same Apartments category the posting tests use; tests copy it with step = 2 to open the
     * second step.
     */
    private val apartments = CategoriesData(title = "Apartments", id = "3", hasForm = true, service_type = "property", formID = "3")

    /**
     * The category goes into the SavedStateHandle as Moshi JSON under "categoriesData", and it is
     * also passed to the screen. The keys and profile given here are fixed test strings.
     */
    private fun form(category: CategoriesData) = AdPostStep1ViewModel(
        graph.context, graph.getFormsUseCase, graph.getAmenitiesUseCase, graph.getMotorsExtrasUseCase,
        graph.storePropertyUseCase, graph.storeMotorsUseCase, graph.getAddressUseCase, graph.uploadImageUseCase,
        graph.getPropertyPaymentIntentUseCase, graph.deleteImageUseCase, graph.getMotorsMakeUseCase,
        graph.getMotorsModelUseCase, graph.getStatesUseCase, graph.appPreferences(), graph.baseUrl,
        "test-server-key", "test-client-key", "test-profile",
        SavedStateHandle(mapOf("categoriesData" to Moshi.Builder().build().adapter(CategoriesData::class.java).toJson(category))),
    ).also { model -> compose.setContent { AdPostStep1Screen(category, adPostStep1ViewModel = model) } }

    /** Runs the main looper (where the server's answers land) and the composition until [done]. */
    private fun idleUntil(done: () -> Boolean) {
        // A ten-second deadline on real time, so a state that never comes fails the test instead
        // of looping forever.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs every task queued on the main looper, which is where the server's answers are
            // posted.
            shadowOf(Looper.getMainLooper()).idle()
            // Lets the composition catch up with the state those tasks changed, before done is
            // checked again.
            compose.waitForIdle()
        }
    }

    /**
     * Unlike assertExists, this returns false instead of failing, so idleUntil can poll it.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aRequiredFieldLeftEmptyIsRefused() {
        val model = form(apartments)
        // The form's fields, and the step's button once the form has told its title.
        idleUntil { shown("Next") }
        // The Description field exists once the form's fields have loaded.
        compose.onNodeWithText("Description").assertExists()
        compose.onNodeWithText("Next").performClick()
        // The field's title and the error are matched together as one text, "Title This field is
        // required", so this line proves the error names the Title field.
        compose.onNodeWithText("Title This field is required").assertExists()
        // storePropertyData is still LoadingPropertyState(false), which shows the refused step
        // sent nothing.
        assertEquals(LoadingPropertyState(false), model.storePropertyData.value)
    }

    @Test
    fun anUploadedPhotoJoinsThePhotosField() {
        // Step 2 is the last step, so its button reads "Post ad" instead of "Next".
        val model = form(apartments.copy(step = 2))
        idleUntil { shown("Post ad") }
        model.uploadImage(File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) })
        // photos is the very FetchForm object the model holds, so its fieldValue can be polled as
        // the upload finishes.
        val photos = (model.formsData.value as Content).forms!!.flatten().first { it.fieldName == "images" }
        idleUntil { photos.fieldValue != null }
        // The stored name is the one the server returned for the upload, not the temp file's own
        // name.
        val name = (model.uploadImageData.value as UploadImageContent).uploadImageEntity.fileName
        assertEquals(listOf(name), photos.fieldValue)

        // Removing it deletes the stored file.
        fun served() = (URL("${graph.baseUrl}/uploads/$name").openConnection() as HttpURLConnection).responseCode
        // served() asks the server for baseUrl/uploads/<name> and returns the HTTP status, 200
        // while the file is kept.
        assertEquals(200, served())
        model.deleteImage(name!!)
        // The deletion is asynchronous, so the status is polled until it turns to 404.
        idleUntil { served() == 404 }
    }

    @Test
    fun theMotorsFormLoadsTheMakes() {
        val model = form(CategoriesData(title = "Cars", id = "11", hasForm = true, service_type = "motors", formID = "11"))
        idleUntil { model.motorMakesData.value is MakesContent }
        // The makes keep the server's order: Toyota, Nissan, BMW.
        assertEquals(listOf("Toyota", "Nissan", "BMW"), (model.motorMakesData.value as MakesContent).categories!!.map { it.title })
    }

    /** The texts the newest window (the one on top) shows. */
    private fun newestWindowTexts(): List<String> = compose.runOnUiThread {
        // Depth-first search of the view tree for the first view that is a RootForTest, which is
        // the Compose host in that window.
        fun View.composeRoot(): RootForTest? = this as? RootForTest ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.composeRoot() }
        // Collects the texts of a node and then those of its children, recursively, from the
        // unmerged tree.
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        (windowRoots().last() as ViewRootImpl).view.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.texts()
    }

    @Test
    fun aCategoryTappedBeforeALocationShowsTheErrorOverTheRegionSheetAndBothClose() {
        val model = SelectCategoryViewModel(graph.getCategoriesUseCase, graph.getCountriesUseCase, graph.appPreferences())
        compose.setContent { SelectCategory(rememberNavController(), model) }
        idleUntil { shown("Property") }
        compose.onNodeWithText("Property").performClick()
        // Three roots: the activity's own window, the error dialog and the region sheet.
        idleUntil { windowRoots().size == 3 } // the error, and the region sheet to choose one
        // The list of texts is also the failure message, so a miss shows what the top window held
        // instead.
        assertTrue(newestWindowTexts().toString(), "Select a location" in newestWindowTexts())
        // OK dismisses the error dialog, which leaves the activity and the sheet.
        compose.onNodeWithText("OK").performClick()
        idleUntil { windowRoots().size == 2 }
        compose.runOnUiThread { // Back, which the sheet now on top takes
            val sheet = (windowRoots().last() as ViewRootImpl).view
            // The sheet's root view keeps its Window in the private field mWindow, read here by
            // reflection. The window's callback is the ComponentDialog, whose dispatcher takes the
            // Back press.
            val window = sheet.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(sheet) as Window
            (window.callback as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        }
        // Only the activity's window is left once the sheet has closed.
        idleUntil { windowRoots().size == 1 }
    }
}
