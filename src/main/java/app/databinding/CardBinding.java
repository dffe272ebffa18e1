/*
 * Abstract binding that holds three views of a card layout (a CardView, an ImageView and a
 * TextView) as final fields. A static inflate builds one from the widget_community_image layout
 * with no parent view.
 */
package app.databinding;

public abstract class CardBinding extends ViewDataBindingBase {

    public static final int NONE = 0;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView layCount;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCount;

    public CardBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments arrive in image, card, text order: the card goes to layCount and the text view
        // to tvCount.
        this.imageView = imageView;
        this.layCount = cardView;
        this.tvCount = textView;
    }

    public static CardBinding inflate(android.view.LayoutInflater inflater) {
        return (CardBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_community_image, null, false, null);
    }
}
