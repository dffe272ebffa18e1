/*
 * Binds one funding project into a thin card and handles taps on it. bind fills the card from a
 * ProjectContentsElement, drawing on state inherited from BaseProjectViewHolder (context,
 * imageIds, imageRequest, callback). It picks a liked icon, coupon, prelaunch and
 * ongoing/succeeded/failed styling, and keyword chips, then calls bindSimilarItems to add a
 * horizontal list of related projects. onItemClick opens the detail screen and, when a referrer is
 * set, reports clicks on advertised projects to the ad service. The touch listener built in the
 * constructor stops the outer list from taking horizontal drags on the nested list.
 */
package app.contents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.CouponMetaInfoElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.SimilarItem;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.ProjectGridAdapter;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.utils.AnalyticsEvents;

import java.util.ArrayList;
import java.util.Objects;

import app.adapter.TextBinder;
import app.click3.MultiClickListener;
import app.databinding.ProjectThinItemBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.SimpleBinding;
import app.decor.GridSpacingItemDecoration;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.deeplink.TextFormatKt;

/**
 * Much of the state used here (context, callback, imageIds, imageRequest, label, subtitle,
 * getProjectId) is inherited, so any change to the base class touches every method below.
 */
public class ProjectCardViewHolder extends BaseProjectViewHolder {
    public final ProjectThinItemBinding binding;
    public final String referrer;
    public final int requestCode;
    /**
     * Not set by either constructor; it stays null until outside code assigns it, and onItemClick
     * checks for null before using it.
     */
    public BaseListAdapter2.ItemActionListener itemListener;
    public static final int DEFAULT_TYPE = 0;

    /**
     * One instance is built per holder and is attached to every nested list that bindSimilarItems
     * creates.
     */
    public final RecyclerView.OnItemTouchListener touchListener;

    /**
     * Reports the current project to the inherited callback through onProjectClicked, with the
     * liked flag worked out again from imageIds using getProjectId. Nothing happens if no callback
     * is set.
     */
    public final void updateLikeState() {
        BaseListAdapter2.ItemActionListener cb = callback;

        if (cb != null) {
            ProjectContentsElement project = binding.contents;
            boolean isLike = CollectionsKt.contains(imageIds, getProjectId(project));
            cb.onProjectClicked(project, isLike);
        }
    }

    /**
     * Runs four steps in order: notify itemListener, record the analytics event, open
     * ProjectDetailActivity, and, for ads only, report the click. The early return further down
     * only skips the ad report, because it is the last step.
     */
    public void onItemClick() {
        BaseListAdapter2.ItemActionListener callback1 = itemListener;
        if (callback1 != null) {
            ProjectContentsElement project = binding.contents;
            // Passes the project's id, or null when no project is bound, through the onCopyLink
            // callback.
            callback1.onCopyLink(project != null ? project.getId() : null);
        }
        // Sends the adapter position along with the inherited label and subtitle, so the event
        // reflects where the card sits in the list at the time of the tap.
        AnalyticsEvents.INSTANCE.track(context, getBindingAdapterPosition(), label, subtitle, binding.contents);
        Context context = this.context;
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        // The detail screen reads the project under this key; getProjectId settles which
        // identifier is sent.
        intent.putExtra("ExtraParameterProjectId", getProjectId(binding.contents));
        int requestCode = this.requestCode;
        // requestCode is always 2000 from the constructor, so the choice here depends only on
        // whether the context is an Activity. Any other context falls back to a plain
        // startActivity with no result returned.
        if (requestCode > 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }

        // Advertised projects also report the click to the ad campaign
        String referrer = this.referrer;
        // The four-argument constructor always passes a null referrer, so holders built that way
        // never report ad clicks.
        if (referrer != null) {
            ProjectContentsElement project = binding.contents;
            // Only projects whose isAds is exactly Boolean.TRUE go on; a null isAds counts as not
            // an ad.
            if (project != null ? Objects.equals(project.isAds(), Boolean.TRUE) : false) {
                ProjectContentsElement current = binding.contents;
                String adsCampaignUuid;
                if (current != null) {
                    adsCampaignUuid = current.getAdsCampaignUuid();
                } else {
                    adsCampaignUuid = null;
                }
                // A missing or empty campaign uuid ends the method here, since the ad report is
                // the last step anyway.
                if (adsCampaignUuid == null || adsCampaignUuid.length() == 0) {
                    return;
                }
                ProjectContentsElement tracked = binding.contents;
                if (tracked != null) {
                    String campaignUuid = tracked.getAdsCampaignUuid();
                    if (campaignUuid != null) {
                        int position = getBindingAdapterPosition();
                        ProjectContentsElement clicked = binding.contents;
                        String projectId = clicked != null ? clicked.getId() : null;
                        // Referrers that do not contain "g-pre" get the project's category
                        // appended. For example, referrer "home" with category "food" becomes
                        // "homefood". Referrers that already contain "g-pre" are sent unchanged.
                        if (!StringsKt.contains(referrer, "g-pre", false)) {
                            StringBuilder builder = new StringBuilder().append(referrer);
                            ProjectContentsElement categorySource = binding.contents;
                            referrer = builder.append(categorySource != null ? categorySource.getCategory() : null).toString();
                        }
                        // The report carries the adapter position, project id, campaign uuid and
                        // the finished referrer, plus the fixed literal "c" and a null final
                        // argument.
                        ContextExtensionsKt.startAdService(this.context, position, projectId, campaignUuid, referrer, "c", null);
                    }
                }
            }
        }
    }

