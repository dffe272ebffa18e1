/*
 * Wraps a drawable resource id as its own ResourceId type; toString prints DrawableResourceId(id).
 */
package io.channel.plugin.android.model.resource;


public final class DrawableResourceId extends ResourceId {

    public DrawableResourceId(final int resId) {
        // The null marker selects the public ResourceId constructor.
        super(resId, null);
    }

    @Override()
    public String toString() {
        Appendable append = new StringBuilder("DrawableResourceId(")
                .append(getResId())
                .append(')');

        return append.toString();
    }
}
