/*
 * Holds a bot's optional id and the name and avatar it shows under.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.entity.ProfileEntity

class Bot(
    val id: String? = null,
    override val name: String? = null,
    override val avatarUrl: String? = null,
) : ProfileEntity
