/*
 * Response body whose result is a plain list of CategoryForNotificationItem entries, without
 * BaseListResultElement's paging data, plus inherited error fields.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class CategoryForNotificationBody extends BaseElement {

    private ArrayList<CategoryForNotificationItem> result;

    public final ArrayList<CategoryForNotificationItem> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<CategoryForNotificationItem> result) {
        this.result = result;
    }
}
