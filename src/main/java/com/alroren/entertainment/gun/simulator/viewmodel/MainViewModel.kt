package com.alroren.entertainment.gun.simulator.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the main screen's fragments: a weapon screen signals on leaving that favourites may
 * have changed, and the favourite list reloads.
 */
class MainViewModel : ViewModel() {
    /**
     * LiveData hands its last value to each new observer.
     */
    val favouriteChanges = MutableLiveData<Boolean>()
}
