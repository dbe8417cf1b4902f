// Stand-in for Firebase Remote Config (not served here; a server): see ktx/RemoteConfig.kt.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor() {
    private var values = Properties()

    /**
     * Nothing is cached here, so the fetch interval has nothing to limit.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /**
     * Reads the file named by the setting and makes its values the active ones.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val path = System.getProperty(SOURCE_PROPERTY)
            ?: return Tasks.forException(IllegalStateException("remote config: no $SOURCE_PROPERTY set"))
        return try {
            val fetched = Properties()
            File(path).inputStream().use { fetched.load(it) }
            values = fetched
            Tasks.forResult(true)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    fun getBoolean(key: String): Boolean = values.getProperty(key)?.trim().toBoolean()

    fun getLong(key: String): Long = values.getProperty(key)?.trim()?.toLongOrNull() ?: 0L

    fun getString(key: String): String = values.getProperty(key) ?: ""

    companion object {
        const val SOURCE_PROPERTY = "firebase.remoteconfig.file"
        private val shared = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
