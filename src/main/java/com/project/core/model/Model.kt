/*
 * Open base class whose mutable type tag stays -1 until set.
 */
package com.project.core.model

open class Model {
    var type = -1
}
