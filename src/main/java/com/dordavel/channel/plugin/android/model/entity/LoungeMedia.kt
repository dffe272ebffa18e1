/*
 * Marker type with no members; the Instagram model implements it.
 */
package com.dordavel.channel.plugin.android.model.entity

interface LoungeMedia
