/*
 * Turns a project's state and dates into the status and explanation texts of a project row.
 * getStatusText maps terminal funding states to fixed strings and otherwise returns the project's
 * time-to-live text. updateExplain compares openedAt with the current time and checks endDate.
 * From these it decides whether countView shows a warning through showNegativeExplain or a neutral
 * funding plan line.
 */
package app.contents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProjectContentsBinding3;
import app.deeplink.TextFormatKt;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * A ViewHolder that displays project status information including dates, duration, and completion state.
 */
public final class ProjectStatusViewHolder extends RecyclerView.ViewHolder {
    public BaseListAdapter2.ItemActionListener listener;
    public int count;
    public GlideRequestBuilder<Drawable> imageRequest;
    public final Context context;
    public final ProjectContentsBinding3 binding;
    public final String projectState;
    public int textColorRes;
    public boolean expanded;

    public ProjectStatusViewHolder(
            @NonNull Context context,
            @NonNull ProjectContentsBinding3 binding,
            @NonNull final String state
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(state, "projectState");
        this.context = context;
        this.binding = binding;
        this.projectState = state;
    }

    /**
     * Returns null when project is null, or when its state is none of the four listed and its time
     * to live is null.
     */
    public final String getStatusText(final ProjectContentsElement project) {
        String state = project != null ? project.getState() : null;
        if (state != null) {
            switch (state) {
                case "failed":
                    return this.context.getString(R.string.funding_failed);
                case "succeeded_balanced":
                case "succeeded_not_balanced":
                    return this.context.getString(R.string.funding_succeeded);
                case "cancelled":
                    return this.context.getString(R.string.funding_cancelled_for_creator);
                default:
                    break;
            }
        }
        return (project != null ? project.getTimeToLive() : null);
    }

    /**
     * Sets visibility, peach colour, text and a left error icon together on countView, so none of
     * these properties is left over from an earlier bind.
     */
    public final void showNegativeExplain(Context context, final String message) {
        TextView textView = this.binding.countView;
        View it = textView;
        it.setVisibility(View.VISIBLE);
        ((TextView) it).setTextColor(ContextCompat.getColor(context, R.color.peach_80));
        ((TextView) it).setText(message);
        ((TextView) it).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_error), null, null, null);
    }

    /**
     * Cases in order: no openedAt gives change_open_plain; an opening 24 h or more before now
     * gives change_open_plain; otherwise a non-empty end date gives the gray funding_plan line;
     * failing that, change_end_plain is shown.
     */
    public final void updateExplain(ProjectContentsElement project, Context context) {
        Date openedDate;
        Calendar calendar = Calendar.getInstance();
        if (!(project != null)) {
            openedDate = null;
        } else {
            String openedAt = project.getOpenedAt();
            openedDate = openedAt != null ? TextFormatKt.parseIsoDateTime(openedAt) : null;
        }

        // diff is negative when the opening lies in the past. It is null when parseIsoDateTime
        // yields null for the stored text.
        Long diff = openedDate != null ? (openedDate.getTime() - calendar.getTimeInMillis()) : null;
        if (((project != null ? project.getOpenedAt() : null) != null && (project != null ? project.getOpenedAt() : null).length() != 0)) {
            // Opened at least a day ago
            if (!(diff == null || -86400000L < diff)) {
                String message = context.getString(R.string.change_open_plain);
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.change_open_plain)");
                showNegativeExplain(context, message);
            } else if ((project != null ? project.getEndDate() : null) != null && (project != null ? project.getEndDate() : null).length() != 0) {
                final String message = context.getString(R.string.funding_plan, project.getEndDate(), project.getDuration());
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026ndDate, project.duration)");
                TextView explainView = this.binding.countView;
                Intrinsics.checkNotNullExpressionValue(explainView, "setPositiveExplain$lambda$2");
                View view = explainView;
                view.setVisibility(View.VISIBLE);
                ((TextView) view).setTextColor(ContextCompat.getColor(context, R.color.gray_60));
                ((TextView) view).setText(message);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                final String message = context.getString(R.string.change_end_plain);
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.change_end_plain)");
                showNegativeExplain(context, message);
            }
        } else {
            final String message = context.getString(R.string.change_open_plain);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.change_open_plain)");
            showNegativeExplain(context, message);
        }

    }
}
