// Stand-in for Firebase Remote Config (not served here; a server): the values come from a local
// properties file named by the system property `firebase.remoteconfig.file`. With no such setting,
// or a file that can't be read, the fetch fails as an unreachable server would. It answers with the
// real Task of play-services-tasks.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
