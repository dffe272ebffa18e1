/*
 * Handles clicks on a review row, with behaviour chosen by kind. Kind 0 compares the signed-in
 * user's permalink with the review writer's. The writer gets a two-item bottom sheet (modify,
 * delete) whose choices pass through SelectAfterDismissListener to a ReviewDeleteCallback; anyone
 * else gets the holder's single-item report sheet. Any other kind opens the writer's profile
 * screen.
 */
package app.community.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.RecyclerListBinding3;
import app.induce.BasicBottomSheetModel;
import app.induce.SelectAfterDismissListener;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.ReviewElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.BasicBottomSheetAdapter;
import com.rennovik.app.profile.ProfileWrapperActivity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewMenuClickListener implements View.OnClickListener {
    public final ReviewViewHolder holder;
    public final ReviewElement review;
    public final int kind;

    public ReviewMenuClickListener(ReviewViewHolder reviewViewHolder, ReviewElement reviewElement, int kind) {
        this.kind = kind;
        this.holder = reviewViewHolder;
        this.review = reviewElement;
    }

    @Override
    public final void onClick(View view) {
        String str = null;
        switch (this.kind) {
            case 0: {
                ReviewViewHolder viewHolder = this.holder;
                ReviewElement reviewElement = this.review;
                // The writer gets modify/delete, everyone else the report sheet
                if (Intrinsics.areEqual(SharedPreferenceExtentionKt.getUserPermalink(viewHolder.context),
                        reviewElement != null ? reviewElement.getWriterPermalink() : null)) {
                    // Order matters: index 0 is modify and index 1 is delete, which are the
                    // positions ReviewDeleteCallback checks.
                    BasicBottomSheetModel[] models = new BasicBottomSheetModel[2];
                    String modifyText = viewHolder.context.getString(R.string.modify);
                    models[0] = new BasicBottomSheetModel(null, modifyText);
                    String deleteText = viewHolder.context.getString(R.string.delete);
                    models[1] = new BasicBottomSheetModel(null, deleteText);
                    ArrayList<BasicBottomSheetModel> list = CollectionsKt.arrayListOf(models);
                    Context context = viewHolder.context;
                    ReviewDeleteCallback callback = new ReviewDeleteCallback(viewHolder, reviewElement);
                    // Built the same way as the holder's report sheet: the dialog, an inflated
                    // list binding, an adapter wrapping the select listener, a vertical
                    // LinearLayoutManager, the items, then the content view and show.
                    BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogFragmentTheme);
                    RecyclerListBinding3 sheetBinding = RecyclerListBinding3.inflate(LayoutInflater.from(context));
                    // The select listener receives the dialog together with the callback that gets
                    // the chosen position.
                    SelectAfterDismissListener selectListener = new SelectAfterDismissListener(dialog, callback);
                    BaseListAdapter2<BasicBottomSheetAdapter.BasicBottomSheetViewHolder, BasicBottomSheetModel> adapter = new BasicBottomSheetAdapter(selectListener);
                    RecyclerView recyclerView = sheetBinding.recyclerView;
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    adapter.setItems(list);
                    dialog.setContentView(sheetBinding.getRoot());
                    dialog.show();
                } else {
                    // Every non-writer, including a user with no stored permalink on a review that
                    // has one, sees the report option.
                    viewHolder.showReportSheet();
                }
                return;
            }
            default:
                ReviewViewHolder viewHolder = this.holder;
                ReviewElement reviewElement = this.review;
                Context context = viewHolder.context;
                Intent intent = new Intent(context, ProfileWrapperActivity.class);
                if (reviewElement != null)
                    str = reviewElement.getWriterPermalink();
                // A null review sends a null permalink extra. Unlike the comment holder's profile
                // open, no analytics event is logged here.
                intent.putExtra("ExtraParameterPermalink", str);
                context.startActivity(intent);
        }
    }
}
