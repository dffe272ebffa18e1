/*
 * Holds one error entry: the field it concerns plus two message strings, all optional and mutable.
 */
package com.rennovik.app.core.network.models

data class ErrorElement(
  var field: String? = null,
  var errorMessage: String? = null,
  var defaultMessage: String? = null
)
