/*
 * BaseElement subclass adding a single nullable id, null until set.
 */
package com.rennovik.app.core.network.models

class DeleteBody : BaseElement() {
    var id: String? = null
}