    @Override
    public void bind(ProjectContentsElement item) {
        // A null item leaves the card exactly as it was, including whatever a previously bound
        // item displayed.
        if (item != null) {
            // Hands the item and this holder to the generated binding first, so the explicit
            // setters that follow override anything the layout sets through those variables.
            binding.bindContents(item);
            binding.bindProjectInfo(this);
            binding.categoryText.setText(item.getTitle());
            // The view named likeIcon is shown only for advertised projects, and hidden when isAds
            // is false or null.
            binding.likeIcon.setVisibility(Objects.equals(item.isAds(), Boolean.TRUE) ? View.VISIBLE : View.GONE);
            // The gray placeholder is set first, so a recycled card never shows the previous cover
            // while Glide loads. If no imageRequest is set, the placeholder stays.
            binding.shareIcon.setImageResource(R.drawable.rect_gray_40);
            GlideRequestBuilder<Drawable> sRequestBuilder = this.imageRequest;
            if (sRequestBuilder != null) {
                RequestBuilder request = sRequestBuilder.load(item.getCoverImageUrl());
                if (request != null) {
                    request.into(binding.shareIcon);
                }
            }

            // Likes are keyed by id, falling back to the uuid
            CharSequence id = item.getId();
            String projectKey;
            // An id that is null or empty ("") falls back to the uuid, so projects without an id
            // can still be found in imageIds.
            if (id != null && id.length() != 0) {
                projectKey = item.getId();
            } else {
                projectKey = item.getUuid();
            }

            Drawable drawable;
            // A red heart is shown when imageIds contains the key, and a gray one otherwise.
            if (CollectionsKt.contains(this.imageIds, projectKey)) {
                drawable = ContextCompat.getDrawable(this.context, R.drawable.icon_like_solid_red);
            } else {
                drawable = ContextCompat.getDrawable(this.context, R.drawable.icon_like_solid_gray);
            }

            // setCompoundDrawablesRelative uses the drawable's own bounds, so without this 18dp
            // square the icon would not be drawn at a usable size.
            if (drawable != null) {
                drawable.setBounds(0, 0, ContextExtensionsKt.dpToPx(this.context, 18.0F), ContextExtensionsKt.dpToPx(this.context, 18.0F));
            }

            binding.supporterText.setCompoundDrawablesRelative(drawable, null, null, null);
            // Writes the liked state back into the model; the bookmark icon and thumbnail frame
            // later read item.isLike() from it.
            item.setLike(CollectionsKt.contains(imageIds, projectKey));

            int percent = item.getPercentage();
            binding.progressBar.setProgress(percent);
            // Clearing the text and padding leaves only the heart icon showing in supporterText.
            binding.supporterText.setText("");
            binding.supporterText.setCompoundDrawablePadding(0);

            binding.priceText.setText(item.getCategoryName());
            binding.dateText.setText(item.getCreatorName());
            binding.statusText.setText(item.getTimeToLive());
            // The amount is turned into a string and formatted as won; the percentage goes into
            // daysText through a string resource.
            binding.subtitleText.setText(TextFormatKt.formatWon(String.valueOf(item.getAmount()), this.context));
            binding.daysText.setText(this.context.getString(R.string.percent, Integer.valueOf(item.getPercentage())));
            // The editor-pick marker and the adult marker each show only for their own flag. The
            // adult marker needs isOnlyAdult to be exactly TRUE, so null hides it.
            binding.moreIcon.setVisibility(item.getEditorPick() ? View.VISIBLE : View.GONE);
            binding.thumbnailImage.setVisibility(Objects.equals(item.isOnlyAdult(), Boolean.TRUE) ? View.VISIBLE : View.GONE);
            binding.percentText.setVisibility(View.GONE);

            // The coupon row shows only when hasPublishableCoupon is TRUE. A missing meta info or
            // max discount shows "0" instead of hiding the row.
            if (Objects.equals(item.getHasPublishableCoupon(), Boolean.TRUE)) {
                binding.infoLayout.setVisibility(View.VISIBLE);
                TextView fundingText = binding.fundingText;
                Object[] formatArgs = new Object[1];
                CouponMetaInfoElement couponMetaInfo = item.getCouponMetaInfo();
                Integer maxDiscountAmount;
                String maxDiscount;
                if (couponMetaInfo != null && (maxDiscountAmount = couponMetaInfo.getMaxDiscountAmount()) != null) {
                    maxDiscount = TextFormatKt.formatThousands(maxDiscountAmount);
                } else {
                    maxDiscount = "0";
                }
                formatArgs[0] = maxDiscount;
                TextBinder.setFormattedText(this.context, R.string.coupon_max_amount, formatArgs, fundingText);
            } else {
                binding.infoLayout.setVisibility(View.GONE);
            }

            // A prelaunched project swaps the funding views (supporter text, content layout) for
            // the thumbnail frame and alarm count. Every other state does the reverse.
            boolean prelaunched = Objects.equals(item.getState(), "prelaunched");
            binding.supporterText.setVisibility(prelaunched ? View.GONE : View.VISIBLE);
            binding.contentLayout.setVisibility(prelaunched ? View.GONE : View.VISIBLE);
            binding.thumbnailFrame.setVisibility(prelaunched ? View.VISIBLE : View.GONE);
            binding.alarmCountText.setVisibility(prelaunched ? View.VISIBLE : View.GONE);
            Integer likedCountCache = item.getLikedCountCache();
            String alarmCount;
            // A null like count is treated as 0 and uses the separate zero-count string. Any other
            // value is passed as the format argument, so 12 is shown through alarm_count with 12.
            if ((likedCountCache != null ? likedCountCache.intValue() : 0) == 0) {
                alarmCount = this.context.getString(R.string.alarm_count_0);
            } else {
                Integer likedCount = item.getLikedCountCache();
                alarmCount = this.context.getString(R.string.alarm_count, likedCount != null ? likedCount.intValue() : 0);
            }
            binding.alarmCountText.setText(alarmCount);

            // These lines reset the progress drawable, visibility and colours to their defaults on
            // every bind. The state branches below change only some of them, so without the reset
            // a recycled holder would keep a previous item's colours.
            binding.progressBar.setProgressDrawable(ContextCompat.getDrawable(this.context, R.drawable.progress_r3));
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.gray_60));
            binding.subtitleText.setTextColor(ContextCompat.getColor(this.context, R.color.gray_70));
            int accentColor;
            // Exactly one of three branches runs: ongoing, then succeeded, then everything else
            // (cancelled or failed). Each sets accentColor, which is applied after the branch.
            if (item.isOngoing()) {
                accentColor = ContextCompat.getColor(this.context, R.color.peach_60);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.VISIBLE);
                String timeToLive = item.getTimeToLive();
                // When timeToLive is non-empty it is shown first, and then replaced with the
                // today_end text in peach_80 if it contains either marker. A string with neither
                // marker stays as given.
                if (timeToLive != null && timeToLive.length() != 0) {
                    try {
                        binding.statusText.setText(item.getTimeToLive());
                        CharSequence hoursText = binding.statusText.getText();
                        // Hours or minutes left means the funding ends today
                        if (!StringsKt.contains(hoursText, "시간", false)) {
                            CharSequence minutesText = binding.statusText.getText();
                            if (StringsKt.contains(minutesText, "분", false)) {
                                binding.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.peach_80));
                                binding.statusText.setText(this.context.getString(R.string.today_end));
                            }
                        } else {
                            binding.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.peach_80));
                            binding.statusText.setText(this.context.getString(R.string.today_end));
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    binding.statusText.setText(item.getTimeToLive());
                }
            } else if (item.isSucceeded()) {
                binding.statusText.setText(this.context.getString(R.string.funding_succeeded));
                accentColor = ContextCompat.getColor(this.context, R.color.gray_70);
                binding.daysText.setTextColor(accentColor);
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(100);
            } else {
                binding.subtitleText.setVisibility(View.GONE);
                // Only the exact state "cancelled" gets the cancelled text; every other state that
                // is neither ongoing nor succeeded is shown as failed, with the subtitle hidden.
                binding.statusText.setText(this.context.getString(Objects.equals(item.getState(), "cancelled") ? R.string.funding_cancelled : R.string.funding_failed));
                accentColor = ContextCompat.getColor(this.context, R.color.gray_50);
                binding.daysText.setTextColor(accentColor);
                binding.subtitleText.setVisibility(View.GONE);
                binding.progressBar.setProgress(100);
                binding.subtitleText.setTextColor(accentColor);
            }

            // Applies the branch's accent to the progress tint and daysText, overriding the
            // daysText colour some branches set earlier.
            binding.progressBar.setProgressTintList(ColorStateList.valueOf(accentColor));
            binding.daysText.setTextColor(accentColor);
            // Reads the flag written by setLike above, so the bookmark icon and frame background
            // match the heart icon's choice.
            if (item.isLike()) {
                binding.bookmarkIcon.setImageResource(R.drawable.icon_notification_line_small_on);
                binding.thumbnailFrame.setBackgroundResource(R.drawable.selector_rounded_stroke_gray_30_radius1);
            } else {
                binding.bookmarkIcon.setImageResource(R.drawable.icon_notification_line_small_off);
                binding.thumbnailFrame.setBackgroundResource(R.drawable.selector_rounded_gray70_radius1);
            }

            // Called on every bind, even with null, so a recycled card drops any nested list left
            // from its previous item.
            this.bindSimilarItems(item.getSimilarItems());
            ArrayList<String> keywordList = item.getPopularKeywordList();

            if (keywordList != null && !keywordList.isEmpty()) {
                binding.statusContent.getRoot().setVisibility(View.VISIBLE);
                // Old chips are removed before new ones are added; otherwise a recycled holder
                // would pile chips up across binds.
                binding.statusContent.getRoot().setOnClickListener(null);
                binding.statusContent.flexLayout.removeAllViews();

                for (String text : keywordList) {
                    SimpleBinding keywordBinding = SimpleBinding.inflate(LayoutInflater.from(this.context));
                    // -2 is WRAP_CONTENT in both directions. Each chip gets an 8dp end margin and
                    // an 8dp top margin so that wrapped rows stay spaced apart.
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
                    params.setMarginEnd(ContextExtensionsKt.dpToPx(this.context, 8.0F));
                    params.topMargin = ContextExtensionsKt.dpToPx(this.context, 8.0F);
                    keywordBinding.textView.setText(text);
                    // A new MultiClickListener is built for each chip, taking this holder and that
                    // chip's binding.
                    keywordBinding.getRoot().setOnClickListener(new MultiClickListener(this, keywordBinding));
                    binding.statusContent.flexLayout.addView(keywordBinding.getRoot(), params);
                }
            } else {
                binding.statusContent.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Always starts by emptying and hiding loadingFrame and making the bottom padding equal the
     * top padding. A non-null item then inflates a fresh horizontal list into the frame and sets
     * the bottom padding to 4dp.
     */
    public final void bindSimilarItems(SimilarItem item) {
        binding.loadingFrame.removeAllViews();
        binding.loadingFrame.setVisibility(View.GONE);
        ViewGroup footerLayout = (ViewGroup) binding.getRoot();
        // Left and right padding are forced to 0 and the bottom is copied from the current top,
        // which resets any earlier 4dp bottom.
        footerLayout.setPadding(0, footerLayout.getPaddingTop(), 0, footerLayout.getPaddingTop());
        if (item != null) {
            binding.loadingFrame.setVisibility(View.VISIBLE);
            ViewGroup similarFooter = (ViewGroup) binding.getRoot();
            similarFooter.setPadding(0, similarFooter.getPaddingTop(), 0, ContextExtensionsKt.dpToPx(this.context, 4.0F));
            RecyclerListBinding2 listBinding = RecyclerListBinding2.inflate(LayoutInflater.from(this.context));
            binding.loadingFrame.addView(listBinding.getRoot());
            TextView emptyText = listBinding.emptyText;
            String screenSection = item.getScreenSection();
            // The header text is lover_project_search when the screen section contains that
            // marker; a null section or any other text gives similar_project_search.
            emptyText.setText(screenSection != null && StringsKt.contains(screenSection, "좋아할", false)
                    ? this.context.getString(R.string.lover_project_search)
                    : this.context.getString(R.string.similar_project_search));
            ProjectGridAdapter attribution = new ProjectGridAdapter(this.context, 3, item.getScreenSection(), false, false, null, false);
            // The nested adapter shares the holder's imageIds for its liked state.
            attribution.setLikedIds(this.imageIds);
            // Two and a half cards fit across the screen
            attribution.setImageWidth((int) ((ContextExtensionsKt.getScreenWidth(this.context) - ContextExtensionsKt.dpToPx(this.context, 56.0F)) / 2.5));
            // Of all these callbacks, only onProjectLiked does anything; every other event from
            // the nested list is dropped.
            attribution.listener = new BaseListAdapter2.ItemActionListener() {
                @Override
                public void onCountChanged(String key, int count) {
                }

                @Override
                public void onCopyLink(String url) {
                }

                @Override
                public void onPositionSelected(int position) {
                }

                @Override
                public void onProjectClicked(ProjectContentsElement project, boolean isLike) {
                }

                @Override
                public void onProjectLiked(ProjectContentsElement project, boolean isLike) {
                    // A like in the nested list is forwarded to the holder's callback as
                    // onProjectClicked, the same call updateLikeState makes.
                    BaseListAdapter2.ItemActionListener cb = ProjectCardViewHolder.this.callback;
                    if (cb != null) {
                        cb.onProjectClicked(project, isLike);
                    }
                }

                @Override
                public void onSaveState(Bundle state) {
                }

                @Override
                public void onShareLink(String url) {
                }

                @Override
                public void onStateChanged(int position, String key) {
                }

                @Override
                public void onToggleChanged(String key, boolean isChecked) {
                }
            };
            // A raw cast passes the similar list to addItems without a generic type check.
            attribution.addItems((ArrayList) item.getSimilarList());
            // Keeps at most one spacing decoration by removing any existing one at index 0 before
            // adding the 8dp decoration.
            if (listBinding.listView.getItemDecorationCount() > 0) {
                listBinding.listView.removeItemDecorationAt(0);
            }

            RecyclerView listView = listBinding.listView;
            listView.addItemDecoration(new GridSpacingItemDecoration(1, ContextExtensionsKt.dpToPx(this.context, 8.0F), false, 0, null, 16));
            listView.setAdapter(attribution);
            // Orientation 0 is horizontal, not reversed.
            listView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
            listView.addOnItemTouchListener(this.touchListener);
        }
    }

    /**
     * requestCode is fixed at 2000 and the referrer is kept as given, including null.
     */
    public ProjectCardViewHolder(Context context, ProjectThinItemBinding binding, String referrer) {
        super(context, binding.getRoot());

        this.binding = binding;
        this.referrer = referrer;
        this.requestCode = 2000;
        // Keeps the parent from intercepting horizontal drags on the nested list
        this.touchListener = new RecyclerView.OnItemTouchListener() {
            // The ACTION_DOWN point, kept so later move events can measure how far the finger has
            // travelled from it.
            public float downX;
            public float downY;

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // getAction is compared with raw codes: 0 is ACTION_DOWN and 2 is ACTION_MOVE.
                // Other actions change nothing.
                switch (e.getAction()) {
                    case 0:
                        this.downX = e.getX();
                        this.downY = e.getY();
                        // On touch down the parent of the card's root is blocked from intercepting
                        // right away, before the direction of the drag is known.
                        ProjectCardViewHolder.this.binding.getRoot().getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case 2:
                        float dX = e.getX();
                        float dY = e.getY();
                        float deltaX = Math.abs(dX - this.downX);
                        float deltaY = Math.abs(dY - this.downY);
                        // Ties count as horizontal. A move of 30px across and 10px down keeps the
                        // parent blocked; 10px across and 30px down lets the parent take the drag
                        // as a vertical scroll.
                        if (deltaY <= deltaX) {
                            ProjectCardViewHolder.this.binding.getRoot().getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            ProjectCardViewHolder.this.binding.getRoot().getParent().requestDisallowInterceptTouchEvent(false);
                        }
                }

                // Returning false means the nested list still handles its own touches; this
                // listener only steers the parent.
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };
    }

    /**
     * Ignores both the referrer and defaultsMask and passes a null referrer, so these holders
     * never send ad click reports.
     */
    public ProjectCardViewHolder(Context context, ProjectThinItemBinding binding, String referrer, int defaultsMask) {
        this(context, binding, null);
    }
}
