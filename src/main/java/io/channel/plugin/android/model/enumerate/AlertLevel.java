/*
 * Two alert levels, which Gson reads from and writes to JSON as "alert" and "unread".
 */
package io.channel.plugin.android.model.enumerate;

import com.google.gson.annotations.SerializedName;

public enum AlertLevel {

    @SerializedName("alert")
    Alert,

    @SerializedName("unread")
    Unread
}
