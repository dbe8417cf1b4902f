/*
 * Wraps a spinner's selection callbacks into optional lambdas and forwards each listener event
 * with its arguments unchanged.
 */
package com.project.core.extention

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

fun AppCompatSpinner.listenChanges(
    onNothingSelected: ((parent: AdapterView<*>?) -> Unit)? = null,
    onItemSelected: ((parent: AdapterView<*>?, view: View?, position: Int, id: Long) -> Unit)? = null
) {
    // Assigning replaces any listener set earlier, and events with no lambda supplied are dropped.
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            onNothingSelected?.invoke(parent)
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onItemSelected?.invoke(parent, view, position, id)
        }
    }
}
