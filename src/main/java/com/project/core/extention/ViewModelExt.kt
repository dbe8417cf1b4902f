/*
 * Runs a suspend block in a child coroutine of viewModelScope, sends any Throwable to the error
 * block, then always runs the optional finally block; the work ends when that scope is cancelled.
 */
package com.project.core.extention

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ViewModel.handleLaunch(
    execution: suspend CoroutineScope.() -> Unit,
    error: suspend CoroutineScope.(Throwable) -> Unit,
    finallyBlock: (suspend CoroutineScope.() -> Unit)? = null
) {
    viewModelScope.launch {
        launch {
            try {
                execution()
            } catch (e: Throwable) {
                error(e)
            } finally {
                finallyBlock?.invoke(this)
            }
        }
    }
}
