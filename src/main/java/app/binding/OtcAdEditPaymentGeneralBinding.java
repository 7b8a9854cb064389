/*
 * Wraps the otc_ad_edit_payment_general layout in one object with a typed field for each of its
 * twenty-six required child views. Both inflate methods turn the layout resource into a view tree
 * and pass its root to bind. bind looks up every child by id in a fixed order and stops at the
 * first absent id, which it reports in the exception message. It builds the object only when all
 * lookups succeed, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class OtcAdEditPaymentGeneralBinding implements ViewBinding {
	/**
	 * Returned by getRoot as a ConstraintLayout, so callers need no cast to use
	 * constraint-specific methods.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView adCountryDesc;

	@NonNull
	public final Button btnEdit;

	@NonNull
	public final EditText etMargin;

	@NonNull
	public final ImageView ivAdd;

	@NonNull
	public final ImageView ivArrow4;

	@NonNull
	public final ImageView ivMinus;

	@NonNull
	public final ConstraintLayout laCountry;

	@NonNull
	public final ConstraintLayout laMargin;

	@NonNull
	public final ConstraintLayout laMarketPrice;

	@NonNull
	public final ConstraintLayout laPaymentMethod;

	/**
	 * Only the RecyclerView itself is held here; the binding attaches no adapter or layout
	 * manager.
	 */
	@NonNull
	public final RecyclerView paymentMethodContainer;

	@NonNull
	public final TextView tvCountry;

	@NonNull
	public final TextView tvCountryTitle;

	@NonNull
	public final TextView tvMarginDesc;

	@NonNull
	public final TextView tvMarginError;

	@NonNull
	public final TextView tvMarginTitle;

	@NonNull
	public final TextView tvMarketPriceTitle;

	@NonNull
	public final TextView tvMarketPriceValue;

	@NonNull
	public final TextView tvPaymentMethodDesc;

	@NonNull
	public final TextView tvPaymentMethodTitle;

	@NonNull
	public final TextView tvSymbol;

	/**
	 * Declared as ImageView whatever its prefix suggests, so the view with this id in the layout
	 * must be an ImageView, or bind throws ClassCastException.
	 */
	@NonNull
	public final ImageView tvYourOfferConversionTips;

	@NonNull
	public final TextView tvYourOfferConversionValue;

	@NonNull
	public final TextView tvYourOfferTitle;

	@NonNull
	public final TextView tvYourOfferValue;

	/**
	 * Typed as plain View, so any view class with this id passes the lookup.
	 */
	@NonNull
	public final View verticalLine;

	/**
	 * Private: bind is the only caller, and it passes views it has already checked to be non-null,
	 * in the same order as the fields.
	 */
	private OtcAdEditPaymentGeneralBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView adCountryDesc, @NonNull Button btnEdit, @NonNull EditText etMargin,
			@NonNull ImageView ivAdd, @NonNull ImageView ivArrow4, @NonNull ImageView ivMinus,
			@NonNull ConstraintLayout laCountry, @NonNull ConstraintLayout laMargin,
			@NonNull ConstraintLayout laMarketPrice, @NonNull ConstraintLayout laPaymentMethod,
			@NonNull RecyclerView paymentMethodContainer, @NonNull TextView tvCountry,
			@NonNull TextView tvCountryTitle, @NonNull TextView tvMarginDesc,
			@NonNull TextView tvMarginError, @NonNull TextView tvMarginTitle,
			@NonNull TextView tvMarketPriceTitle, @NonNull TextView tvMarketPriceValue,
			@NonNull TextView tvPaymentMethodDesc, @NonNull TextView tvPaymentMethodTitle,
			@NonNull TextView tvSymbol, @NonNull ImageView tvYourOfferConversionTips,
			@NonNull TextView tvYourOfferConversionValue, @NonNull TextView tvYourOfferTitle,
			@NonNull TextView tvYourOfferValue, @NonNull View verticalLine) {
		this.rootView = rootView;
		this.adCountryDesc = adCountryDesc;
		this.btnEdit = btnEdit;
		this.etMargin = etMargin;
		this.ivAdd = ivAdd;
		this.ivArrow4 = ivArrow4;
		this.ivMinus = ivMinus;
		this.laCountry = laCountry;
		this.laMargin = laMargin;
		this.laMarketPrice = laMarketPrice;
		this.laPaymentMethod = laPaymentMethod;
		this.paymentMethodContainer = paymentMethodContainer;
		this.tvCountry = tvCountry;
		this.tvCountryTitle = tvCountryTitle;
		this.tvMarginDesc = tvMarginDesc;
		this.tvMarginError = tvMarginError;
		this.tvMarginTitle = tvMarginTitle;
		this.tvMarketPriceTitle = tvMarketPriceTitle;
		this.tvMarketPriceValue = tvMarketPriceValue;
		this.tvPaymentMethodDesc = tvPaymentMethodDesc;
		this.tvPaymentMethodTitle = tvPaymentMethodTitle;
		this.tvSymbol = tvSymbol;
		this.tvYourOfferConversionTips = tvYourOfferConversionTips;
		this.tvYourOfferConversionValue = tvYourOfferConversionValue;
		this.tvYourOfferTitle = tvYourOfferTitle;
		this.tvYourOfferValue = tvYourOfferValue;
		this.verticalLine = verticalLine;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static OtcAdEditPaymentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
		// Leaves the root unattached with no parent layout params; the caller must add it to a
		// container before it is shown.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static OtcAdEditPaymentGeneralBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating against parent without attaching gives the root layout params suited to
		// parent. The manual addView below keeps root, not parent, as the view handed to bind.
		View root = inflater.inflate(R.layout.otc_ad_edit_payment_general, parent, false);
		// A true attachToParent with a null parent ends in a NullPointerException from addView,
		// before bind runs.
		if (attachToParent) {
			parent.addView(root);
		}
		// Inflation errors surface from the inflater, while missing ids or a wrong view type
		// surface from bind.
		return bind(root);
	}

	@NonNull
	public static OtcAdEditPaymentGeneralBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// Each lookup stores its id in id before searching, so a break always leaves id naming the
		// view that failed.
		missingId: {
			id = R.id.ad_country_desc;
			// The search covers the children below rootView, not rootView itself, so giving the
			// root element one of these ids does not satisfy that lookup.
			TextView adCountryDesc = ViewBindings.findChildViewById(rootView, id);
			if (adCountryDesc == null) {
				break missingId;
			}

			id = R.id.btn_edit;
			Button btnEdit = ViewBindings.findChildViewById(rootView, id);
			if (btnEdit == null) {
				break missingId;
			}

			id = R.id.et_margin;
			EditText etMargin = ViewBindings.findChildViewById(rootView, id);
			if (etMargin == null) {
				break missingId;
			}

			id = R.id.iv_add;
			ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
			if (ivAdd == null) {
				break missingId;
			}

			id = R.id.iv_arrow4;
			ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
			if (ivArrow4 == null) {
				break missingId;
			}

			id = R.id.iv_minus;
			ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
			if (ivMinus == null) {
				break missingId;
			}

			id = R.id.la_country;
			ConstraintLayout laCountry = ViewBindings.findChildViewById(rootView, id);
			if (laCountry == null) {
				break missingId;
			}

			id = R.id.la_margin;
			ConstraintLayout laMargin = ViewBindings.findChildViewById(rootView, id);
			if (laMargin == null) {
				break missingId;
			}

			id = R.id.la_market_price;
			ConstraintLayout laMarketPrice = ViewBindings.findChildViewById(rootView, id);
			if (laMarketPrice == null) {
				break missingId;
			}

			id = R.id.la_payment_method;
			ConstraintLayout laPaymentMethod = ViewBindings.findChildViewById(rootView, id);
			if (laPaymentMethod == null) {
				break missingId;
			}

			id = R.id.payment_method_container;
			// The generic lookup is cast to RecyclerView on assignment; a different view class
			// under payment_method_container fails here with ClassCastException.
			RecyclerView paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
			if (paymentMethodContainer == null) {
				break missingId;
			}

			id = R.id.tv_country;
			TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
			if (tvCountry == null) {
				break missingId;
			}

			id = R.id.tv_country_title;
			TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvCountryTitle == null) {
				break missingId;
			}

			id = R.id.tv_margin_desc;
			TextView tvMarginDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvMarginDesc == null) {
				break missingId;
			}

			id = R.id.tv_margin_error;
			TextView tvMarginError = ViewBindings.findChildViewById(rootView, id);
			if (tvMarginError == null) {
				break missingId;
			}

			id = R.id.tv_margin_title;
			TextView tvMarginTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvMarginTitle == null) {
				break missingId;
			}

			id = R.id.tv_market_price_title;
			TextView tvMarketPriceTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvMarketPriceTitle == null) {
				break missingId;
			}

			id = R.id.tv_market_price_value;
			TextView tvMarketPriceValue = ViewBindings.findChildViewById(rootView, id);
			if (tvMarketPriceValue == null) {
				break missingId;
			}

			id = R.id.tv_payment_method_desc;
			TextView tvPaymentMethodDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvPaymentMethodDesc == null) {
				break missingId;
			}

			id = R.id.tv_payment_method_title;
			TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvPaymentMethodTitle == null) {
				break missingId;
			}

			id = R.id.tv_symbol;
			TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
			if (tvSymbol == null) {
				break missingId;
			}

			id = R.id.tv_your_offer_conversion_tips;
			// The local type ImageView decides the cast, so this lookup checks the view type as
			// well as whether the id exists.
			ImageView tvYourOfferConversionTips = ViewBindings.findChildViewById(rootView, id);
			if (tvYourOfferConversionTips == null) {
				break missingId;
			}

			id = R.id.tv_your_offer_conversion_value;
			TextView tvYourOfferConversionValue = ViewBindings.findChildViewById(rootView, id);
			if (tvYourOfferConversionValue == null) {
				break missingId;
			}

			id = R.id.tv_your_offer_title;
			TextView tvYourOfferTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvYourOfferTitle == null) {
				break missingId;
			}

			id = R.id.tv_your_offer_value;
			TextView tvYourOfferValue = ViewBindings.findChildViewById(rootView, id);
			if (tvYourOfferValue == null) {
				break missingId;
			}

			id = R.id.vertical_line;
			// Last in the order, so it is reached only when all twenty-five earlier lookups have
			// found their views.
			View verticalLine = ViewBindings.findChildViewById(rootView, id);
			if (verticalLine == null) {
				break missingId;
			}

			// The cast needs the layout's root element to be a ConstraintLayout. The argument
			// order must match the constructor's parameters, since several adjacent ones share a
			// type and a swap would still compile.
			return new OtcAdEditPaymentGeneralBinding((ConstraintLayout) rootView, adCountryDesc,
					btnEdit, etMargin, ivAdd, ivArrow4, ivMinus, laCountry, laMargin,
					laMarketPrice, laPaymentMethod, paymentMethodContainer, tvCountry,
					tvCountryTitle, tvMarginDesc, tvMarginError, tvMarginTitle, tvMarketPriceTitle,
					tvMarketPriceValue, tvPaymentMethodDesc, tvPaymentMethodTitle, tvSymbol,
					tvYourOfferConversionTips, tvYourOfferConversionValue, tvYourOfferTitle,
					tvYourOfferValue, verticalLine);
		}
		// Reached only through a break. With both iv_minus and tv_symbol absent, the message names
		// iv_minus, because it is looked up first. getResourceName gives the full
		// package:type/entry form.
		String missingId = rootView.getResources().getResourceName(id);
		// The exception type is NullPointerException even though no null dereference occurs; the
		// message carries the missing id's resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
