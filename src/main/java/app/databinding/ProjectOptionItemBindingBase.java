package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.contents.ProjectOptionViewHolder;
import com.rennovik.app.core.network.models.ProjectOptionElement;

public abstract class ProjectOptionItemBindingBase extends ViewDataBindingBase {

    public final ImageView ivCountMinus;

    public final ImageView ivCountPlus;

    public final ImageView ivSelect;

    public final ConstraintLayout layLimitCount;

    public final LinearLayout layOptionDetails;

    public final TextView tvLimitCount;

    public final TextView tvMoney;

    public final TextView tvTitle;

    public ProjectOptionElement option;

    public ProjectOptionViewHolder viewModel;

    protected ProjectOptionItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivCountMinus, ImageView ivCountPlus, ImageView ivSelect, ConstraintLayout layLimitCount, LinearLayout layOptionDetails, TextView tvLimitCount, TextView tvMoney, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivCountMinus = ivCountMinus;
        this.ivCountPlus = ivCountPlus;
        this.ivSelect = ivSelect;
        this.layLimitCount = layLimitCount;
        this.layOptionDetails = layOptionDetails;
        this.tvLimitCount = tvLimitCount;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
    }

    public abstract void setOption(ProjectOptionElement option);

    public ProjectOptionElement getOption() {
        return option;
    }

    public abstract void setViewModel(ProjectOptionViewHolder viewModel);

    public ProjectOptionViewHolder getViewModel() {
        return viewModel;
    }
}
