/*
 * Holds one hero entry as a plain mutable bean: an id, two titles, a description, a link, cover
 * image file names for wide and mobile layouts, text and background colour codes, and optional ad
 * identifiers. Each field is read and written only through its own getter and setter. Nothing is
 * checked or derived, so a stored value, including null, comes back unchanged.
 */
package com.rennovik.app.core.network.models;

public final class HeroItem {
    public static final int $stable = 8;

    private String adsCampaignUuid;

    private String adsProductUuid;

    private String backgroundColorHexCode;

    private String coverImageFilename;

    private String description;

    /**
     * Primitive, so an entry that never had setId called reports 0 rather than null.
     */
    private int id;

    /**
     * Boxed Boolean with three states: true, false, and null when never set. Callers that unbox it
     * must handle null first.
     */
    private Boolean isAds;

    private String mobileCoverImageFilename;

    private String textColorHexCode;

    private String title;

    private String titleSecond;

    private String url;

    public final String getAdsCampaignUuid() {
        return this.adsCampaignUuid;
    }

    public final String getAdsProductUuid() {
        return this.adsProductUuid;
    }

    public final String getBackgroundColorHexCode() {
        return this.backgroundColorHexCode;
    }

    public final String getCoverImageFilename() {
        return this.coverImageFilename;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMobileCoverImageFilename() {
        return this.mobileCoverImageFilename;
    }

    public final String getTextColorHexCode() {
        return this.textColorHexCode;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleSecond() {
        return this.titleSecond;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * The accessor pair for isAds is named isAds and setAds rather than getIsAds and setIsAds.
     */
    public final Boolean isAds() {
        return this.isAds;
    }

    public final void setAds(Boolean isAds) {
        this.isAds = isAds;
    }

    public final void setAdsCampaignUuid(String adsCampaignUuid) {
        this.adsCampaignUuid = adsCampaignUuid;
    }

    public final void setAdsProductUuid(String adsProductUuid) {
        this.adsProductUuid = adsProductUuid;
    }

    public final void setBackgroundColorHexCode(String backgroundColorHexCode) {
        this.backgroundColorHexCode = backgroundColorHexCode;
    }

    public final void setCoverImageFilename(String coverImageFilename) {
        this.coverImageFilename = coverImageFilename;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMobileCoverImageFilename(String mobileCoverImageFilename) {
        this.mobileCoverImageFilename = mobileCoverImageFilename;
    }

    public final void setTextColorHexCode(String textColorHexCode) {
        this.textColorHexCode = textColorHexCode;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTitleSecond(String titleSecond) {
        this.titleSecond = titleSecond;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
