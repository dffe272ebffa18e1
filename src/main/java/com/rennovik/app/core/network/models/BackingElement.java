/*
 * Plain data holder for one backing record. It stores the project's title, uuid, state, cover
 * image and warranty id, a money amount, payment and warranty dates as strings, delivery and
 * review state, and the list of rewards. Every field has a getter and a setter, and there is no
 * logic beyond the defaults. The defaults differ by field: primitives start at false or 0,
 * isReceived and isReviewed start at FALSE, the other Boolean starts null, and rewards starts as
 * an empty list.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BackingElement {
    private String coverImage;
    private String deliveryState;
    /**
     * Primitive, so it reads false when never set and can never be null, unlike the boxed flags
     * below.
     */
    private boolean isDeleted;
    /**
     * Boxed and without an initializer, so it starts null; isReceived and isReviewed start at
     * FALSE instead.
     */
    private Boolean isReviewWritable;
    /**
     * Stored as a whole-number long and left at 0 when never set; no unit or scaling is applied
     * here.
     */
    private long money;
    /**
     * Dates are kept as raw strings; nothing in this class parses or checks their format.
     */
    private String paymentDate;
    private String projectState;
    private String projectTitle;
    private String projectUuid;
    private String projectWarrantyId;
    private ArrayList<RewardElement> rewards;
    private String state;
    private String warrantyDate;
    /**
     * Starts at FALSE rather than null, but setReceived accepts null, so a later call can still
     * make this null.
     */
    private Boolean isReceived = Boolean.FALSE;
    private Boolean isReviewed = Boolean.FALSE;

    public BackingElement() {
        // Starting with an empty list, together with the null check in setRewards, keeps rewards
        // non-null through this class's own methods.
        this.rewards = new ArrayList<>();
    }

    public final String getCoverImage() {
        return this.coverImage;
    }

    public final String getDeliveryState() {
        return this.deliveryState;
    }

    public final long getMoney() {
        return this.money;
    }

    public final String getPaymentDate() {
        return this.paymentDate;
    }

    public final String getProjectState() {
        return this.projectState;
    }

    public final String getProjectTitle() {
        return this.projectTitle;
    }

    public final String getProjectUuid() {
        return this.projectUuid;
    }

    public final String getProjectWarrantyId() {
        return this.projectWarrantyId;
    }

    public final ArrayList<RewardElement> getRewards() {
        return this.rewards;
    }

    public final String getState() {
        return this.state;
    }

    public final String getWarrantyDate() {
        return this.warrantyDate;
    }

    public final boolean isDeleted() {
        return this.isDeleted;
    }

    /**
     * Returns a boxed value; unboxing it directly throws NullPointerException if setReceived(null)
     * was called.
     */
    public final Boolean isReceived() {
        return this.isReceived;
    }

    /**
     * May return null, because this flag has no default; check for null before using it as a
     * boolean.
     */
    public final Boolean isReviewWritable() {
        return this.isReviewWritable;
    }

    public final Boolean isReviewed() {
        return this.isReviewed;
    }

    public final void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public final void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public final void setDeliveryState(String deliveryState) {
        this.deliveryState = deliveryState;
    }

    public final void setMoney(long money) {
        this.money = money;
    }

    public final void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public final void setProjectState(String projectState) {
        this.projectState = projectState;
    }

    public final void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public final void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public final void setProjectWarrantyId(String projectWarrantyId) {
        this.projectWarrantyId = projectWarrantyId;
    }

    public final void setReceived(Boolean isReceived) {
        this.isReceived = isReceived;
    }

    public final void setReviewWritable(Boolean isReviewWritable) {
        this.isReviewWritable = isReviewWritable;
    }

    public final void setReviewed(Boolean isReviewed) {
        this.isReviewed = isReviewed;
    }

    public final void setRewards(ArrayList<RewardElement> arrayList) {
        // Throws on a null argument, which preserves the non-null rewards invariant set up by the
        // constructor.
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.rewards = arrayList;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setWarrantyDate(String warrantyDate) {
        this.warrantyDate = warrantyDate;
    }

}
