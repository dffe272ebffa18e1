/*
 * BaseElement subclass carrying one nullable string result, null by default.
 */
package com.rennovik.app.core.network.models

class SimpleStringBody : BaseElement() {
    var result: String? = null
}
