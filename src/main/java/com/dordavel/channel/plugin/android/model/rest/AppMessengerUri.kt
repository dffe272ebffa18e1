/*
 * Body of getMessengerConnect: the address that connects an outside messenger.
 */
package com.dordavel.channel.plugin.android.model.rest

class AppMessengerUri(val uri: String? = null)
