/*
 * Holds one early-bird reward offer: its title, cover image, money text, description, item names,
 * remaining quantity, permalink and the project it belongs to.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class EarlyBirdElement {
    public static final int $stable = 8;
    private String coverImageUrl;
    /**
     * items, money and rewardDescription start as empty values rather than null. The other strings
     * and project start null.
     */
    private ArrayList<String> items = new ArrayList<>();
    private String money = "";
    private String permalink;
    private ProjectContentsElement project;
    /**
     * remainQuantity defaults to 0 when it is never set.
     */
    private int remainQuantity;
    private String rewardDescription = "";
    private String title;

    public final String getCoverImageUrl() {
        return this.coverImageUrl;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this element.
     */
    public final ArrayList<String> getItems() {
        return this.items;
    }

    public final String getMoney() {
        return this.money;
    }

    public final String getPermalink() {
        return this.permalink;
    }

    public final ProjectContentsElement getProject() {
        return this.project;
    }

    public final int getRemainQuantity() {
        return this.remainQuantity;
    }

    public final String getRewardDescription() {
        return this.rewardDescription;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCoverImageUrl(String str) {
        this.coverImageUrl = str;
    }

    /**
     * The setters store whatever they are given, null included. Calling setItems, setMoney or
     * setRewardDescription with null replaces the empty defaults with null.
     */
    public final void setItems(ArrayList<String> arrayList) {
        this.items = arrayList;
    }

    public final void setMoney(String str) {
        this.money = str;
    }

    public final void setPermalink(String str) {
        this.permalink = str;
    }

    public final void setProject(ProjectContentsElement projectContentsElement) {
        this.project = projectContentsElement;
    }

    public final void setRemainQuantity(int remainQuantity) {
        this.remainQuantity = remainQuantity;
    }

    public final void setRewardDescription(String str) {
        this.rewardDescription = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
