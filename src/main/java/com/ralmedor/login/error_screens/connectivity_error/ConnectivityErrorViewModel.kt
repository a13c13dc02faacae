/*
 * Handles "try again": when the monitor reports a connection, it emits a Unit event that the
 * fragment turns into an activity recreation; otherwise it only flashes the progress bar.
 */
package com.ralmedor.login.error_screens.connectivity_error

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.isMainThread
import com.ralmedor.utils.connectivity.ConnectivityMonitor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectivityErrorViewModel(private val connectivityMonitor: ConnectivityMonitor) : BaseViewModel() {

    val recreateActivityLiveData = MutableLiveData<Event<Unit>>()

    fun onTryAgainClicked(): Job = viewModelScope.launch {
        if (connectivityMonitor.hasConnection()) {
            val event = Unit.asEvent()
            // setValue is used on the main thread; from any other thread the value must go through
            // postValue.
            if (recreateActivityLiveData.isMainThread()) {
                recreateActivityLiveData.value = event
            } else {
                recreateActivityLiveData.postValue(event)
            }
        } else {
            // Still offline: show the progress bar briefly
            showProgressBar(false)
            // The suspending delay keeps the bar visible for 500 ms without blocking the thread;
            // the returned Job covers this wait.
            delay(500)
            hideProgressBar()
        }
    }
}
