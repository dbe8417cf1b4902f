/*
 * Observes LiveData of DataHolder results. For a BaseUi owner it shows the blocking pane on
 * Loading and hides it on Fail or Success, then hands each holder to the caller.
 */
package com.project.core.extention

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.project.core.base.BaseUi
import com.project.core.model.DataHolder

fun <T> LiveData<DataHolder<T>>.apiObserve(
    lifecycleOwner: LifecycleOwner,
    blockingOperation: Boolean = true,
    body: (DataHolder<out T>) -> Unit
) = observe(lifecycleOwner, object : Observer<DataHolder<out T>> {
    override fun onChanged(holder: DataHolder<out T>) {
        // If lifecycle owner is BaseUi then consider using loading/done/failed and change ui accordingly.
        if (lifecycleOwner is BaseUi) {
            // Owners that are not BaseUi, or calls with blockingOperation false, skip the pane and
            // only reach body.
            when (holder) {
                is DataHolder.Loading -> if (blockingOperation) lifecycleOwner.showBlockingPane()
                is DataHolder.Fail -> if (blockingOperation) lifecycleOwner.hideBlockingPane()
                is DataHolder.Success -> if (blockingOperation) lifecycleOwner.hideBlockingPane()
            }
        }
        body(holder)
    }
})
