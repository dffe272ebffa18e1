/*
 * Keeps the items in one ArrayList and pairs each change with the matching RecyclerView
 * notification, so subclasses only create and bind holders and read rows through getItem. The
 * listener field is public and shared by subclasses and holders. Every ItemActionListener method
 * has an empty default, so a screen overrides only the callbacks its rows raise.
 */
package com.rennovik.app.list.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.network.models.ProjectContentsElement;

import java.util.ArrayList;

/**
 * RecyclerView adapter over a plain list of items, with one listener that the holders call back.
 */
public abstract class BaseListAdapter2<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    public ItemActionListener listener;
    private ArrayList<T> items = new ArrayList<>();

    /**
     * Returns the live list. Changing it directly sends no notification, so the view shows the
     * change only after a later notify.
     */
    public ArrayList<T> getItems() {
        return items;
    }

    public void setItems(ArrayList<T> items) {
        // The given list is kept as is, not copied, so the caller and the adapter share it. A null
        // list becomes an empty one.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // A position outside the list gives null instead of throwing, which is why subclasses
        // check for null before binding.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(ArrayList<T> list) {
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemActionListener {
        default void onCopyLink(String link) {
        }

        default void onShareLink(String link) {
        }

        default void onCountChanged(String key, int count) {
        }

        default void onPositionSelected(int position) {
        }

        default void onProjectClicked(ProjectContentsElement element, boolean flag) {
        }

        default void onProjectLiked(ProjectContentsElement element, boolean liked) {
        }

        default void onSaveState(Bundle state) {
        }

        default void onStateChanged(int position, String value) {
        }

        default void onToggleChanged(String key, boolean checked) {
        }
    }
}
