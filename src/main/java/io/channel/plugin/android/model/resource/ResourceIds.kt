/*
 * Wraps a map from integer keys to ResourceId entries and looks them up.
 */
package io.channel.plugin.android.model.resource

internal data class ResourceIds(
    private val resourceIds: Map<Int, ResourceId>
) {

    operator fun get(key: Int): ResourceId? = resourceIds[key]

    /**
     * Yields null when the key is absent or its entry is not a ColorResourceId.
     */
    fun getColorResourceId(key: Int): ColorResourceId? = resourceIds[key] as? ColorResourceId

    fun getIntResourceId(key: Int, default: Int): Int = resourceIds[key]?.resId ?: default
}
