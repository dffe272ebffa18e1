/*
 * An empty interface with no methods; types belong to it only by implementing it.
 */
package io.channel.plugin.android.model.socket;

public interface SocketData {}
