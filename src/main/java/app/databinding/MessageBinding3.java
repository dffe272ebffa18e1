/*
 * Holds the views of one message list row (an avatar and five texts) plus two bindable values: the
 * MessageElement shown and a TitledImageViewHolder presenter. The static inflate builds the row
 * from itemview_message_list. Concrete subclasses implement setMessage and setPresenter. The
 * constructor keeps each view in a final field, renaming two of them along the way.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contents.TitledImageViewHolder;

import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.network.models.MessageElement;

public abstract class MessageBinding3 extends ViewDataBindingBase {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final AvatarView ivProfile;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView countText;

  /**
   * Both bindable fields are nullable, matching their setters, and are observable properties for
   * data binding.
   */
  @Bindable
  public MessageElement mMessage;

  @Bindable
  public TitledImageViewHolder mPresenter;

  public MessageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView ivProfile, LinearLayout layoutBtn, LinearLayout layoutMain, TextView tvContent,
      TextView tvCount, TextView tvCreatorName, TextView tvDate,
      TextView tvName, View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    // The tvContent view is kept as nameText. Further down, tvName is kept as countText, while
    // tvCount keeps its own name, so countText and tvCount refer to different views.
    this.nameText = tvContent;
    this.tvCount = tvCount;
    this.tvCreatorName = tvCreatorName;
    this.tvDate = tvDate;
    this.countText = tvName;
  }

  public abstract void setMessage(@Nullable MessageElement message);

  public abstract void setPresenter(@Nullable TitledImageViewHolder presenter);

    /**
     * Inflates itemview_message_list with no binding component and casts the result. root and
     * attachToRoot are passed through unchanged.
     */
    public static MessageBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (MessageBinding3) inflateInternal(inflater, com.rennovik.app.R.layout.itemview_message_list, root, attachToRoot, null);
    }
}
