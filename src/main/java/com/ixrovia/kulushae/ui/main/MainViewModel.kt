/*
 * Backs the main screen with a fixed list of region filters, a saved push token, the login flag
 * and the stored user id, and it can open the live chat screen. The region list is built from
 * string resources at construction and published through a read-only StateFlow. The user id and
 * login checks are suspend calls that read preferences on each call, so callers must run them in a
 * coroutine.
 */
package com.ixrovia.kulushae.ui.main

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixrovia.common.R
import com.ixrovia.common.observers.AppObservers
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.responses.regions.RegionsData
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * The first entry is the only one created with true; every other region starts with false.
     */
    private var mListRegions: List<RegionsData> = listOf(
        RegionsData(context.getString(R.string.all), true),
        RegionsData(context.getString(R.string.dubai), false),
        RegionsData(context.getString(R.string.ajman), false),
        RegionsData(context.getString(R.string.sharjah), false),
        RegionsData(context.getString(R.string.abu_dhabi), false),
        RegionsData(context.getString(R.string.uammal_quwain), false),
        RegionsData(context.getString(R.string.fujairah), false),
        RegionsData(context.getString(R.string.ras_al_khaimah), false)
    )

    /**
     * The flow starts as an empty list, so collectors see an empty list until the coroutine from
     * init assigns the regions.
     */
    private var _regionsList: MutableStateFlow<List<RegionsData>> = MutableStateFlow(ArrayList())
    val regionsList: StateFlow<List<RegionsData>> = _regionsList.asStateFlow()

    init {
        getRegions()
    }

    private fun getRegions() {
        viewModelScope.launch {
            _regionsList.value = mListRegions
        }
    }

    /**
     * This runs on Dispatchers.IO and returns at once, so the caller is not told when the save
     * finishes.
     */
    fun saveFCMToken(fcmToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            appPreferences.savePrefString(Constants.FCM_TOKEN_PREF, fcmToken)
        }
    }


    /**
     * The stored user JSON is parsed again on each call with a lenient Moshi adapter. The result
     * is an empty string when nothing is stored, when parsing yields null, or when the id is null.
     * Malformed JSON makes fromJson throw to the caller.
     */
    suspend fun getUserID(): String {
        val userObjectJsonString: String =
            appPreferences.getPrefString(Constants.USER_DETAILS)
        var userID = ""

        if (userObjectJsonString.isNotEmpty()) {
            val moshi: Moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<User> =
                moshi.adapter(User::class.java).lenient()
            val modelObject = jsonAdapter.fromJson(userObjectJsonString)
            userID = modelObject?.id ?: ""
        }
        return userID
    }

    suspend fun isUserLoggedIn(): Boolean = appPreferences.getPrefBoolean(Constants.IS_LOGGED_IN)

    /**
     * This is launched in viewModelScope, so the request is dropped once the ViewModel is cleared.
     */
    fun showLiveChatScreen() {
        viewModelScope.launch {
            AppObservers.showLiveChatScreen()
        }
    }
}
