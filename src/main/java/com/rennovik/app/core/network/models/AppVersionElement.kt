/*
 * Holds one version record with nullable, mutable id, os, version and alert fields.
 */
package com.rennovik.app.core.network.models

data class AppVersionElement (
        var id : Int?,
        var os : String?,
        var version : String?,
        var updateAlert : String?,
        var alertMessage : String?)
