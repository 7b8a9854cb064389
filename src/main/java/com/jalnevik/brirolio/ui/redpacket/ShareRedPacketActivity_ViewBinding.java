/*
 * Attaches ShareRedPacketActivity's theme pager, hint text and two share buttons to the layout by
 * id, and clears them on unbind. No click handling is set here; the buttons are only exposed as
 * fields.
 */
package com.jalnevik.brirolio.ui.redpacket;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class ShareRedPacketActivity_ViewBinding implements Unbinder {
    private ShareRedPacketActivity activity;

    @UiThread
    public ShareRedPacketActivity_ViewBinding(ShareRedPacketActivity target) {
        // Searching the decor view requires that the activity's content view is already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareRedPacketActivity_ViewBinding(ShareRedPacketActivity activity, View source) {
        this.activity = activity;
        // A missing id, or a view at vp_red_packet_theme that is not a ViewPager, makes the
        // required lookup throw with the field name in its message.
        activity.vpRedPacketTheme = Utils.findRequiredViewAsType(source, R.id.vp_red_packet_theme, "field 'vpRedPacketTheme'", ViewPager.class);
        activity.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        activity.btnLinkShare = Utils.findRequiredViewAsType(source, R.id.btn_link_share, "field 'btnLinkShare'", Button.class);
        activity.btnImgShare = Utils.findRequiredViewAsType(source, R.id.btn_img_share, "field 'btnImgShare'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareRedPacketActivity activity = this.activity;
        // Checking for null before clearing lets unbind run exactly once; a second call throws
        // IllegalStateException.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.vpRedPacketTheme = null;
        activity.tvHint = null;
        activity.btnLinkShare = null;
        activity.btnImgShare = null;
    }
}
