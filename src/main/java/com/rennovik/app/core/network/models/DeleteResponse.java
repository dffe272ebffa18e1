/*
 * Holds a delete call's reply as an id, a status and a DeleteBody, without extending BaseResponse.
 */
package com.rennovik.app.core.network.models;

public final class DeleteResponse {
    public static final int $stable = 8;
    private DeleteBody body;
    private String id;
    private String status;

    public final DeleteBody getBody() {
        return this.body;
    }

    public final String getId() {
        return this.id;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setBody(DeleteBody deleteBody) {
        this.body = deleteBody;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    @Override
    public String toString() {
        // The text reports only body and status and leaves id out. The body appears through its
        // own toString, or as null when unset.
        StringBuilder builder = new StringBuilder("ClassPojo [body = ");
        builder.append(this.body);
        builder.append(", status = ");
        return builder.append(this.status).append(']').toString();
    }
}
