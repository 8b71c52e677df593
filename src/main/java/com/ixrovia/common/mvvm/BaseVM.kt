/*
 * Base ViewModel whose subclasses take events of type T through onTriggerEvent.
 */
package com.ixrovia.common.mvvm

import androidx.lifecycle.ViewModel

abstract class BaseVM<T> : ViewModel() {

    abstract fun onTriggerEvent(eventType: T)
}
