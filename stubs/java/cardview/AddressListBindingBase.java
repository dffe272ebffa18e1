package cardview;

public final class AddressListBindingBase {
    public static final int cardBackgroundColor = androidx.cardview.R.attr.cardBackgroundColor;
}
