/*
 * Read-only holder of a banner's id, title, image URL and link; nothing in the class sets the
 * private fields, so they stay null unless filled reflectively.
 */
package com.rennovik.app.core.network.models;

public final class PromotionBanner {
    private Integer id;
    private String title;
    private String imageUrl;
    private String appLink;

    public final Integer getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getAppLink() {
        return this.appLink;
    }
}
