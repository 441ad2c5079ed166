/*
 * Base ViewModel that exposes viewModelScope as coroutineScope, with dispose() to cancel that
 * scope and then run onCleared by hand.
 */
package com.prirelor.dkcore.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

abstract class CoroutineViewModel : ViewModel() {
    val coroutineScope: CoroutineScope = viewModelScope

    fun dispose() {
        coroutineScope.cancel()
        onCleared()
    }

    override fun onCleared() {
        super.onCleared()
    }
}
