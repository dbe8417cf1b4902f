/*
 * Wraps EditText text watching in lambdas. One function forwards all three TextWatcher callbacks
 * to optional lambdas. The other debounces after-change events on the main thread, so its listener
 * runs only once typing pauses for one second.
 */
package com.project.core.extention

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun EditText.clear() {
    this.text.clear()
}

fun EditText.listenChanges(
    afterTextChangedListener: ((Editable) -> Unit)? = null,
    beforeTextChangedListener: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
    onTextChangedListener: ((CharSequence?, Int, Int, Int) -> Unit)? = null
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            afterTextChangedListener?.invoke(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChangedListener?.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChangedListener?.invoke(s, start, before, count)
        }
    })
}


fun EditText.listenAfterTextChanged(
    afterTextChangedListener: ((Editable) -> Unit)? = null
) {
    // Shared across edits; cancelling the previous job on each change is what turns the delay into
    // a debounce.
    var debounceJob: Job? = null
    val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            debounceJob?.cancel()
            // Empty text cancels any pending call and schedules none, so clearing the field never
            // reaches the listener.
            if (s.toString().isNotEmpty()) {
                debounceJob = uiScope.launch {
                    // Example: edits at 0 ms and 600 ms cancel the first job, and the listener
                    // fires once at about 1600 ms.
                    delay(1000)
                    afterTextChangedListener?.invoke(s)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    })
}
