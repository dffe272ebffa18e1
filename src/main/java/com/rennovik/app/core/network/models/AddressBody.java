/*
 * Response body holding an id string and a paged list of AddressItem entries, plus error fields
 * inherited from BaseElement.
 */
package com.rennovik.app.core.network.models;

public final class AddressBody extends BaseElement {
    private String id;
    /**
     * The list arrives together with its page counters and next and previous flags.
     */
    private BaseListResultElement<AddressItem> result;

    public final String getId() {
        return this.id;
    }

    public final BaseListResultElement<AddressItem> getResult() {
        return this.result;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setResult(BaseListResultElement<AddressItem> baseListResultElement) {
        this.result = baseListResultElement;
    }
}
