/*
 * Wrapper whose data field holds one BranchElement; unlike the BaseResponse types, it has no body
 * or error fields.
 */
package com.rennovik.app.core.network.models;

public final class BranchResponse {

    private BranchElement data;

    public final BranchElement getData() {
        return this.data;
    }

    public final void setData(BranchElement branchElement) {
        this.data = branchElement;
    }
}
