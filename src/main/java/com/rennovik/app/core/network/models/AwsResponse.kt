/*
 * Models the XML PostResponse body as four optional strings, each bound to the child element named
 * in its PropertyElement.
 */
package com.rennovik.app.core.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * This root tag is what the adapter writes when no element name is given.
 */
@Xml (name = "PostResponse")
data class AwsResponse (
        @PropertyElement (name = "Location")
        var location : String? = null,
        @PropertyElement (name = "Bucket")
        var bucket : String? = null,
        @PropertyElement (name = "Key")
        var key : String? = null,
        @PropertyElement (name = "ETag")
        var eTag : String? = null)
