/*
 * Empty ViewModel subclass that bounds the VM type of the base screens.
 */
package com.project.core.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
