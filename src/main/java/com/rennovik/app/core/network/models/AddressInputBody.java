/*
 * Response body carrying a single AddressItem result, plus the error fields inherited from
 * BaseElement.
 */
package com.rennovik.app.core.network.models;

public final class AddressInputBody extends BaseElement {
    private AddressItem result;

    public final AddressItem getResult() {
        return this.result;
    }

    public final void setResult(AddressItem addressItem) {
        this.result = addressItem;
    }
}
