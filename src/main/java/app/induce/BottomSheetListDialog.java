/*
 * Shows a bottom-sheet dialog listing strings, with one position preselected and an optional title
 * above the list. The caller's listener is wrapped so that picking a row first notifies the caller
 * and then closes the sheet. The adapter and layout manager are attached before the items are
 * added, and the sheet gets its content view just before it is shown.
 */
package app.induce;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener;
import com.rennovik.app.list.adapter.FilterListAdapter;

import java.util.ArrayList;

import app.databinding.RecyclerEmptyBinding;

public final class BottomSheetListDialog {
    public static final void show(final Context context, ArrayList<String> list, ItemActionListener listener, int selectedPosition, String titleString) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogFragmentTheme);
        RecyclerEmptyBinding binding = RecyclerEmptyBinding.inflate(LayoutInflater.from(context));
        BaseListAdapter2 adapter = new FilterListAdapter(context, selectedPosition);
        binding.tvTitle.setText(titleString);
        View titleView = binding.tvTitle;
        // A null or zero-length title counts as empty and hides the title view with GONE, so it
        // takes no space.
        boolean isTitleEmpty = (titleString == null || ((CharSequence)titleString).length() == 0) ? true : false;
        titleView.setVisibility(isTitleEmpty ? View.GONE : View.VISIBLE);
        // Wrapping the caller's listener means the sheet closes only after a row is picked, not on
        // any other adapter callback.
        adapter.listener = new DismissAfterSelectListener(listener, bottomSheetDialog);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.addItems(list);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.show();
    }
}
