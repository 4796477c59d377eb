/*
 * Base ViewModel exposing a typed BusinessModule that each subclass must supply.
 */
package com.melvilix.base.viewModel

import androidx.lifecycle.ViewModel
import unnamed.BusinessModule

abstract class BaseViewModel<T : BusinessModule> : ViewModel() {
    abstract val businessModule: T
}
