/*
 * Shows paged ProjectContentsElement rows in a RecyclerView with one view type fixed at
 * construction: 1 creates ProjectOpenViewHolder rows and any other value creates
 * ProjectCardViewHolder rows. Both are inflated from ProjectThinItemBinding. The adapter holds a
 * like-id list, two prebuilt Glide requests and optional label fields, and onBindViewHolder copies
 * them into each holder it binds. updateLike, updateSimilarItems, clearSimilarItems and
 * updateLikedCount change the already loaded items in place and then call notifyItemChanged, so
 * rows redraw from the changed objects without a new paging submission. ProjectDiffCallback
 * decides item identity and content equality when new paging data arrives.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.contents.BaseProjectViewHolder;
import app.contents.ProjectCardViewHolder;
import app.contents.ProjectOpenViewHolder;
import app.databinding.ProjectThinItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.CurationSection;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.SimilarItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 프로젝트 목록을 페이징으로 보여주는 어댑터
 */
public final class CollectionListAdapter extends PagingDataAdapter<ProjectContentsElement, RecyclerView.ViewHolder> {

    /**
     * Ids of liked projects, handed to every BaseProjectViewHolder on bind and written to shared
     * preferences by updateLike. setLikeList swaps the list object itself, while updateLikeList
     * replaces its contents.
     */
    public ArrayList<String> likeList;
    public final BaseListAdapter2.ItemActionListener callback;
    public final Context context;
    /**
     * Returned for every position by getItemViewType and tested in onCreateViewHolder, so all rows
     * share one holder class.
     */
    public int viewType;
    public final String referrer;
    /**
     * Both requests are built once in the constructor and passed to each holder through
     * bindRequests, so every row loads with the same size and cache settings.
     */
    public final GlideRequestBuilder<Drawable> imageRequest;
    public final GlideRequestBuilder<Drawable> iconRequest;

