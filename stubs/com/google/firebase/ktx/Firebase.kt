// Stand-in for Firebase's Kotlin entry point (not served here): only the receiver that
// `Firebase.remoteConfig` hangs on.
package com.google.firebase.ktx

object Firebase
