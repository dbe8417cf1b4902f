/*
 * Key and value texts read from a KeyValueView's attributes; either may be null.
 */
package com.project.core.view

data class KeyValueViewDataModel(
    val keyText: String? = null,
    val valueText: String? = null
)
