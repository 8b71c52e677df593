package com.ixrovia.common.observers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object AppObservers {
    /**
     * No replay or buffer: emit suspends until current collectors receive it, and is dropped when
     * none collect.
     */
    private val _favoriteRefreshTrigger = MutableSharedFlow<Unit>()
    val favoriteRefreshTrigger: SharedFlow<Unit> = _favoriteRefreshTrigger

    // Support screen trigger variable and its flow
    private val _supportScreenEnableTrigger = MutableSharedFlow<Unit>()
    val supportScreenEnableTrigger: SharedFlow<Unit> = _supportScreenEnableTrigger

    // live chat enable trigger variable and flow
    private val _liveChatEnableTrigger = MutableSharedFlow<Unit>()
    val liveChatEnableTrigger: SharedFlow<Unit> = _liveChatEnableTrigger


    // Language change trigger variable and flow
    private val _languageChangeTrigger = MutableSharedFlow<Unit>()
    val languageChangeTrigger: SharedFlow<Unit> = _languageChangeTrigger

    /**
     * Only signals favoriteRefreshTrigger collectors; the refresh work happens in them.
     */
    suspend fun refreshData() {
        _favoriteRefreshTrigger.emit(Unit)
    }

    // Share method to emit the support screen trigger
    suspend fun showSupportScreen(){
        _supportScreenEnableTrigger.emit(Unit);
    }


    // Share method for live chat enable trigger
    suspend fun showLiveChatScreen(){
        _liveChatEnableTrigger.emit(Unit);
    }


    // change local phone language
    suspend fun changePhoneLanguage(){
        _languageChangeTrigger.emit(Unit);
    }
}
