/*
 * Holds the views of the creator update item layout, plus two data variables, contents and user,
 * whose setters are abstract. The views are an avatar, a cover image, container and info layouts,
 * and name, message, date and extra text views. The static inflate method creates the binding from
 * that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.CreatorUpdateAdapter;

public abstract class ProjectContentItemBinding extends ViewDataBindingBase {
  public static final int DEFAULT_STATE;

  static {
    DEFAULT_STATE = 0;
  }

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout layContainer;

  @NonNull
  public final LinearLayout layImages;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView extraText;

  @Nullable
  public ProjectContentsElement contents;

  @Nullable
  public CreatorUpdateAdapter.CreatorUpdateViewHolder user;

  /**
   * Three arguments are stored under other names: rootLayout as layContainer, infoLayout as
   * layImages and infoText as tvMessage. divider is received but not stored.
   */
  public ProjectContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ImageView coverImage, ConstraintLayout rootLayout, LinearLayout infoLayout,
      ConstraintLayout dateLayout, TextView nameText, TextView infoText, TextView dateText,
      TextView extraText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.coverImage = coverImage;
    this.layContainer = rootLayout;
    this.layImages = infoLayout;
    this.dateLayout = dateLayout;
    this.nameText = nameText;
    this.tvMessage = infoText;
    this.dateText = dateText;
    this.extraText = extraText;
  }

  public abstract void setContents(@Nullable ProjectContentsElement contents);

  public abstract void setUser(@Nullable CreatorUpdateAdapter.CreatorUpdateViewHolder user);

    /**
     * Inflates adapter_creator_update with null as the binding component and casts the result. The
     * cast holds only if that layout's generated binding extends this class.
     */
    public static ProjectContentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ProjectContentItemBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_creator_update, root, attachToRoot, null);
    }
}
