/*
 * Holds the billing product IDs and the public key that BilingHelperImpl hands to its
 * BillingProcessor.
 */
package com.project.domain.biling

class BilingConstant {
    companion object {
        const val Purshase = "vip_satin_al"
        const val Subscribe = "instastory_weekly"
        const val base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY"
    }

}
