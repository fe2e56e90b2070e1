/*
 * Creates any requested ViewModel by reflection, calling its public constructor that takes one
 * String and passing this factory's name.
 */
package com.alroren.core.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GenericViewModelFactory(private val name: String) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructor = modelClass.getConstructor(String::class.java)
        return constructor.newInstance(name)
    }
}
