/*
 * Abstract binding base for two texts, holding a PopularKeywordViewHolder item and a string that
 * subclasses set through the abstract setText and setItem. The constructor forwards the base, root
 * and observed field count to ViewDataBindingBase and keeps both TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.list.adapter.PopularKeywordViewHolder;

public abstract class TitleSubtitleBinding extends ViewDataBindingBase {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public PopularKeywordViewHolder item;

    public String text;

    public abstract void setText(@Nullable String text);

    public abstract void setItem(@Nullable PopularKeywordViewHolder item);

    public TitleSubtitleBinding(Object base, View root, int localFieldCount,
                                TextView firstText, TextView secondText) {
        super(base, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
