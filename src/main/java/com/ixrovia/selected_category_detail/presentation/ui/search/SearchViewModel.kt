/*
 * Runs searches through the injected use case and exposes the result as a state flow of loading,
 * content or error. Each search call sets loading at once, cancels any running search job and
 * starts a new collection in the view model scope. Each response is mapped by its status onto the
 * state. Thrown exceptions, except cancellation, also become an error state.
 */
package com.ixrovia.selected_category_detail.presentation.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixrovia.core.network.Resource
import com.ixrovia.domain.usecases.search.GetSearchDataUseCase
import com.ixrovia.selected_category_detail.presentation.ui.search.uistates.Content
import com.ixrovia.selected_category_detail.presentation.ui.search.uistates.ErrorState
import com.ixrovia.selected_category_detail.presentation.ui.search.uistates.LoadingState
import com.ixrovia.selected_category_detail.presentation.ui.search.uistates.SearchUiState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchDataUseCase: GetSearchDataUseCase
) : ViewModel() {

    /**
     * The state starts idle, as loading with isLoading false, before any search runs.
     */
    private val _searchData = MutableStateFlow<SearchUiState>(LoadingState(false))
    val searchData: StateFlow<SearchUiState> = _searchData.asStateFlow()

    private var searchJob: Job? = null

    fun searchData(query : String) {
        _searchData.value = LoadingState(isLoading = true)
        // Only the newest query may write state, because an older job left running could overwrite
        // newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                searchDataUseCase.invoke(query).collect { response ->
                    when (response.status) {
                        Resource.Status.SUCCESS -> {
                          // A success with null data leaves the state as it was, so loading can
                          // stay shown.
                          response.data?.let {
                            _searchData.value = Content(searchEntity = it)
                          }
                        }
                        Resource.Status.ERROR -> {
                          _searchData.value = ErrorState(response.message.toString())
                        }
                        else -> {

                        }
                    }
                }
            } catch (e: Exception) {
              // Rethrowing stops a search cancelled by a newer query from being shown as an error.
              if (e is CancellationException) throw e
              // Thrown exceptions are logged and shown as an error state.
              e.printStackTrace()
              _searchData.value = ErrorState(e.message ?: e.toString())
            }
        }
    }
}
