/*
 * Wraps the check_proof_address layout in one object whose typed fields point at its required
 * child views, so callers reach them without their own lookups. Either inflate method builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each child by id
 * in a fixed order, then either builds the object or throws, naming the first id it could not
 * find. The object holds only final view references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class CheckProofAddressBinding implements ViewBinding {
	/**
	 * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather
	 * than plain View.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final Button btnOk;

	@NonNull
	public final Button btnReload;

	@NonNull
	public final AppCompatImageView ivPreview;

	@NonNull
	public final AppCompatImageView ivPreviewZoom;

	@NonNull
	public final LinearLayout laFailed;

	@NonNull
	public final LinearLayout laLoading;

	@NonNull
	public final ConstraintLayout laPreview;

	@NonNull
	public final TitleView titleView;

	@NonNull
	public final AppCompatTextView tvDesc;

	@NonNull
	public final AppCompatTextView tvEditAddress;

	@NonNull
	public final AppCompatTextView tvRegulation;

	@NonNull
	public final AppCompatTextView tvRegulationTitle;

	/**
	 * Private, so instances come only from bind, which has already checked that every argument is
	 * non-null.
	 */
	private CheckProofAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
			@NonNull Button btnReload, @NonNull AppCompatImageView ivPreview,
			@NonNull AppCompatImageView ivPreviewZoom, @NonNull LinearLayout laFailed,
			@NonNull LinearLayout laLoading, @NonNull ConstraintLayout laPreview,
			@NonNull TitleView titleView, @NonNull AppCompatTextView tvDesc,
			@NonNull AppCompatTextView tvEditAddress, @NonNull AppCompatTextView tvRegulation,
			@NonNull AppCompatTextView tvRegulationTitle) {
		this.rootView = rootView;
		this.btnOk = btnOk;
		this.btnReload = btnReload;
		this.ivPreview = ivPreview;
		this.ivPreviewZoom = ivPreviewZoom;
		this.laFailed = laFailed;
		this.laLoading = laLoading;
		this.laPreview = laPreview;
		this.titleView = titleView;
		this.tvDesc = tvDesc;
		this.tvEditAddress = tvEditAddress;
		this.tvRegulation = tvRegulation;
		this.tvRegulationTitle = tvRegulationTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CheckProofAddressBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the inflater ignores the root's layout_ attributes, and the view stays
		// detached until the caller adds it somewhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CheckProofAddressBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with attachToRoot false lets the inflater build layout params from parent
		// without attaching. Attaching happens below, so bind always gets the inflated root, not
		// the parent that inflate returns when it attaches.
		View root = inflater.inflate(R.layout.check_proof_address, parent, false);
		// A true attachToParent needs a non-null parent, because addView is called on it directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CheckProofAddressBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		missingId: {
			id = R.id.btn_ok;
			// findChildViewById searches below rootView and returns null for an absent id. The
			// result is cast to Button on assignment, so a view of another type under this id
			// throws ClassCastException.
			Button btnOk = ViewBindings.findChildViewById(rootView, id);
			if (btnOk == null) {
				break missingId;
			}

			id = R.id.btn_reload;
			Button btnReload = ViewBindings.findChildViewById(rootView, id);
			if (btnReload == null) {
				break missingId;
			}

			id = R.id.iv_preview;
			AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
			if (ivPreview == null) {
				break missingId;
			}

			id = R.id.iv_preview_zoom;
			AppCompatImageView ivPreviewZoom = ViewBindings.findChildViewById(rootView, id);
			if (ivPreviewZoom == null) {
				break missingId;
			}

			id = R.id.la_failed;
			LinearLayout laFailed = ViewBindings.findChildViewById(rootView, id);
			if (laFailed == null) {
				break missingId;
			}

			id = R.id.la_loading;
			LinearLayout laLoading = ViewBindings.findChildViewById(rootView, id);
			if (laLoading == null) {
				break missingId;
			}

			id = R.id.la_preview;
			ConstraintLayout laPreview = ViewBindings.findChildViewById(rootView, id);
			if (laPreview == null) {
				break missingId;
			}

			id = R.id.title_view;
			TitleView titleView = ViewBindings.findChildViewById(rootView, id);
			if (titleView == null) {
				break missingId;
			}

			id = R.id.tv_desc;
			AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvDesc == null) {
				break missingId;
			}

			id = R.id.tv_edit_address;
			AppCompatTextView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
			if (tvEditAddress == null) {
				break missingId;
			}

			id = R.id.tv_regulation;
			AppCompatTextView tvRegulation = ViewBindings.findChildViewById(rootView, id);
			if (tvRegulation == null) {
				break missingId;
			}

			id = R.id.tv_regulation_title;
			AppCompatTextView tvRegulationTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvRegulationTitle == null) {
				break missingId;
			}

			// The layout's root element must be a ConstraintLayout, or this cast throws after
			// every lookup has passed.
			return new CheckProofAddressBinding((ConstraintLayout) rootView, btnOk, btnReload,
					ivPreview, ivPreviewZoom, laFailed, laLoading, laPreview, titleView, tvDesc,
					tvEditAddress, tvRegulation, tvRegulationTitle);
		}
		// Only a break reaches here, so id holds the first missing id in lookup order. If
		// btn_reload and tv_desc are both absent, only btn_reload is named, in the full
		// package:type/entry form.
		String missingId = rootView.getResources().getResourceName(id);
		// Failing here means a missing view is caught at bind time, so each public field can be
		// used without a null check.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
