/*
 * Shows one state's section of the user's projects and lets ListAdapter diff each new list. The
 * caller sets totalCount and the listener, then passes the whole list so far to submitProjects,
 * which records hasNext and works out the current page. A tap on the more link asks the listener
 * for page + 1 of this state. The caller's next submitProjects call, with the longer list, then
 * moves the page forward.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;

import java.util.List;

/**
 * One section of the user's created projects, for one state. The first row carries the section
 * title with its total count, the last row a "more" link while the server has further pages, and
 * draft rows a delete button.
 */
public final class MyProjectAdapter extends ListAdapter<ProjectContentsElement, MyProjectAdapter.MyProjectViewHolder> {
    public final Context context;
    public final String state;
    /**
     * Read only during bind, so a new value shows once rows are bound again, for example after the
     * next submitProjects.
     */
    public int totalCount;
    public boolean hasNext;
    public int page = 1;
    public BaseListAdapter2.ItemActionListener listener;

    public MyProjectAdapter(Context context, String state) {
        super(new ProjectDiffCallback());
        this.context = context;
        this.state = state;
    }

    public void setListener(BaseListAdapter2.ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * The list is the whole section so far; each call with more rows than before counts as the
     * next page.
     */
    public void submitProjects(List<ProjectContentsElement> projects, boolean hasNext) {
        this.hasNext = hasNext;
        // Pages hold 20 rows, rounded up: 45 rows give (45 + 19) / 20 = 3, and a null or empty
        // list still counts as page 1.
        this.page = projects == null ? 1 : Math.max(1, (projects.size() + 19) / 20);
        // Binds every row again after the diff. The header count and the position of the last row
        // can change even for rows the diff keeps.
        submitList(projects, () -> notifyItemRangeChanged(0, getItemCount()));
    }

    @NonNull
    @Override
    public MyProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyProjectViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_project, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyProjectViewHolder holder, int position) {
        ProjectContentsElement item = getItem(position);
        holder.sectionText.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.sectionText.setText(context.getString(R.string.my_project_section, state, totalCount));
        holder.titleText.setText(item.getTitle());
        // Only the state "draft" shows the button. A null state compares false instead of
        // throwing.
        holder.deleteButton.setVisibility("draft".equals(state) ? View.VISIBLE : View.GONE);
        holder.deleteButton.setOnClickListener(v -> {
            if (listener != null) {
                // A delete tap reports the project's uuid through onCopyLink.
                listener.onCopyLink(item.getUuid());
            }
        });
        boolean last = position == getItemCount() - 1;
        holder.moreText.setVisibility(last && hasNext ? View.VISIBLE : View.GONE);
        holder.moreText.setOnClickListener(v -> {
            if (listener != null) {
                // Asks for the next page of this state: with 45 rows the page is 3, so page 4 is
                // requested.
                listener.onStateChanged(page + 1, state);
            }
        });
    }

    public static final class MyProjectViewHolder extends RecyclerView.ViewHolder {
        public final TextView sectionText;
        public final TextView titleText;
        public final ImageView deleteButton;
        public final TextView moreText;

        public MyProjectViewHolder(View view) {
            super(view);
            this.sectionText = view.findViewById(R.id.tv_section);
            this.titleText = view.findViewById(R.id.tv_title);
            this.deleteButton = view.findViewById(R.id.iv_delete);
            this.moreText = view.findViewById(R.id.tv_more);
        }
    }

    public static final class ProjectDiffCallback extends DiffUtil.ItemCallback<ProjectContentsElement> {
        @Override
        public boolean areItemsTheSame(@NonNull ProjectContentsElement oldItem, @NonNull ProjectContentsElement newItem) {
            // Rows match by uuid. A row with a null uuid matches nothing, so the diff treats it as
            // removed and inserted again.
            return oldItem.getUuid() != null && oldItem.getUuid().equals(newItem.getUuid());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ProjectContentsElement oldItem, @NonNull ProjectContentsElement newItem) {
            return oldItem.equals(newItem);
        }
    }
}
