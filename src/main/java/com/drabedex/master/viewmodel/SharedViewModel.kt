/*
 * Holds a tab-layout visibility flag that screens observe. The setter assigns value, so it must be
 * called on the main thread.
 */
package com.drabedex.master.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    private val _isTabLayoutVisible = MutableLiveData<Boolean>()
    val isTabLayoutVisible: LiveData<Boolean> = _isTabLayoutVisible

    fun setTabLayoutVisibility(visible: Boolean) {
        _isTabLayoutVisible.value = visible
    }
}
