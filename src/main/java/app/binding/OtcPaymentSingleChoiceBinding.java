/*
 * Wraps the otc_payment_single_choice layout in one object with typed fields for its nine required
 * child views. The inflate methods build the view tree from that layout and pass the root to bind.
 * bind looks up each child by id in a fixed order and builds the object only if every child is
 * found, so callers can use each field without a null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class OtcPaymentSingleChoiceBinding implements ViewBinding {
	/**
	 * Returned as ConstraintLayout by getRoot, so the layout's root element must be that class.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final EditText etSearch;

	@NonNull
	public final ImageView ivClear;

	@NonNull
	public final ImageView ivSearch;

	@NonNull
	public final ConstraintLayout laPaymentType;

	@NonNull
	public final ConstraintLayout laSearch;

	@NonNull
	public final RecyclerView paymentList;

	@NonNull
	public final TitleView titleView;

	@NonNull
	public final TextView tvPaymentTypeBank;

	@NonNull
	public final TextView tvPaymentTypeOnline;

	/**
	 * Private, so instances come only from bind after all nine lookups succeed.
	 */
	private OtcPaymentSingleChoiceBinding(@NonNull ConstraintLayout rootView,
			@NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
			@NonNull ConstraintLayout laPaymentType, @NonNull ConstraintLayout laSearch,
			@NonNull RecyclerView paymentList, @NonNull TitleView titleView,
			@NonNull TextView tvPaymentTypeBank, @NonNull TextView tvPaymentTypeOnline) {
		this.rootView = rootView;
		this.etSearch = etSearch;
		this.ivClear = ivClear;
		this.ivSearch = ivSearch;
		this.laPaymentType = laPaymentType;
		this.laSearch = laSearch;
		this.paymentList = paymentList;
		this.titleView = titleView;
		this.tvPaymentTypeBank = tvPaymentTypeBank;
		this.tvPaymentTypeOnline = tvPaymentTypeOnline;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static OtcPaymentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
		// The returned root is detached and has no layout params from a parent; the caller adds it
		// to a container before use.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static OtcPaymentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with parent but without attaching gives layout params fitted to parent, and
		// keeps the returned view the layout root rather than parent.
		View root = inflater.inflate(R.layout.otc_payment_single_choice, parent, false);
		// Needs a non-null parent when true, since addView is called on it directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static OtcPaymentSingleChoiceBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		missingId: {
			id = R.id.et_search;
			// The lookup searches below rootView and yields null when et_search is absent.
			// Assigning it to EditText casts it, so a view of another class here throws
			// ClassCastException.
			EditText etSearch = ViewBindings.findChildViewById(rootView, id);
			if (etSearch == null) {
				break missingId;
			}

			id = R.id.iv_clear;
			ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
			if (ivClear == null) {
				break missingId;
			}

			id = R.id.iv_search;
			ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
			if (ivSearch == null) {
				break missingId;
			}

			id = R.id.la_payment_type;
			ConstraintLayout laPaymentType = ViewBindings.findChildViewById(rootView, id);
			if (laPaymentType == null) {
				break missingId;
			}

			id = R.id.la_search;
			ConstraintLayout laSearch = ViewBindings.findChildViewById(rootView, id);
			if (laSearch == null) {
				break missingId;
			}

			id = R.id.payment_list;
			RecyclerView paymentList = ViewBindings.findChildViewById(rootView, id);
			if (paymentList == null) {
				break missingId;
			}

			id = R.id.title_view;
			TitleView titleView = ViewBindings.findChildViewById(rootView, id);
			if (titleView == null) {
				break missingId;
			}

			id = R.id.tv_payment_type_bank;
			TextView tvPaymentTypeBank = ViewBindings.findChildViewById(rootView, id);
			if (tvPaymentTypeBank == null) {
				break missingId;
			}

			id = R.id.tv_payment_type_online;
			TextView tvPaymentTypeOnline = ViewBindings.findChildViewById(rootView, id);
			if (tvPaymentTypeOnline == null) {
				break missingId;
			}

			// The cast to ConstraintLayout comes after every lookup, so a wrong root type fails
			// only once all the children are present.
			return new OtcPaymentSingleChoiceBinding((ConstraintLayout) rootView, etSearch, ivClear,
					ivSearch, laPaymentType, laSearch, paymentList, titleView, tvPaymentTypeBank,
					tvPaymentTypeOnline);
		}
		// id still holds the id that failed, because each lookup sets it first. If iv_clear and
		// payment_list are both absent, the message names iv_clear alone.
		String missingId = rootView.getResources().getResourceName(id);
		// Binding fails at once with this message, instead of handing back a binding with a null
		// field.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
