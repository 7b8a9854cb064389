/*
 * Wraps the red_packet_share layout in one object whose seven typed fields point at its required
 * child views. The inflate methods turn the layout into a view tree and pass the root to bind.
 * bind looks up each child by id in a fixed order, then either returns the binding or throws,
 * naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class RedPacketShareBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final Button btnImgShare;

	@NonNull
	public final Button btnLinkShare;

	@NonNull
	public final LinearLayout laShare;

	@NonNull
	public final ScrollView slContent;

	@NonNull
	public final TextView tvHint;

	@NonNull
	public final TitleView viewTitle;

	@NonNull
	public final ViewPager vpRedPacketTheme;

	/**
	 * Only bind calls this, after checking every view argument is non-null.
	 */
	private RedPacketShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnImgShare,
			@NonNull Button btnLinkShare, @NonNull LinearLayout laShare,
			@NonNull ScrollView slContent, @NonNull TextView tvHint, @NonNull TitleView viewTitle,
			@NonNull ViewPager vpRedPacketTheme) {
		this.rootView = rootView;
		this.btnImgShare = btnImgShare;
		this.btnLinkShare = btnLinkShare;
		this.laShare = laShare;
		this.slContent = slContent;
		this.tvHint = tvHint;
		this.viewTitle = viewTitle;
		this.vpRedPacketTheme = vpRedPacketTheme;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RedPacketShareBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root's layout_ attributes are ignored and the view is left
		// detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RedPacketShareBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is done separately below, so bind always gets the inflated root and never the
		// parent that inflate returns when it attaches.
		View root = inflater.inflate(R.layout.red_packet_share, parent, false);
		// A null parent with attachToParent true throws from addView before any binding happens.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RedPacketShareBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		missingId: {
			id = R.id.btn_img_share;
			Button btnImgShare = ViewBindings.findChildViewById(rootView, id);
			if (btnImgShare == null) {
				break missingId;
			}

			id = R.id.btn_link_share;
			Button btnLinkShare = ViewBindings.findChildViewById(rootView, id);
			if (btnLinkShare == null) {
				break missingId;
			}

			id = R.id.la_share;
			LinearLayout laShare = ViewBindings.findChildViewById(rootView, id);
			if (laShare == null) {
				break missingId;
			}

			id = R.id.sl_content;
			ScrollView slContent = ViewBindings.findChildViewById(rootView, id);
			if (slContent == null) {
				break missingId;
			}

			id = R.id.tv_hint;
			TextView tvHint = ViewBindings.findChildViewById(rootView, id);
			if (tvHint == null) {
				break missingId;
			}

			id = R.id.view_title;
			TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
			if (viewTitle == null) {
				break missingId;
			}

			id = R.id.vp_red_packet_theme;
			// The ViewPager is found by id only; the binding sets no adapter, so callers must
			// supply one.
			ViewPager vpRedPacketTheme = ViewBindings.findChildViewById(rootView, id);
			if (vpRedPacketTheme == null) {
				break missingId;
			}

			// Requires a ConstraintLayout root element; any other root class throws
			// ClassCastException here.
			return new RedPacketShareBinding((ConstraintLayout) rootView, btnImgShare, btnLinkShare,
					laShare, slContent, tvHint, viewTitle, vpRedPacketTheme);
		}
		// Reached only via a break, so id names the first missing view; with btn_link_share and
		// tv_hint both absent, only btn_link_share appears in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
