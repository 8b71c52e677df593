package com.ixrovia.feature_home

import android.os.Looper
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.testing.DataGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (where viewModelScope works under Robolectric) until [condition] holds,
 * for at most ten seconds.
 */
fun await(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** What a list on screen shows of a paging flow: the loaded items, after a first load or a refresh. */
class Pages<T : Any>(flow: Flow<PagingData<T>>) {
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    private val presenter = object : PagingDataPresenter<T>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
    }
    private var updates = 0

    init {
        presenter.addOnPagesUpdatedListener { updates++ }
        scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
    }

    fun items(): List<T> = loadedAfter(0)

    /** Reloads from the first page (the PagingSource is invalidated) and gives the new items. */
    fun refresh(): List<T> {
        val before = updates
        presenter.refresh()
        return loadedAfter(before)
    }

    private fun loadedAfter(before: Int): List<T> {
        await("a page") {
            val refresh = presenter.loadStateFlow.value?.refresh
            check(refresh !is LoadState.Error) { (refresh as LoadState.Error).error }
            updates > before && refresh is LoadState.NotLoading
        }
        return presenter.snapshot().items
    }

    fun close() = scope.cancel()
}

/** Signs [email] in and keeps the token and the logged-in flag as the login screen does. */
fun DataGraph.logIn(email: String): AppPreferences = appPreferences().also { prefs ->
    runBlocking {
        val login = loginWithEmailUseCase(email, "", "secret123", "email").first()
        prefs.savePrefString(Constants.USER_TOKEN, login.data!!.token)
        prefs.savePrefBoolean(Constants.IS_LOGGED_IN, true)
    }
}
