/*
 * Holds either success data, a failure message, or a loading state with optional partial data.
 */
package com.project.core.model

sealed class DataHolder<out T> {
    data class Success<out T: Any> (val data: T ): DataHolder<T>()
    data class Fail(val e: String ): DataHolder<Nothing>()
    data class Loading<out T>(val data: T? = null): DataHolder<T>()
}
