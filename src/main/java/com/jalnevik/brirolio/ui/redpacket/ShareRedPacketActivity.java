/*
 * Shows the amount, coin and wishes of a red packet that was just sent, and shares them together
 * with a link built from the packet's id. The extras written by createIntent are read back in
 * onCreate for the hint and in link for the URL. The picture share is hidden, which leaves the
 * link button as the screen's only action.
 */
package com.jalnevik.brirolio.ui.redpacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.BaseActivity;

import butterknife.Unbinder;

/**
 * Shares a red packet just sent: its link goes out through the system share sheet. Opened by
 * CreateRedPacketActivity with the red packet's id.
 */
public class ShareRedPacketActivity extends BaseActivity {

    private static final String EXTRA_ID = "red_packet_id";
    private static final String EXTRA_CRYPTO = "crypto_currency";
    private static final String EXTRA_AMOUNT = "amount";
    private static final String EXTRA_WISHES = "wishes";

    ViewPager vpRedPacketTheme;
    TextView tvHint;
    Button btnLinkShare;
    Button btnImgShare;

    private Unbinder unbinder;

    public static Intent createIntent(Context context, String id, String cryptoCurrency, String amount, String wishes) {
        return new Intent(context, ShareRedPacketActivity.class)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_CRYPTO, cryptoCurrency)
                .putExtra(EXTRA_AMOUNT, amount)
                .putExtra(EXTRA_WISHES, wishes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_red_packet);
        unbinder = new ShareRedPacketActivity_ViewBinding(this);
        Intent intent = getIntent();
        String wishes = intent.getStringExtra(EXTRA_WISHES);
        // Example: an amount of 10 and a coin code with wishes give two lines; null or empty
        // wishes give only the first line.
        tvHint.setText(intent.getStringExtra(EXTRA_AMOUNT) + " " + intent.getStringExtra(EXTRA_CRYPTO)
                + (TextUtils.isEmpty(wishes) ? "" : "\n" + wishes));
        // The themed picture cards (RedPacketThemeAdapter) need a theme list that nothing in the app provides.
        vpRedPacketTheme.setVisibility(View.GONE);
        btnImgShare.setVisibility(View.GONE);
        btnLinkShare.setOnClickListener(v -> shareLink());
    }

    private String link() {
        // The id from the extras is appended to the web base URL under w/red-packet/.
        return AppConfig.getWebBaseUrl() + "w/red-packet/" + getIntent().getStringExtra(EXTRA_ID);
    }

    private void shareLink() {
        // The shared text is the hint, followed by the link on its own line.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, tvHint.getText() + "\n" + link());
        // The chooser is titled with the link button's label.
        startActivity(Intent.createChooser(send, btnLinkShare.getText()));
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
