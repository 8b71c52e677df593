/*
 * Walks the ad-posting flow through its view models alone, with no screen, and reads their
 * StateFlows with await. newSeller registers a fresh user, saves the token and picks the country
 * before any ad is stored. postSecondStep chains two form models the way the step screens do. Step
 * 1's filled fields travel in the category's selectedForms into step 2's model, and step 2 adds a
 * photo and the currency before onStoreProperty or onStoreMotors sends them all. Results are then
 * read back from the server through ApiRemoteDataSource.
 */
package com.ixrovia.feature_ad_posting

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.core.uistates.uploadimage.UploadImageContent
import com.ixrovia.core.util.Constants
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1ViewModel
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.COMPLETED
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.Content
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.ContentAmenities
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.ERRORPAYMENT
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.ErrorState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.PropertyContent
import com.ixrovia.feature_ad_posting.presentation.ui.screens.child_categories.ChildCategoriesViewModel
import com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category.SelectCategoryViewModel
import com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category.selectCategoryAndNavigate
import com.ixrovia.testing.BackendTestRunner
import com.ixrovia.testing.DataGraph
import com.paytabs.payment.PayTabs
import com.squareup.moshi.Moshi
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.ixrovia.core.uistates.Content as CategoriesContent
import com.ixrovia.core.uistates.countries.Content as CountriesContent
import com.ixrovia.core.uistates.motormakes.Content as MakesContent
import com.ixrovia.core.uistates.motormodels.Content as ModelsContent

/**
 * Posting an ad through the view models as the Dagger component builds them, against the stand-in
 * server: choosing the category and country, the child categories, the property and motors forms
 * step by step, and paying the fee of a paid category.
 */
@RunWith(BackendTestRunner::class)
@Config(application = Application::class)
class AdPostingTest {
    private val graph = DataGraph()
    /**
     * Turns CategoriesData into the JSON the view models read from their SavedStateHandle under
     * "categoriesData".
     */
    private val adapter = Moshi.Builder().build().adapter(CategoriesData::class.java)

