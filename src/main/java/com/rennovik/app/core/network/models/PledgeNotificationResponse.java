/*
 * Unlike the BaseResponse subclasses, this type extends BaseElement directly and nests its own
 * PledgeNotificationResult. That result holds a BaseListResultElement of
 * PledgeNotificationElement. Every level of the body-then-result chain is nullable and set without
 * checks, so each level needs a null test when read.
 */
package com.rennovik.app.core.network.models;

public final class PledgeNotificationResponse extends BaseElement {
    public static final int $stable = 8;

    private PledgeNotificationResult body;

    public static final class PledgeNotificationResult {
        public static final int $stable = 8;

        private BaseListResultElement<PledgeNotificationElement> result;

        public final BaseListResultElement<PledgeNotificationElement> getResult() {
            return this.result;
        }

        public final void setResult(BaseListResultElement<PledgeNotificationElement> baseListResultElement) {
            this.result = baseListResultElement;
        }
    }

    public final PledgeNotificationResult getBody() {
        return this.body;
    }

    public final void setBody(PledgeNotificationResult pledgeNotificationResult) {
        this.body = pledgeNotificationResult;
    }
}
