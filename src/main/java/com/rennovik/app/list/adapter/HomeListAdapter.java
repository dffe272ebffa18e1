/*
 * Drives the home screen list, where each element is a section chosen by its card type string.
 * getItemViewType maps that string, or for DEFAULT cards a substring of the title, to an integer
 * view type. onCreateViewHolder builds the matching section holder, usually with a fresh project
 * grid adapter recorded in cardModels, and onBindViewHolder binds card holders and rebuilds the
 * hero pager. The attach and detach callbacks start and cancel the sections' timers.
 * indexOfElement locates a section by order and title so that removeElement and updateDataList can
 * change it in place.
 */
package com.rennovik.app.list.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.HomeListWidgetBinding;
import app.databinding.PagerContentBinding;
import app.home.AdsSectionHolder;
import app.home.CollectionSectionHolder;
import app.home.CountdownSectionHolder;
import app.home.FavoriteCategoryViewHolder;
import app.home.HeroBannerViewHolder;
import app.home.HeroPageChangeCallback;
import app.home.HeroPagerTouchListener;
import app.home.HomeBannerBinder;
import app.home.HomeCardViewHolder;
import app.home.HomeContentsBinder;
import app.home.HomeProjectsViewHolder;
import app.home.HorizontalListViewHolder;
import app.home.HorizontalSectionHolder;
import app.home.ListSectionHolder;
import app.home.NoopProjectListener;
import app.home.RecentlyViewedViewHolder;
import app.home.SteadioClubViewHolder;
import app.home.SteadioListViewHolder;
import app.home2.BannerAutoScroller;

