/*
 * Holds deep-link attribution data: a campaign, a channel, a feature and a deep-link path. Gson's
 * SerializedName maps each field to a JSON key that starts with a symbol, which a Java field name
 * cannot do. Apart from that the class only has getters and setters.
 */
package com.rennovik.app.core.network.models;

import com.google.gson.annotations.SerializedName;

public final class BranchElement {

    /**
     * Gson uses the tilde-prefixed key when reading and writing JSON, so renaming the Java field
     * does not change the key.
     */
    @SerializedName("~campaign")
    private String campaign;

    @SerializedName("~channel")
    private String channel;

    /**
     * This key starts with a dollar sign, unlike the tilde prefix on the other three keys.
     */
    @SerializedName("$deeplink_path")
    private String deepLinkPath;

    @SerializedName("~feature")
    private String feature;

    public final String getCampaign() {
        return campaign;
    }

    public final String getChannel() {
        return channel;
    }

    public final String getDeepLinkPath() {
        return deepLinkPath;
    }

    public final String getFeature() {
        return feature;
    }

    public final void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final void setDeepLinkPath(String deepLinkPath) {
        this.deepLinkPath = deepLinkPath;
    }

    public final void setFeature(String feature) {
        this.feature = feature;
    }
}
