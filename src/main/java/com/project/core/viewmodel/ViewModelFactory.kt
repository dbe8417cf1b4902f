/*
 * Builds ViewModels from a Dagger-injected map of class-to-Provider entries, so ViewModelProvider
 * can create ones with injected constructors.
 */
package com.project.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.TypeCastException

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class match first; otherwise the first entry whose key is the requested class or a
        // subclass of it, in map iteration order, so asking for a base class returns whichever
        // subclass provider comes first.
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value
        ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T?
                ?: throw TypeCastException("null cannot be cast to non-null type T")
        } catch (e: Exception) {
            // Any failure from the provider, including the null check, is rethrown wrapped in a
            // RuntimeException.
            throw RuntimeException(e)
        }
    }
}
