/*
 * Shows a horizontal strip of projects with a live hours, minutes and seconds countdown to a
 * target time set at bind. bind fills the shared ProjectGridAdapter, computes targetTime and
 * starts a Timer. The timer's CountdownTask calls updateCountdown on the UI thread each second,
 * and that method reads targetTime from the holder. The timer is created only once per holder, so
 * later binds just change targetTime.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.home.MainViewModel;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.HomeListAdapter;
import com.rennovik.app.list.adapter.ProjectGridAdapter;

import app.base.ViewClickKt;
import app.databinding.HomeListWidgetBinding;
import app.decor.GridSpacingItemDecoration;
import app.deeplink.TextFormatKt;
import app.ui.ClickDispatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

public final class CountdownSectionHolder extends HomeCardViewHolder {

    public final Context context;
    public final HomeListWidgetBinding binding;
    public Timer timer;
    public final Activity activity;
    /**
     * Target moment in epoch milliseconds; null when the date round trip fails, which makes every
     * update a no-op.
     */
    public Long targetTime = 0L;
    public final ProjectGridAdapter adapter;
    public final HomeListAdapter.HomeListener listener;


    public CountdownSectionHolder(Context context, Activity activity, HomeListWidgetBinding binding , ProjectGridAdapter adapter, HomeListAdapter.HomeListener listener) {
        super(binding);
        this.context = context;
        this.activity = activity;
        this.binding = binding;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void bind(HomeListElement element) {
        if ( element.getDataList() == null || element.getDataList().isEmpty()) {
            itemView.setVisibility(View.GONE);
            itemView.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
            return;
        }
        super.bind(element);
        ArrayList<Object> elementList = element.getDataList() instanceof ArrayList ? element.getDataList() : null;
        adapter.clear();
        adapter.addItems(elementList != null ? elementList : new ArrayList<>());
        ViewClickKt.setDebouncedClickListener(binding.tvViewAll, new ClickDispatcher(this));
        binding.rvContents.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        if (binding.rvContents.getItemDecorationCount() == 0) binding.rvContents.addItemDecoration(new GridSpacingItemDecoration(1, ContextExtensionsKt.dpToPx(context, 8.0F), false, 0));
        // As in the other strips, only likes reach the home listener, always with index 0.
        adapter.listener = new BaseListAdapter2.ItemActionListener() {
            @Override
            public void onProjectLiked(ProjectContentsElement project, boolean liked) {
                if (listener != null)
                    listener.onProjectClick(0, project, liked);
            }

            @Override
            public void onProjectClicked(ProjectContentsElement project, boolean isLive) {

            }

            @Override
            public void onShareLink(String link) {

            }

            @Override
            public void onCopyLink(String link) {

            }

            @Override
            public void onStateChanged(int state, String startTime) {

            }

            @Override
            public void onSaveState(Bundle outState) {

            }

            @Override
            public void onCountChanged(String id, int count) {

            }

            @Override
            public void onToggleChanged(String id, boolean isVisible) {

            }

            @Override
            public void onPositionSelected(int index) {

            }
        };
        adapter.setLikedIds(MainViewModel.likedProjectIds.getValue());
        binding.rvContents.setAdapter(adapter);
        binding.rvContents.removeOnItemTouchListener(touchListener);
        binding.rvContents.addOnItemTouchListener(touchListener);
        // One day is added to the current moment, then formatted and parsed back, so the target is
        // whatever parseDate returns for formatDate's text of that moment.
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_YEAR, 1);
        Date date = TextFormatKt.parseDate(TextFormatKt.formatDate(now.getTime()));
        // The conditional's type is Long, so a failed parse stores null rather than throwing.
        targetTime = date != null ? date.getTime() : null;
        binding.layCountDown.setVisibility(View.VISIBLE);
        startTimer(activity);
        itemView.setVisibility(View.VISIBLE);
        itemView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Runs on the UI thread once per tick. Hours are not wrapped at 24, and a negative part shows
     * as 00. Example: 5,025,000 ms left gives 1 hour; the 1,425,000 ms past the hour give 23
     * minutes; the 45,000 ms past the minute give 45 seconds, shown as 01, 23 and 45.
     */
    public static final void updateCountdown(CountdownSectionHolder holder) {
        if (holder.targetTime != null) {
            long difft = holder.targetTime - new Date(System.currentTimeMillis()).getTime();
            Calendar cal = Calendar.getInstance();
            // The Calendar returns the same millisecond value it was given, so every part below
            // comes straight from difft.
            cal.setTimeInMillis(difft);
            long hour =  cal.getTimeInMillis() / 1000L / 60L / 60L;
            // priceText, dateText and statusText hold the hours, minutes and seconds respectively.
            holder.binding.priceText.setText(String.format("%02d", (hour > 0 ? cal.getTimeInMillis() / 1000L / 60L / 60L : 0)));
            long minute =  cal.getTimeInMillis() % 3600000L / 1000L / 60L;
            holder.binding.dateText.setText(String.format("%02d", (minute > 0 ? cal.getTimeInMillis() % 3600000L / 1000L / 60L : 0)));
            long second =  cal.getTimeInMillis() % 60000L / 1000L;
            holder.binding.statusText.setText(String.format("%02d", (second > 0 ? cal.getTimeInMillis() % 60000L / 1000L : 0)));
        }
    }

    /**
     * The first tick comes one second after scheduling, then one every second; a call while a
     * timer already exists does nothing, and scheduling exceptions are swallowed.
     */
    public final void startTimer(Activity activity) {
        try {
            if (timer == null) {
                timer = new Timer();
                timer.schedule(new CountdownTask(activity, this), 1000, 1000);
            }
        } catch (Exception e) {
        }
    }
}
