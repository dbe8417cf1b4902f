package com.project.core.base

/**
 * A screen that can block itself with a progress pane while an operation runs and report errors.
 */
interface BaseUi {
    fun showBlockingPane()

    fun hideBlockingPane()

    fun showError(error: String)
}
