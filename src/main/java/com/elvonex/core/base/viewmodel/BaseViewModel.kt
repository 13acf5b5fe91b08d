/*
 * Shared ViewModel base, required as the VM type of both base screens.
 */
package com.elvonex.core.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