import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.HeroItem;
import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeListAdapter extends BaseListAdapter2<RecyclerView.ViewHolder, HomeListElement> {
    /**
     * Used for every inflation and every child adapter, including the hero holder, instead of the
     * parent view's context.
     */
    public final Context context;
    /**
     * Passed to the hero, countdown and banner holders, and used when their timers start on
     * attach.
     */
    public final Activity activity;
    public final HomeListener homeListener;
    
    /**
     * View type codes; getItemViewType and onCreateViewHolder must agree on each value. Codes 3,
     * 8, 15, 16, 17, 18, 21 and 23 are written as literals in both methods rather than as fields,
     * and 0 is the fallback for a null item or an unknown card type.
     */
    public final int popularType = 1;          // 인기
    public final int recentType = 2;           // 최근
    public final int endedType = 4;            // 마감임박
    public final int collectionType = 5;       // 기획전
    
    public final int limitType = 6;            // 한정
    public final int popularCreatorType = 7;   // 인기 크리에이터
    
    public final int newsType = 9;             // 크리에이터 새소식
    
    public final int bannerType = 10;           // 배너
    public final int interestType = 13;         // 나의 관심
    
    public final int heroType = 14;             // 히어로
    
    public final int shortcutType = 19;         // 바로가기
    public final int steadioType = 20;          // 스테디오
    public final int steadioClubType = 22;      // 스테디오 클럽
    
    /**
     * When this equals a bound card's type, onBindViewHolder adds top padding to RECENT, NEWS and
     * LIMIT cards. It is read only there and starts as null, so no padding is added until it is
     * set.
     */
    public String selectedCardType;
    
    /**
     * Overwritten each time a RECENT holder is created, so it refers to the adapter of the most
     * recently created one.
     */
    public RecentlyViewedProjectAdapter recentAdapter;
    /**
     * Gains one entry for every grid-backed holder that onCreateViewHolder builds; nothing in this
     * class removes entries.
     */
    public ArrayList<ProjectGridAdapter> cardModels = new ArrayList();
    /**
     * Null until a popular creator holder is created, and until then updateCreatorNames does
     * nothing; each later creation replaces it.
     */
    public PopularCreatorAdapter popularCreatorAdapter;
    
    public HomeListAdapter(Context context, Activity activity, HomeListener homeListener) {
        this.context = context;
        this.activity = activity;
        this.homeListener = homeListener;
    }
    
    @Override
    public int getItemViewType(int position) {
        HomeListElement item = getItem(position);
        // A null item has no card type and falls through to view type 0.
        String cardType = item != null ? item.getCard_type() : null;
        int type = 0;
        
        if (cardType != null) {
            // A card type not listed here leaves type at 0, which onCreateViewHolder handles in
            // its final branch with an unlabelled grid.
            switch (cardType) {
                case "POPULAR": {
                    type = this.popularType;
                    break;
                }
                
                case "RECENT": {
                    type = this.recentType;
                    break;
                }
                
                case "SIMILAR": {
                    type = 3;
                    break;
                }
                
                case "ENDED_AT": {
                    type = this.endedType;
                    break;
                }
                
                case "NEW": {
                    type = 8;
                    break;
                }

                case "COLLECTION": {
                    type = this.collectionType;
                    break;
                }
                
                case "LIMIT": {
                    type = this.limitType;
                    break;
                }
                
                case "ADS": {
                    type = 18;
                    break;
                }

                case "POPULAR_CREATOR": {
                    type = this.popularCreatorType;
                    break;
                }
                
                case "NEWS": {
                    type = this.newsType;
                    break;
                }
                
                case "BANNER": {
                    type = this.bannerType;
                    break;
                }
                
                case "HERO": {
                    type = this.heroType;
                    break;
                }
                
                case "SHORTCUT": {
                    type = this.shortcutType;
                    break;
                }
                
                case "STEADIO": {
                    type = this.steadioType;
                    break;
                }
                case "STEADIO_CLUB": {
                    type = this.steadioClubType;
                    break;
                }
                case "COUPON": {
                    type = 21;
                    break;
                }
                case "EDITOR_PICK": {
                    type = 17;
                    break;
                }
                
                case "RECOMMEND_SEARCH_WORD": {
                    type = 23;
                    break;
                }
                
                case "DEFAULT": {
                    //주목할만한 프로젝트
                    HomeListElement item1 = getItem(position);
                    String title = item1 != null ? item1.getTitle() : null;
                    // DEFAULT cards are told apart by case-sensitive title substrings checked in a
                    // fixed order, and the first match wins, so a title containing both of the
                    // first two phrases gets 16. A DEFAULT card whose title matches none of the
                    // three keeps type 0.
                    if (title != null && StringsKt.contains(title, "주목할", false)) {
                        type = 16;
                        break;
                    }
                    
                    //공개예정
                    HomeListElement item2 = getItem(position);
                    String title2 = item2 != null ? item2.getTitle() : null;
                    if (title2 != null && StringsKt.contains(title2, "공개예정", false)) {
                        type = 15;
                        break;
                    }
                    
                    //나의 관심
                    HomeListElement item3 = getItem(position);
                    String title3 = item3 != null ? item3.getTitle() : null;
                    if (title3 != null && StringsKt.contains(title3, "나의 관심", false)) {
                        type = this.interestType;
                        break;
                    }
                    
                    
                    break;
                }
                
            }
        }
        
        return type;
    }
    
    /**
     * Returns the position of the first element whose order and title both match, or -1. A null
     * order never matches, so it always yields -1. Example: with elements (3, "A") and (5, "B"),
     * indexOfElement(5, "B") returns 1, while (5, "A") returns -1 because both must match on the
     * same element.
     */
    public final int indexOfElement(Integer order, String title) {
        Iterator iterator = getItems().iterator();
        int index = 0;
        
        while (iterator.hasNext()) {
            HomeListElement element = (HomeListElement) iterator.next();
            boolean matchOrder = (order != null) && (element.getOrder() == order.intValue());
            // The title is compared only after the order matches; areEqual also lets a null title
            // match a null title.
            boolean matchTitle = matchOrder && Intrinsics.areEqual(element.getTitle(), title);
            
            if (matchTitle) {
                return index;
            }
            index++;
        }
        
        return -1;
    }
    public final void removeElement(Integer order, String title) {
        int index = this.indexOfElement(order, title);
        // An unmatched order and title leave the list untouched.
        if (index >= 0) {
            // The backing list shrinks before notifyItemRemoved so the RecyclerView sees the new
            // size when it updates.
            getItems().remove(index);
            this.notifyItemRemoved(index);
        }
        
    }
    
    public final void updateDataList(ArrayList<Object> data, Integer order, String title) {
        Intrinsics.checkNotNullParameter(data, "data");
        // An unmatched section is ignored, and the element's data list is replaced in place rather
        // than the element itself.
        int index = this.indexOfElement(order, title);
        if (index < 0) {
            return;
        }
        HomeListElement element = this.getItem(index);
        if (element != null) {
            element.setDataList(data);
        }
        
        // The row is rebound even when getItem returned null, so its holder rereads the element in
        // onBindViewHolder.
        this.notifyItemChanged(index);
    }
    public final void updateCreatorNames(ArrayList<String> data) {
        PopularCreatorAdapter adapter = this.popularCreatorAdapter;
        if (adapter != null) {
            // The followed set is replaced by data, not merged, and every creator row is redrawn
            // because any row's follow state may have changed.
            adapter.getFollowedPermalinks().clear();
            adapter.getFollowedPermalinks().addAll(data);
            adapter.notifyDataSetChanged();
        }
        
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        
        // Only card holders and the hero banner holder are bound here; any other holder type gets
        // no binding from this method.
        if(holder instanceof HomeCardViewHolder){
            
            // Reads the holder's binding adapter position rather than the position argument.
            HomeListElement item = this.getItem(holder.getBindingAdapterPosition());
            if (item != null) {
                ((HomeCardViewHolder) holder).bindItem(item, holder.getBindingAdapterPosition());
                
                // Padding is applied only when the card type equals selectedCardType; a null
                // selectedCardType matches only a card with a null type, and that card has no
                // branch below.
                if (Intrinsics.areEqual(this.selectedCardType, item.getCard_type())) {
                    String cardType = item.getCard_type();
                    if (cardType != null) {
                        // Each case confirms the label with equals, so only RECENT, NEWS or LIMIT
                        // get padding, each the same 26 dp converted to pixels at the top.
                        switch(cardType.hashCode()) {
                            case -1881589157:
                                if (cardType.equals("RECENT")) {
                                    ViewGroup recentContainer = ((HomeCardViewHolder) holder).binding.rootLayout;
                                    Context recentContext = recentContainer.getContext();
                                    Intrinsics.checkNotNullExpressionValue(recentContext, "this.context");
                                    recentContainer.setPadding(0, ContextExtensionsKt.dpToPx(recentContext, (float) 26), 0, 0);
                                }
                                break;
                            case 2392787:
                                if (cardType.equals("NEWS")) {
                                    ViewGroup newsContainer = ((HomeCardViewHolder) holder).binding.rootLayout;
                                    Context newsContext = newsContainer.getContext();
                                    Intrinsics.checkNotNullExpressionValue(newsContext, "this.context");
                                    newsContainer.setPadding(0, ContextExtensionsKt.dpToPx(newsContext, (float) 26), 0, 0);
                                }
                                break;
                            case 72438683:
                                if (cardType.equals("LIMIT")) {
                                    ViewGroup limitContainer = ((HomeCardViewHolder) holder).binding.rootLayout;
                                    Context limitContext = limitContainer.getContext();
                                    Intrinsics.checkNotNullExpressionValue(limitContext, "this.context");
                                    limitContainer.setPadding(0, ContextExtensionsKt.dpToPx(limitContext, (float) 26), 0, 0);
                                }
                        }
                    }
                }
            }
        }else if(holder instanceof HeroBannerViewHolder){
            HeroBannerViewHolder heroHolder = (HeroBannerViewHolder) holder;
            HomeListElement item = this.getItem(heroHolder.getBindingAdapterPosition());
            if (item != null) {
                int itemPosition = heroHolder.getBindingAdapterPosition();
                ArrayList<Object> dataList = item.getDataList();
                // itemCount is null when the element has no data list.
                heroHolder.itemCount = dataList != null ? Integer.valueOf(dataList.size()) : null;
                ArrayList<Object> heroList = item.getDataList();
                // The data list is taken as hero items without checking the element types; a null
                // list leaves heroItems null.
                heroHolder.heroItems = heroList instanceof ArrayList ? (ArrayList<HeroItem>) (ArrayList) heroList : null;
                ViewPager2 pager = heroHolder.binding.viewPager;
                // A recycled holder still has the callback it registered for its previous element.
                // That callback is removed first so that only one callback per holder reports page
                // changes.
                if (heroHolder.pageCallback != null) {
                    pager.unregisterOnPageChangeCallback(heroHolder.pageCallback);
                }
                // The new callback captures this element and its position.
                heroHolder.pageCallback = new HeroPageChangeCallback(heroHolder, item, itemPosition);
                pager.registerOnPageChangeCallback(heroHolder.pageCallback);

                // 히어로 배너 목록 교체
                ArrayList items = item.getDataList();
                // A missing data list becomes an empty one, so the pager adapter is cleared rather
                // than left showing old banners.
                if (items == null) {
                    items = new ArrayList<>();
                }
                // The hero adapter's own list is emptied and refilled in place, then fully
                // redrawn.
                heroHolder.adapter.getItems().clear();
                heroHolder.adapter.getItems().addAll(items);
                heroHolder.adapter.notifyDataSetChanged();

                // The holder is reset to the first page before the adapter is attached to the
                // pager.
                heroHolder.bindItem(0, heroHolder.adapter);
                heroHolder.binding.viewPager.setAdapter(heroHolder.adapter);
                // One touch listener instance is shared by the pager and the separator button.
                HeroPagerTouchListener touchListener = new HeroPagerTouchListener(heroHolder);
                heroHolder.binding.viewPager.setOnTouchListener(touchListener);
                heroHolder.binding.btnSeparator.setOnTouchListener(touchListener);
                heroHolder.binding.seperator.setVisibility(View.GONE);
                // The timer is started on every bind as well as in onViewAttachedToWindow.
                heroHolder.startTimer(heroHolder.activity);
                // A fresh listener replaces whatever the hero adapter had.
                heroHolder.adapter.listener = new NoopProjectListener(heroHolder);
            }
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        
        // Each branch inflates a fresh binding with this adapter's context and the parent,
        // unattached, and returns a different holder class; the label string given to each grid
        // differs per section.
        if(viewType == this.heroType){
            // 히어로 배너
            return new HeroBannerViewHolder(context, activity, new HeroBannerAdapter(this.context), PagerContentBinding.inflate(LayoutInflater.from(this.context), parent, false), homeListener);
        }
        
        //메인 - 주목할만한 프로젝트
        else if(viewType == 16){
            // Grid arguments vary by section: only the hot and ad grids get a non-null tag string,
            // only the ad grid passes true as the last argument, only the interest grid passes
            // true as the fifth, and only types 15 and 8 pass 0 as the second.
            ProjectGridAdapter cardModel = new ProjectGridAdapter(
                    this.context,
                    1,
                    "메인/주목할만한프로젝트",
                    true,
                    false,
                    "m-hot",
                    false
            );
            // Recorded in cardModels before the holder is built.
            this.cardModels.add(cardModel);
            Context holderContext = this.context;
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            return (new AdsSectionHolder(holderContext, binding, cardModel, homeListener, viewType));
        }
        
        //메인 - 공개예정
        else if(viewType == 15){
            ProjectGridAdapter cardModel = new ProjectGridAdapter(
                    this.context,
                    0,
                    "메인/공개예정",
                    true,
                    false,
                    null,
                    false
            );
            this.cardModels.add(cardModel);
            Context holderContext = this.context;
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            return (new AdsSectionHolder(holderContext, binding, cardModel, homeListener, viewType));
        }
        
        //메인 - 나의 관심
        else if(viewType == this.interestType){
            ProjectGridAdapter cardModel = new ProjectGridAdapter(
                    this.context,
                    1,
                    "메인/관심/",
                    true,
                    true,
                    null,
                    false
            );
            this.cardModels.add(cardModel);
            Context holderContext = this.context;
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            return (new FavoriteCategoryViewHolder(holderContext, binding, cardModel, homeListener));
        }
        // 인기
        else if (viewType == this.popularType) {
            return new HomeContentsBinder(context, HomeListWidgetBinding.inflate(LayoutInflater.from(context), parent, false), homeListener);
        } else if(viewType == this.recentType) {
            // Also stored in recentAdapter, replacing any earlier one.
            this.recentAdapter = new RecentlyViewedProjectAdapter(this.context, false, false, false, 14);
            
            
            return new HorizontalListViewHolder(context, HomeListWidgetBinding.inflate(LayoutInflater.from(context), parent, false), recentAdapter, homeListener);
        } else if (viewType == 3) {
            // SIMILAR
            ProjectGridAdapter cardModel = new ProjectGridAdapter(
                    this.context,
                    1,
                    "메인/비슷한",
                    true,
                    false,
                    null,
                    false
            );
            this.cardModels.add(cardModel);
            Context holderContext = this.context;
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            return (new AdsSectionHolder(holderContext, binding, cardModel, homeListener, viewType));
        } else if(viewType == this.collectionType){
            return (new CollectionSectionHolder(this.context, HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false)));
        }else if (viewType == this.limitType) {
            // 한정
            Context holderContext = this.context;
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            return (new ListSectionHolder(holderContext, binding));
        } else if (viewType == this.popularCreatorType) {
            // 인기 크리에이터
            this.popularCreatorAdapter = new PopularCreatorAdapter(this.context);
            Context holderContext = this.context;
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            return (new RecentlyViewedViewHolder(holderContext, binding, popularCreatorAdapter, homeListener));
        } else if(viewType == this.endedType){
            // 마감임박
            ProjectGridAdapter cardModel = new ProjectGridAdapter(
                    context,
                    1,
                    "메인/마감임박",
                    true,
                    false,
                    null,
                    false
            );
            this.cardModels.add(cardModel);
            Context holderContext = this.context;
            Activity holderActivity = this.activity;
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            // The countdown holder also receives the activity.
            return (new CountdownSectionHolder(holderContext, holderActivity, binding, cardModel, homeListener));
        } else if(viewType == 8){
            // 신규
            ProjectGridAdapter cardModel = new ProjectGridAdapter(
                    this.context,
                    0,
                    "메인/신규",
                    true,
                    false,
                    null,
                    false
            );
            this.cardModels.add(cardModel);
            Context holderContext = this.context;
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            return (new AdsSectionHolder(holderContext, binding, cardModel, this.homeListener, viewType));
        } else if(viewType == this.newsType){
            // 크리에이터 소식
            CreatorUpdateAdapter adapter = new CreatorUpdateAdapter(this.context);
            Context holderContext = this.context;
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            return (new HorizontalSectionHolder(holderContext, binding, adapter));
        } else if(viewType == this.bannerType){
            // 배너
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            Context holderContext = this.context;
            Activity holderActivity = this.activity;
            // The auto scroller is kept on the holder so that attach and detach can start and
            // cancel its timer.
            BannerAutoScroller autoScroller = new BannerAutoScroller(holderContext, holderActivity, binding);
            return (new HomeBannerBinder(binding, autoScroller));
        } else if(viewType == 17){
            // 에디터픽
            ProjectGridAdapter cardModel = new ProjectGridAdapter(
                    this.context,
                    1,
                    "메인/에디터픽",
                    true,
                    false,
                    null,
                    false
            );
            this.cardModels.add(cardModel);
            Context holderContext = this.context;
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            return (new AdsSectionHolder(holderContext, binding, cardModel, this.homeListener, viewType));
        } else if(viewType == 18){
            // 광고
            ProjectGridAdapter cardModel = new ProjectGridAdapter(
                    this.context,
                    1,
                    "메인/광고",
                    true,
                    false,
                    "m-ad",
                    true
            );
            this.cardModels.add(cardModel);
            Context holderContext = this.context;
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            return (new AdsSectionHolder(holderContext, binding, cardModel, this.homeListener, viewType));

        } else if(viewType == shortcutType) {
            // 바로가기
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            Context holderContext = this.context;
            ShortcutAdapter shortcutAdapter = new ShortcutAdapter(holderContext);
            return (new HomeProjectsViewHolder(holderContext, binding, shortcutAdapter));

        } else if(viewType == steadioType) {
            // STEADIO
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            Context holderContext = this.context;
            SteadioListAdapter steadioAdapter = new SteadioListAdapter(holderContext, false);

            return (new SteadioListViewHolder(holderContext, binding, steadioAdapter));
        }else if(viewType == steadioClubType){
            // STEADIO CLUB
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            Context holderContext = this.context;
            SteadioClubAdapter clubAdapter = new SteadioClubAdapter(holderContext, false);

            return (new SteadioClubViewHolder(holderContext, binding, clubAdapter));
        } else if(viewType == 21){
            // 쿠폰
            ProjectGridAdapter cardModel = new ProjectGridAdapter(
                    this.context,
                    1,
                    "메인/응원권",
                    true,
                    false,
                    null,
                    false
            );
            this.cardModels.add(cardModel);
            Context holderContext = this.context;
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            return (new AdsSectionHolder(holderContext, binding, cardModel, this.homeListener, viewType));
            
        } else if(viewType == 23){
            // 추천검색어
            ProjectGridAdapter cardModel = new ProjectGridAdapter(
                    this.context,
                    1,
                    "메인/검색",
                    true,
                    false,
                    null,
                    false
            );
            this.cardModels.add(cardModel);
            Context holderContext = this.context;
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            return (new AdsSectionHolder(holderContext, binding, cardModel, this.homeListener, viewType));
            
        }else{
            // 기타 프로젝트 리스트
            ProjectGridAdapter cardModel = new ProjectGridAdapter(
                    this.context,
                    1,
                    "",
                    true,
                    false,
                    null,
                    false
            );
            this.cardModels.add(cardModel);
            Context holderContext = this.context;
            HomeListWidgetBinding binding = HomeListWidgetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            return (new AdsSectionHolder(holderContext, binding, cardModel, this.homeListener, viewType));
        }
        
    }
    
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder)
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        
        // Any exception from starting a timer is caught and dropped, so attaching still reaches
        // the superclass call.
        try
        {
            if (holder instanceof HeroBannerViewHolder)
            {
                ((HeroBannerViewHolder) holder).startTimer(activity);
            }
            else if (holder instanceof CountdownSectionHolder)
            {
                ((CountdownSectionHolder) holder).startTimer(activity);
            }
            else if (holder instanceof HomeBannerBinder)
            {
                ((HomeBannerBinder) holder).autoScroller.startTimer();
            }
            
            
        }
        catch (Exception error)
        {
        }
        
        super.onViewAttachedToWindow(holder);
    }
    
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        
        try
        {
            // Hero holders stop through their own stopTimer. The countdown and banner timers are
            // cancelled here directly, and their fields are set to null so the holders no longer
            // keep the cancelled timers.
            if (holder instanceof HeroBannerViewHolder)
            {
                ((HeroBannerViewHolder) holder).stopTimer();
            }
            else if (holder instanceof CountdownSectionHolder)
            {
                Timer coutnDownTimer = ((CountdownSectionHolder) holder).timer;
                
                if (coutnDownTimer != null)
                {
                    coutnDownTimer.cancel();
                    ((CountdownSectionHolder) holder).timer = null;
                }
            }
            else if (holder instanceof HomeBannerBinder)
            {
                BannerAutoScroller scroller = ((HomeBannerBinder) holder).autoScroller;
                Timer autoScrollTimer = scroller.timer;
                if (autoScrollTimer != null)
                {
                    autoScrollTimer.cancel();
                    scroller.timer = null;
                }
            }
        }
        catch (Exception error)
        {
        }
        
        super.onViewDetachedFromWindow(holder);
    }
    
    /**
     * Callbacks from the home sections to the screen that hosts the list. This adapter only passes
     * the listener on to the holders it creates and never calls it itself.
     */
    public static interface HomeListener {
        public void onRefresh();

        public void onBannerClick(View view);
        
        public void onKeywordClick(String keyword, String title);
        
        public void onPageSelected(int position);
        
        public void onItemAction(int card, int sub_card, String option, String click_id);
        
        public void onProjectClick(int row, ProjectContentsElement option, boolean like);
        
        public void onLikeChanged(boolean like, ProjectContentsElement data);

        public void onMoreClick();

        public void onClickPopularViewAll();
    }
}
