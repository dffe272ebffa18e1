/*
 * Three link kinds, URL, EMAIL and PHONE, with no data attached.
 */
package com.dordavel.channel.plugin.android.enumerate;

public enum LinkType {
    URL,
    EMAIL,
    PHONE
}
