package app.home;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.network.models.HomeListElement;

import app.databinding.HomeListWidgetBinding;

/**
 * A card of the home list. The shared bind shows the card's title; a horizontal row inside the card
 * keeps its own drags from being taken by the vertical home list.
 */
public abstract class HomeCardViewHolder extends RecyclerView.ViewHolder {

    public final HomeListWidgetBinding binding;

    public final RecyclerView.OnItemTouchListener touchListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        }
    };

    public HomeCardViewHolder(HomeListWidgetBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindItem(HomeListElement element, int position) {
        bind(element);
    }

    public void bind(HomeListElement element) {
        binding.tvTitle.setText(element.getTitle());
    }
}