    /**
     * Copied to each BaseProjectViewHolder after its bind call. When likedCount is null,
     * ProjectOpenViewHolder rows then get a title-based label instead.
     */
    @Nullable
    public String label;
    @Nullable
    public BaseListAdapter2.ItemActionListener itemListener;
    @Nullable
    public String subtitle;
    /**
     * Any non-null value skips the ProjectOpenViewHolder label and section-heading logic in
     * onBindViewHolder.
     */
    @Nullable
    public Integer likedCount;

    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }

    /**
     * Every row whose id matches is updated. An id is added to likeList only if it is not already
     * there, and the list is saved once per match.
     */
    public final void updateLike(String id, boolean like) {
        int size = this.getItemCount();

        for (int i = 0; i < size; ++i) {
            ProjectContentsElement item = this.getItem(i);
            // A row whose page is not loaded yet gives a null id here, so it matches only when id
            // itself is null; the element null check below then skips setLike for it.
            if (Objects.equals(item != null ? item.getId() : null, id)) {
                ProjectContentsElement element = this.getItem(i);
                if (element != null) element.setLike(like);
                if (like) {
                    if (!this.likeList.contains(id)) this.likeList.add(id);
                } else {
                    // ArrayList.remove(Object) drops only the first equal entry. An absent id
                    // leaves the list unchanged, but the list is still saved.
                    this.likeList.remove(id);
                }
                SharedPreferenceExtentionKt.saveLikeList(this.context, this.likeList);
                this.notifyItemChanged(i);
            }
        }
    }

    // id 에 해당하는 위치를 찾는다
    public final int findPosition(String id) {
        // Scans rows from the top and stops at the first id match, so with duplicate ids the
        // lowest index wins; -1 means no row has the id.
        int size = this.getItemCount();
        int position = -1;
        for (int i = 0; i < size; i++) {
            ProjectContentsElement item = this.getItem(i);
            if (Objects.equals(item != null ? item.getId() : null, id)) {
                position = i;
                break;
            }
        }
        return position;
    }

    // 모든 유사 아이템을 삭제
    public final void clearSimilarItems() {
        int size = this.getItemCount();

        for (int i = 0; i < size; ++i) {
            ProjectContentsElement item = this.getItem(i);
            // Recorded before clearing so that only rows that actually lost similar items are
            // redrawn; rows already at null are set again but not notified.
            boolean hadSimilar = (item != null ? item.getSimilarItems() : null) != null;
            ProjectContentsElement element = this.getItem(i);
            if (element != null) element.setSimilarItems(null);
            if (hadSimilar) {
                this.notifyItemChanged(i);
            }
        }

    }

    // 좋아요 목록 업데이트
    public final void updateLikeList(@Nullable ArrayList<String> likes) {
        // A null argument changes nothing and redraws nothing. Otherwise the contents are replaced
        // in place, keeping the same list object, and every row is rebound.
        if (likes != null) {
            likeList.clear();
            likeList.addAll(likes);
            notifyItemRangeChanged(0, this.getItemCount());
        }
    }

    // 아이템에 해당하는 유사 아이템 매칭
    public final int updateSimilarItems(@NotNull String projectId, @NotNull SimilarItem item) {
        int position = -1;
        int size = this.getItemCount();

        for (int i = 0; i < size; ++i) {
            ProjectContentsElement projectItem = this.getItem(i);
            SimilarItem currentSimilar = projectItem != null ? projectItem.getSimilarItems() : null;
            boolean sameList = Objects.equals(currentSimilar != null ? currentSimilar.getSimilarList() : null,
                    item.getSimilarList());

            // 이미 같은 유사 아이템이 붙어 있으면 더 진행하지 않는다
            if (sameList) {
                break;
            }

            ProjectContentsElement itemById = this.getItem(i);
            String id = itemById != null ? itemById.getId() : null;
            if (Objects.equals(id, projectId)) {
                projectItem = this.getItem(i);
                if (projectItem != null) projectItem.setSimilarItems(item);
                this.notifyItemChanged(i);
                position = i;
            } else {
                boolean hadSimilar = (projectItem != null ? projectItem.getSimilarItems() : null) != null;
                projectItem = this.getItem(i);
                if (projectItem != null) projectItem.setSimilarItems(null);
                if (hadSimilar) {
                    this.notifyItemChanged(i);
                }
            }
        }

        return position;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Null for a row whose page is not loaded yet; that null is passed on to the holders as
        // is.
        ProjectContentsElement item = this.getItem(position);
        if (holder instanceof BaseProjectViewHolder) {
            BaseProjectViewHolder baseProjectViewHolder = (BaseProjectViewHolder) holder;
            baseProjectViewHolder.callback = this.callback;
            baseProjectViewHolder.setImageIds(this.likeList);
            baseProjectViewHolder.bindRequests(this.imageRequest, this.iconRequest);
            baseProjectViewHolder.bind(item);
            baseProjectViewHolder.label = this.label;
            baseProjectViewHolder.subtitle = this.subtitle;
        }

        if (holder instanceof ProjectCardViewHolder) {
            ProjectCardViewHolder projectCardViewHolder = (ProjectCardViewHolder) holder;
            projectCardViewHolder.itemListener = this.itemListener;
            projectCardViewHolder.bindSimilarItems(item != null ? item.getSimilarItems() : null);
        }

        // With likedCount null, ProjectOpenViewHolder rows get a label built from the item title
        // and use percentText as a section heading.
        if (this.likedCount == null && holder instanceof ProjectOpenViewHolder) {
            ProjectOpenViewHolder projectOpenViewHolder = (ProjectOpenViewHolder) holder;
            projectOpenViewHolder.label = "기획전/" + (item != null ? item.getTitle() : null);

            CurationSection section = item != null ? item.getSection() : null;
            // The heading shows on the first row and wherever the section title differs from the
            // previous row's: for sections X, X, Y it shows X at 0, is hidden at 1 and shows Y at
            // 2. A null or empty title hides it.
            if (position == 0) {
                String sectionTitle = section != null ? section.getTitle() : null;
                if (sectionTitle != null && sectionTitle.length() != 0) {
                    TextView sectionView = projectOpenViewHolder.binding.percentText;
                    sectionView.setText(sectionTitle);
                    sectionView.setVisibility(View.VISIBLE);
                    return;
                }

                projectOpenViewHolder.binding.percentText.setVisibility(View.GONE);
            } else {
                // Only a negative position reaches this guard, which keeps getItem(position - 1)
                // in range.
                if (position <= 0) {
                    return;
                }

                String currentSectionTitle = section != null ? section.getTitle() : null;
                // If the previous row is not loaded, its title counts as null, so a non-empty
                // current title is shown.
                ProjectContentsElement preItem = this.getItem(position - 1);
                CurationSection preSection = preItem != null ? preItem.getSection() : null;
                String preSectionTitle = preSection != null ? preSection.getTitle() : null;
                // 이전 아이템과 섹션이 달라질 때만 섹션 제목을 표시
                if (!Objects.equals(preSectionTitle, currentSectionTitle)) {
                    String sectionTitle = section != null ? section.getTitle() : null;
                    if (sectionTitle != null && sectionTitle.length() != 0) {
                        TextView sectionView = projectOpenViewHolder.binding.percentText;
                        sectionView.setText(sectionTitle);
                        sectionView.setVisibility(View.VISIBLE);
                        return;
                    }

                    projectOpenViewHolder.binding.percentText.setVisibility(View.GONE);
                } else {
                    projectOpenViewHolder.binding.percentText.setVisibility(View.GONE);
                }
            }
        }

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int position) {
        // The int parameter carries the view type despite its name, but the field viewType decides
        // the holder class. Only ProjectCardViewHolder receives referrer.
        if (viewType == 1) {
            Context ctx = this.context;
            ProjectThinItemBinding root = ProjectThinItemBinding.inflate(LayoutInflater.from(ctx), parent, false);
            return new ProjectOpenViewHolder(ctx, root);
        } else {
            Context ctx = this.context;
            ProjectThinItemBinding root = ProjectThinItemBinding.inflate(LayoutInflater.from(ctx), parent, false);
            return new ProjectCardViewHolder(ctx, root, this.referrer);
        }
    }

    // 좋아요 수 캐시를 갱신하고 해당 위치를 다시 그린다
    public final void updateLikedCount(@NotNull String projectId, @Nullable Integer likedCount) {
        // Finds the first loaded item with projectId in the snapshot and uses its index in that
        // same list as the position to update; an unknown id does nothing.
        ProjectContentsElement element = snapshot().getItems().stream()
                .filter(it -> Objects.equals(projectId, it.getId())).findFirst().orElse(null);

        if (element != null) {
            int position = snapshot().getItems().indexOf(element);

            ProjectContentsElement item = CollectionListAdapter.this.getItem(position);
            if (item != null) item.setLikedCountCache(likedCount);
            notifyItemChanged(position);
        }
    }

    /**
     * Keeps the passed list itself rather than a copy. Null keeps the old list, but every row is
     * still redrawn.
     */
    public final void setLikeList(@Nullable ArrayList<String> likes) {
        if (likes != null) {
            this.likeList = likes;
        }

        notifyDataSetChanged();
    }

    // 기본값용 생성자로 referrer 는 항상 null 로 넘긴다
    public CollectionListAdapter(Context context, BaseListAdapter2.ItemActionListener callback, ArrayList likes, int viewType, String referrer, int mask) {
        this(context, callback, likes, viewType, null);
    }

    /**
     * likes is copied, so the adapter's list is independent of the caller's.
     */
    public CollectionListAdapter(@NotNull Context context, @NotNull BaseListAdapter2.ItemActionListener selector, @NotNull ArrayList<String> likes, int viewType, String referrer) {
        super(new CollectionListAdapter.ProjectDiffCallback());
        this.context = context;
        this.callback = selector;
        this.likeList = new ArrayList<>(likes);
        this.viewType = viewType;
        this.referrer = referrer;

        // Cover request: 128 by 96 dp, full disk caching, memory cache on, gray placeholder while
        // loading.
        GlideRequestBuilder<Drawable> imageRequest = GlideApp.with(context).asDrawable()
                .override(ContextExtensionsKt.dpToPx(context, 128.0F), ContextExtensionsKt.dpToPx(context, 96.0F))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(R.drawable.rect_gray_40);
        this.imageRequest = imageRequest;

        // Icon request: a 24 dp square, circle-cropped, keeping only the transformed resource on
        // disk.
        GlideRequestBuilder<Drawable> request2 = GlideApp.with(context).asDrawable()
                .override(ContextExtensionsKt.dpToPx(context, 24.0F))
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        this.iconRequest = request2;
    }

    /**
     * Rows count as the same item only when permalink, cover URL and ads flag all match, so a new
     * cover URL makes the differ treat a row as removed and inserted. Content equality checks six
     * fields; others, such as the liked-count cache, never mark a row as changed.
     */
    public static final class ProjectDiffCallback extends DiffUtil.ItemCallback<ProjectContentsElement> {
        @Override
        public boolean areItemsTheSame(@NotNull ProjectContentsElement oldItem, @NotNull ProjectContentsElement newItem) {
            return Objects.equals(oldItem.getPermalink(), newItem.getPermalink())
                    && Objects.equals(oldItem.getCoverImageUrl(), newItem.getCoverImageUrl())
                    && Objects.equals(oldItem.isAds(), newItem.isAds());
        }

        @Override
        public boolean areContentsTheSame(@NotNull ProjectContentsElement oldItem, @NotNull ProjectContentsElement newItem) {
            return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                    && Objects.equals(oldItem.getCoverImageUrl(), newItem.getCoverImageUrl())
                    && Objects.equals(oldItem.getState(), newItem.getState())
                    && oldItem.isLike() == newItem.isLike()
                    && Objects.equals(oldItem.getSimilarItems(), newItem.getSimilarItems())
                    && Objects.equals(oldItem.isAds(), newItem.isAds());
        }
    }
}
