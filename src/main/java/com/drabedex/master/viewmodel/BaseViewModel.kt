package com.drabedex.master.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs block on the given context inside viewModelScope, so it is cancelled when the ViewModel
 * clears. The default context is the IO pool, since the blocks read assets.
 */
open class BaseViewModel : ViewModel() {
    fun viewModelLaunch(
        context: CoroutineContext = Dispatchers.IO,
        block: (suspend () -> Unit)
    ) {
        viewModelScope.launch {
            withContext(context) {
                // Failures are caught and printed, never rethrown, so a failing block does not
                // crash the scope.
                runCatching {
                    block()
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }
}
