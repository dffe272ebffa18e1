/*
 * Bottom sheet for writing or editing a comment on a review. newInstance puts the review, comment
 * id and edit flag into the arguments and sets the onSubmit callback directly on the instance;
 * initArguments reads them back. setupViews binds the writer's avatar and name, fills the field
 * with the existing comment when editing, and wires the send button and a length counter that
 * turns red at 1000 characters. The send button is enabled only while the field holds text.
 */
package app.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.rennovik.app.GlideApp;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.ReviewCommentElement;
import com.rennovik.app.core.network.models.ReviewElement;

import app.click2.ClickDispatcher;
import app.base.BaseBindingBottomSheet;
import app.base.ViewClickKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import app.deeplink.TextFormatKt;
import app.databinding.ProfileEditBinding;

import java.util.ArrayList;

public final class ReviewCommentSheet extends BaseBindingBottomSheet<ProfileEditBinding> {

	/**
	 * Null until initArguments runs; FALSE when the sheet has no arguments.
	 */
	public Boolean isModify;

	public ReviewElement review;

	public Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> onSubmit;

	public String commentId;

   public ReviewCommentSheet() {
      super(R.layout.bottom_sheet_write_review_comment);
   }

	@Override
	public void initArguments(Bundle savedInstanceState) {
		Bundle arguments;
		// On Android 13 and later the typed getParcelable overload is used; older versions need
		// the untyped call and a cast.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			arguments = getArguments();
			this.review =
				arguments == null ? null : arguments.getParcelable("ExtraParameterReviewData", ReviewElement.class);
		} else {
			arguments = getArguments();
			this.review = (ReviewElement)(arguments == null ? null : arguments.getParcelable("ExtraParameterReviewData"));
		}
		arguments = getArguments();
		this.commentId = arguments == null ? null : arguments.getString("ExtraParameterCommentId");
		arguments = getArguments();
		// A missing key also reads as false, so only an explicit true marks edit mode.
		this.isModify = arguments == null ? Boolean.FALSE : Boolean.valueOf(arguments.getBoolean("ExtraParameterIsModify"));
	}

	@Override
	public void setupViews() {
		getBinding().setViewModel(this);
		getBinding().setLifecycleOwner(getViewLifecycleOwner());
		setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
		// Recreated by the system (rotation, process restore), the sheet has lost the caller's
		// onSubmit, so it closes rather than take a comment that would reach no one.
		if (this.onSubmit == null) dismissAllowingStateLoss();
		getBinding().imageView.setOnClickListener(new ClickDispatcher(this));
		if (this.review != null) {
			this.review.getWriterFullname();
		}
		getBinding().avatarView.loadProfileImage(GlideApp.with(this).asDrawable()
			.circleCrop().override(ContextExtensionsKt.dpToPx(requireContext(), 24.0f)), (this.review == null) ? null : this.review.getWriterImageUrl());
		getBinding().tvTitle.setText(TextFormatKt.toSpannedText(getString(R.string.community_review_comment_writing, (this.review == null) ? null : this.review.getWriterFullname())));
		FrameLayout frameLayout = getBinding().layBtnSend;
		ViewClickKt.setDebouncedClickListener(frameLayout, new app.intent.ClickDispatcher(this));
		// Edit mode prefills the field from the first comment of the review; a null comment list
		// or a null body leaves the field empty.
		if (Boolean.TRUE.equals(this.isModify) &&
			this.review != null) {
			ArrayList<ReviewCommentElement> arrayList = this.review.getComments();
			ReviewCommentElement reviewCommentElement = null;
			if (arrayList != null)
				reviewCommentElement = arrayList.get(0);
			String str = (reviewCommentElement == null) ? null : reviewCommentElement.getBody();
			if (str != null)
				getBinding().etComment.setText(str);
		}
		// Starts disabled; the watcher below enables it once the field has text.
		getBinding().layBtnSend.setEnabled(false);
		// Added after the prefill, so prefilled text does not trigger it; the button state and
		// counter first update on the user's first edit.
		getBinding().etComment.addTextChangedListener(new TextWatcher() {
				public void afterTextChanged(Editable s) {
					getBinding().layBtnSend.setEnabled((s.length() > 0));
					// Counter text, e.g. 250 characters shows "250 / 1000".
					getBinding().btnClose.setText(s.length() + " / 1000");
					if (s.length() > 0) {
						// Three styles: empty gets the light gray border, 1 to 999 characters the
						// darker gray border, and 1000 or more the red border and red counter;
						// e.g. exactly 1000 characters shows red.
						if (s.length() >= 1000) {
							getBinding().etComment.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rect_stroke_red_80_r1));
							getBinding().btnClose.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_80));
						} else {
							getBinding().etComment.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rect_stroke_gray_80_radius1));
							getBinding().btnClose.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_50));
						}
					} else {
						getBinding().etComment.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rect_stroke_gray_30_radius1));
						getBinding().btnClose.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_50));
					}
				}

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
			});
	}

	@Override
	public void setupObservers() {
	}

	@Override
	public void initViews() {
	}

	
	public static final ReviewCommentSheet newInstance(ReviewElement review, String commentId, Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> onSubmit, boolean isModify) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("ExtraParameterReviewData", review);
		bundle.putString("ExtraParameterCommentId", commentId);
		bundle.putBoolean("ExtraParameterIsModify", isModify);
		ReviewCommentSheet binding = new ReviewCommentSheet();
		// The callback goes on the field, not into the bundle, so only this instance holds it.
		binding.onSubmit = onSubmit;
		binding.setArguments(bundle);
		return binding;
	}
}
