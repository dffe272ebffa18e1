/*
 * Builds a bottom sheet dialog that lists operation times under a timezone label and closes from
 * its own button.
 */
package io.channel.plugin.android.view.bottomsheet.operation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordavel.channel.plugin.android.databinding.ChDialogBottomSheetOperationTimesBinding;
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.BaseBottomSheetDialog;

import java.util.List;

public final class ChOperationTimesBottomSheet extends BaseBottomSheetDialog {
    private final ChDialogBottomSheetOperationTimesBinding binding;

    /**
     * The layout is inflated without a parent and handed to addContentView. A fresh adapter
     * receives the list before it is attached to the RecyclerView, and the label reads "Timezone:
     * " followed by the given string, e.g. "Timezone: UTC".
     */
    public ChOperationTimesBottomSheet(Context context, String timeZone, List<OperationTime> operationTimes) {
        super(context);
        ChDialogBottomSheetOperationTimesBinding inflate = ChDialogBottomSheetOperationTimesBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        addContentView(inflate.getRoot());
        this.binding.chButtonOperationTimesBottomSheetClose.setOnClickListener(view -> _init_$lambda$0(this, view));
        RecyclerView recyclerView = this.binding.chRecyclerBottomSheetOperationTimes;
        OperationTimesAdapter operationTimesAdapter = new OperationTimesAdapter();
        operationTimesAdapter.submitList(operationTimes);
        recyclerView.setAdapter(operationTimesAdapter);
        this.binding.chTextBottomSheetOperationTimesTimezone.setText("Timezone: " + timeZone);
    }

    /**
     * Click handler for the close button; it only dismisses the sheet passed in.
     */
    private static final void _init_$lambda$0(ChOperationTimesBottomSheet chOperationTimesBottomSheet, View view) {
        chOperationTimesBottomSheet.dismiss();
    }
}
