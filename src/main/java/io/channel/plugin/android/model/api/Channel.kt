package io.channel.plugin.android.model.api

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.ProfileEntity

/**
 * The channel (the support team) the messenger talks to, with its look, hours and follow-up
 * settings.
 */
class Channel(
    val id: String = "",
    override val name: String? = null,
    override val avatarUrl: String? = null,
    @SerializedName("color") val colorCode: String? = null,
    val homepageUrl: String? = null,
    val phoneNumber: String? = null,
    val coverImageUrl: String? = null,
    val coverImageColor: String? = null,
    val hideAppMessenger: Boolean? = null,
    val inOperation: Boolean? = null,
    val awayOption: String? = null,
    val expectedResponseDelay: String? = null,
    val showOperatorProfile: Boolean = false,
    val timeZone: String? = null,
    val workingTimes: List<WorkingTime>? = null,
    val nextOperatingAt: Long? = null,
    @SerializedName("followUpActive") val isFollowUpActive: Boolean = false,
    val followUpTexting: Boolean = false,
    val followUpEmail: Boolean = false,
    val followUpAskName: Boolean = false,
    val welcomeMessage: NestedMessage? = null,
    val operators: List<Manager>? = null,
) : ProfileEntity {

    /**
     * Opening hours of one day, in minutes from midnight.
     */
    class WorkingTime(val dayOfWeek: String? = null, val from: Int = 0, val to: Int = 0)

    val color: Int
        get() = colorCode?.let { Color.parseColor(it) } ?: Color.BLACK

    /**
     * Relative luminance of the channel color, from 0.0 (black) to 1.0 (white).
     */
    val brightness: Double
        get() = (0.2126 * Color.red(color) + 0.7152 * Color.green(color) + 0.0722 * Color.blue(color)) / 255.0
}