    /** Waits, running the main looper, until the flow holds an [S]. */
    private inline fun <reified S> StateFlow<*>.await(): S {
        // Polls for at most ten seconds of real time.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Answers posted to the main looper only reach the flow once it is idled, so every
            // poll starts by running it.
            shadowOf(Looper.getMainLooper()).idle()
            (value as? S)?.let { return it }
            // On timeout the message shows the state the flow was stuck in.
            check(System.currentTimeMillis() < end) { "still $value" }
            // A short pause before the next poll, for work on other threads that has not posted
            // yet.
            Thread.sleep(10)
        }
    }

    /** A new user, signed in, posting in the United Arab Emirates (country 1). */
    private fun newSeller() = runBlocking {
        // A random e-mail avoids a duplicate account across tests and runs.
        val email = "seller-${UUID.randomUUID()}@example.com"
        val user = withTimeout(10_000) {
            graph.registerWithEmailUseCase("Test", "Seller", email, "secret123", "", "email").first()
        }.data!!
        // The token is saved in the same preferences the view models get from the graph.
        graph.appPreferences().savePrefString(Constants.USER_TOKEN, user.token)
        // A throwaway SelectCategoryViewModel only writes country "1" and "AED" to the
        // preferences; the ads and payment checks below then see that country.
        SelectCategoryViewModel(graph.getCategoriesUseCase, graph.getCountriesUseCase, graph.appPreferences())
            .saveCurrentLocation("1", "AED")
        // The new user's id, used later to read this seller's own ads.
        user.user.id!!
    }

    /**
     * The same construction as the screen tests, but with no content set, so the model runs
     * without a screen.
     */
    private fun form(category: CategoriesData) = AdPostStep1ViewModel(
        graph.context, graph.getFormsUseCase, graph.getAmenitiesUseCase, graph.getMotorsExtrasUseCase,
        graph.storePropertyUseCase, graph.storeMotorsUseCase, graph.getAddressUseCase, graph.uploadImageUseCase,
        graph.getPropertyPaymentIntentUseCase, graph.deleteImageUseCase, graph.getMotorsMakeUseCase,
        graph.getMotorsModelUseCase, graph.getStatesUseCase, graph.appPreferences(), graph.baseUrl,
        "test-server-key", "test-client-key", "test-profile", SavedStateHandle(mapOf("categoriesData" to adapter.toJson(category))),
    )

    /** The fields of the step shown, filled as the screen fills them; those with a value. */
    private fun AdPostStep1ViewModel.fill(values: Map<String, Any>): List<FetchForm> {
        // Waits until the step's forms have loaded, then flattens the inner list of each step into
        // one list of fields.
        val fields = formsData.await<Content>().forms!!.flatten()
        // Values are set directly on the model's own field objects. Names missing from values
        // leave the field as it is.
        fields.forEach { field -> values[field.fieldName]?.let { field.fieldValue = it } }
        // Only fields with a value are returned; these are the ones the step passes on.
        return fields.filter { it.fieldValue != null }
    }

    /**
     * Step 1 filled with what [first] gives for it, then step 2 (as navigateToSteps opens it) with
     * [second] and an uploaded photo: that step and all the values the screen sends.
     */
    private fun postSecondStep(
        category: CategoriesData, second: Map<String, Any>, first: (AdPostStep1ViewModel) -> Map<String, Any>,
    ): Pair<AdPostStep1ViewModel, List<FetchForm>> {
        val step1 = form(category)
        // first runs before fill, so it may load amenities or makes on step1 before the fields are
        // awaited.
        val chosen = step1.fill(first(step1))
        // A new model for step 2, carrying step = 2 and step 1's chosen fields, as navigateToSteps
        // passes them.
        val step2 = form(category.copy(step = 2, selectedForms = chosen.toMutableList()))
        step2.uploadImage(File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) })
        val photo = step2.uploadImageData.await<UploadImageContent>().uploadImageEntity.fileName!!
        // Step 1's fields are read back from step 2's categoriesData; the photo goes in as a
        // one-item list under "images"; currency comes from getCurrencyAsync.
        val forms = step2.categoriesData!!.selectedForms + step2.fill(second + ("images" to listOf(photo))) +
            FetchForm(fieldName = "currency", fieldValue = step2.getCurrencyAsync())
        return step2 to forms
    }

    private val propertyValues = mapOf(
        "description" to "Two bedrooms by the sea", "price" to "85000", "size" to "900", "bedrooms" to "2",
        "bathrooms" to "2", "contact_number" to "0501234567",
    )

    @Test
    fun categoriesCountriesAndChildCategories(): Unit = runBlocking {
        val select = SelectCategoryViewModel(graph.getCategoriesUseCase, graph.getCountriesUseCase, graph.appPreferences())
        // Categories keep the server's order.
        assertEquals(listOf("Property", "Motors"), select.categoriesData.await<CategoriesContent>().categories!!.map { it.title })
        // Only the countries open for listing are offered.
        assertEquals(listOf("United Arab Emirates", "Saudi Arabia"), select.countriesData.await<CountriesContent>().categories!!.map { it.name })

        // A category cannot be chosen before a country.
        val errors = mutableListOf<String>()
        // No location is saved yet, so the error callback gets the message and no navigation
        // happens.
        selectCategoryAndNavigate(select, { errors += it }, graph.context, CategoriesData(id = "1"), NavHostController(graph.context))
        assertEquals(listOf("Select a location"), errors)
        select.saveCurrentLocation("2", "SAR")
        // A second, separate model reads "2" back, which shows the choice lives in the preferences
        // and not in the view model.
        assertEquals("2", SelectCategoryViewModel(graph.getCategoriesUseCase, graph.getCountriesUseCase, graph.appPreferences()).getCurrentLocation())

        val property = CategoriesData(title = "Property", id = "1", hasChild = true)
        val children = ChildCategoriesViewModel(graph.getCategoriesUseCase, SavedStateHandle(mapOf("categoriesData" to adapter.toJson(property))))
        val listed = children.childCategoriesData.await<CategoriesContent>().categories!!
        // Residential has sub-categories and Offices has none; Offices instead has a form, checked
        // next.
        assertEquals(listOf("Residential" to true, "Offices" to false), listed.map { it.title to it.hasChild })
        assertEquals(true, listed[1].hasForm)
    }

    @Test
    fun postingAPropertyWithAPhotoStoresItInPropertiesAndMyAds(): Unit = runBlocking {
        val userId = newSeller()
        val title = "Marina flat ${UUID.randomUUID()}"
        val apartments = CategoriesData(title = "Apartments", id = "3", hasForm = true, service_type = "property", formID = "3")

        val (step2, forms) = postSecondStep(apartments, mapOf("neighbourhood" to "Dubai Marina")) { step1 ->
            assertEquals("amenities", step1.storeType)
            step1.getAmenities()
            // Clicking the first amenity marks it selected; its id, "1", is checked after the
            // reload.
            step1.onListItemClick(step1.amenitiesData.await<ContentAmenities>().amenities!!.first())
            step1.getAmenities() // loaded again when going back from step 2: the chosen one stays chosen
            val amenity = step1.amenitiesData.await<ContentAmenities>().amenities!!.filter { it.isSelected }.map { it.id!! }
            assertEquals(listOf("1"), amenity)
            propertyValues + mapOf("title" to title, "amenities" to amenity)
        }
        // The category id is passed as the string "3", the same id as in the category data.
        step2.onStoreProperty("3", forms)
        val stored = step2.storePropertyData.await<PropertyContent>().propertyEntity
        assertEquals("success", stored.status)
        // A free category stores the ad at once, so stored.payment is null.
        assertNull(stored.payment)

        // Other ads may exist in category 3, so the new one is found by its random title.
        val listed = graph.apiRemoteDataSource().getProperties(categoryId = 3).data!!.properties!!.data.first { it?.title == title }!!
        // The images field holds a one-item list with the uploaded name.
        val photo = forms.first { it.fieldName == "images" }.fieldValue.let { it as List<*> }.single()
        assertEquals(listOf(photo), listed.images!!.map { it?.image })
        assertEquals("Dubai Marina", listed.neighbourhood)
        val myAds = graph.apiRemoteDataSource().getUserAds(1, userId).data!!.userAds!!.data
        // The seller is new, so the user's ads hold only this one, with its title and the uploaded
        // photo as its image.
        assertEquals(listOf(title to photo), myAds.map { it?.title to it?.image })
    }

    @Test
    fun postingAMotorWithMakeAndModelStoresIt(): Unit = runBlocking {
        newSeller()
        val cars = CategoriesData(title = "Cars", id = "11", hasForm = true, service_type = "motors", formID = "11")
        val title = "Camry ${UUID.randomUUID()}"
        val (step2, forms) = postSecondStep(cars, emptyMap()) { step1 ->
            assertEquals("motors", step1.storeType)
            // The first lambda is not a suspend function, so the suspend getMotorMakes runs under
            // its own runBlocking.
            runBlocking { step1.getMotorMakes(25.08, 55.14) }
            val toyota = step1.motorMakesData.await<MakesContent>().categories!!.first { it.title == "Toyota" }
            // The make's id is a string here and getMotorModels takes an Int.
            step1.getMotorModels(toyota.id.toInt())
            val models = step1.motorModelsData.await<ModelsContent>().categories!!
            // Models keep the server's order, so models[1] is Camry.
            assertEquals(listOf("Land Cruiser", "Camry"), models.map { it.title })
            mapOf(
                "title" to title, "make_id" to toyota.id, "model_id" to models[1].id, "year" to "2021", "kilometers" to "40000",
                "price" to "70000", "description" to "One owner", "contact_info" to "0501234567",
            )
        }
        step2.onStoreMotors("11", forms)
        assertEquals("success", step2.storePropertyData.await<PropertyContent>().propertyEntity.status)

        val listed = graph.apiRemoteDataSource().getMotors(categoryId = 11).data!!.motors!!.data!!.first { it.title == title }
        // The listing resolves the sent make_id and model_id to the names Toyota and Camry.
        assertEquals("Toyota" to "Camry", listed.make to listed.model)
    }

    @Test
    fun aPaidCategoryPublishesTheAdOnlyOncePaid(): Unit = runBlocking {
        newSeller()
        val villas = CategoriesData(title = "Villas", id = "4", hasForm = true, service_type = "property", formID = "4")
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Reads category 4 again on every call, so the same check gives false before payment and
        // true after.
        fun published(title: String) =
            runBlocking { graph.apiRemoteDataSource().getProperties(categoryId = 4) }.data!!.properties!!.data.any { it?.title == title }

        val title = "Villa ${UUID.randomUUID()}"
        val (step2, forms) = postSecondStep(villas, mapOf("neighbourhood" to "Palm Jumeirah")) { propertyValues + ("title" to title) }
        step2.onStoreProperty("4", forms)
        val stored = step2.storePropertyData.await<PropertyContent>().propertyEntity
        val payment = stored.payment!!
        // A paid category stores the ad with status payment_required and an amount given as the
        // string "50.00".
        assertEquals("payment_required" to "50.00", stored.status to payment.amount)
        // The payment details reflect the seller's country and currency, AE and AED.
        assertEquals("AE" to "AED", payment.country_code to payment.currency_code)

        // Unpaid (the stand-in takes no payment): the code's payment error, the ad stays hidden.
        step2.startPayment(activity, payment.amount, payment.cart_description, payment.cart_id, payment.country_code, payment.currency_code, "property")
        // ERRORPAYMENT holds the message text in throwable.
        assertEquals("The payment was cancelled", step2.paymentState.await<ERRORPAYMENT>().throwable)
        assertTrue(!published(title))

        // answerPaid is a shared static flag. It is reset in finally so a failure here cannot
        // leave later tests paying.
        PayTabs.answerPaid = true
        try {
            step2.startPayment(activity, payment.amount, payment.cart_description, payment.cart_id, payment.country_code, payment.currency_code, "property")
            step2.paymentState.await<COMPLETED>()
        } finally {
            PayTabs.answerPaid = false
        }
        // Only after COMPLETED does the ad appear in the category's properties.
        assertTrue(published(title))
    }

    @Test
    fun theServerRefusesAnAdWithoutItsRequiredFields(): Unit = runBlocking {
        newSeller()
        val offices = form(CategoriesData(title = "Offices", id = "5", hasForm = true, service_type = "property", formID = "5"))
        // Only the title is filled, so the request goes out without the other required fields.
        offices.onStoreProperty("5", offices.fill(mapOf("title" to "Office")))
        // The server's refusal reaches formsData as an ErrorState carrying its message.
        assertEquals("Description is required", offices.formsData.await<ErrorState>().message)
    }
}
