/*
 * Abstract binding that stores references to a panel's views: two warning images, a dropdown
 * LinearLayout, a RecyclerView, twelve TextViews and three divider views, all supplied through the
 * constructor. It holds no state beyond these final references and a constant DEFAULT_VALUE of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBindingBase {
    /**
     * Set to 0 in the static block and never changed.
     */
    public static final int DEFAULT_VALUE;

    public final ImageView ivFundingWarning;
    public final ImageView ivPlanWarring;

    public final LinearLayout layDropdown;

    public final RecyclerView rvContent;

    public final TextView tvExchangePolicy;
    public final TextView tvExchangePolicyTitle;
    public final TextView tvProtectionTitle;
    public final TextView tvMessagePlanWarring;
    public final TextView tvFundingTitle;
    public final TextView tvNoticeTitle;
    public final TextView tvNotice;
    public final TextView tvRisk;
    public final TextView tvRiskTitle;
    public final TextView tvTitle;
    public final TextView btnDetail;
    public final TextView tvTitlePlanWarring;

    public final View viewDivider2;
    public final View viewDividerExchange;
    public final View viewDividerRisk;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields are filled by argument position, not by name. For example, the first TextView
     * argument becomes tvExchangePolicy and the eleventh becomes btnDetail.
     */
    public RecyclerPanelBinding(Object bindingComponenty, View root, int const_0, ImageView imageViewParam, ImageView secondImageViewParam, LinearLayout containerParam, LinearLayout firstIndicatorLayoutParam, RecyclerView recyclerViewParam, TextView firstTextParam, TextView secondTextParam, TextView thirdTextParam, TextView fourthTextParam, TextView fifthTextParam, TextView sixthTextParam, TextView seventhTextParam, TextView eighthTextParam, TextView ninthTextParam, TextView tenthTextParam, TextView eleventhTextParam, TextView twelfthTextParam, View firstDividerParam, View secondDividerParam, View thirdViewParam, View thirdDividerParam, View fifthViewParam, View sixthViewParam) {
        super(bindingComponenty, root, const_0);
        // The first image argument becomes ivFundingWarning and the second becomes ivPlanWarring.
        this.ivFundingWarning = imageViewParam;
        this.ivPlanWarring = secondImageViewParam;
        // containerParam, the first LinearLayout argument, fills layDropdown.
        this.layDropdown = containerParam;

        this.rvContent = recyclerViewParam;
        this.tvExchangePolicy = firstTextParam;
        this.tvExchangePolicyTitle = secondTextParam;
        this.tvProtectionTitle = thirdTextParam;

        this.tvMessagePlanWarring = fourthTextParam;
        this.tvFundingTitle = fifthTextParam;
        this.tvNoticeTitle = sixthTextParam;

        this.tvNotice = seventhTextParam;
        this.tvRisk = eighthTextParam;
        this.tvRiskTitle = ninthTextParam;

        // tenthTextParam fills tvTitle and twelfthTextParam fills tvTitlePlanWarring.
        this.tvTitle = tenthTextParam;
        this.btnDetail = eleventhTextParam;
        this.tvTitlePlanWarring = twelfthTextParam;

        // firstDividerParam, secondDividerParam and thirdDividerParam fill viewDivider2,
        // viewDividerExchange and viewDividerRisk in that order.
        this.viewDivider2 = firstDividerParam;
        this.viewDividerExchange = secondDividerParam;
        this.viewDividerRisk = thirdDividerParam;
    }
}
