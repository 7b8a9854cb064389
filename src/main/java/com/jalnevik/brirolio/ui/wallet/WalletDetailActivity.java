/*
 * Displays one TransactionsBean passed in the intent. Time, type and quantity are set directly.
 * Each optional field inflates its ViewStub only when the value is non-empty. Tx id and address
 * use a layout with a copy action that puts the value on the clipboard. Views are bound in
 * onCreate and released in onDestroy.
 */
package com.jalnevik.brirolio.ui.wallet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.wallet.TransactionsBean;
import com.jalnevik.brirolio.lib.utils.TimeUtil;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.wallet.adapter.TransactionDetailAdapter;
import com.jalnevik.brirolio.view.TitleView;

import app.binding.WalletDetailTextCopyItemBinding;
import app.binding.WalletDetailTextItem;

/**
 * One wallet transaction: time, type and amount, then the rows it has (fee, price, total, trade
 * id, tx id, address, tag, counterpart, note), each shown only when the transaction carries it.
 * Tx id and address can be copied.
 */
public class WalletDetailActivity extends BaseActivity {
    private static final String KEY_TRANSACTION = "transaction";

    TitleView titleView;
    TextView tvQuantityValue;
    TextView tvTimeValue;
    TextView tvTypeValue;
    ViewStub vsAddress;
    ViewStub vsFee;
    ViewStub vsNote;
    ViewStub vsPrice;
    ViewStub vsTag;
    ViewStub vsTotalPrice;
    ViewStub vsTradeId;
    ViewStub vsTxId;
    ViewStub vsUser;

    /**
     * Released and nulled in onDestroy.
     */
    private WalletDetailActivity_ViewBinding unbinder;

    public static Intent newIntent(Context context, TransactionsBean transaction) {
        Intent intent = new Intent(context, WalletDetailActivity.class);
        // Read back with getParcelableExtra, so the bean travels as a Parcelable.
        intent.putExtra(KEY_TRANSACTION, transaction);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detail);
        // Binding must come first, because titleView and the stubs are used immediately after.
        unbinder = new WalletDetailActivity_ViewBinding(this);
        titleView.setTextCenter(getString(R.string.wallet_detail_title));
        titleView.setOnBackClickListener(v -> finish());

        TransactionsBean bean = getIntent().getParcelableExtra(KEY_TRANSACTION);
        // Without a transaction the screen closes before any field is read.
        if (bean == null) {
            finish();
            return;
        }
        tvTimeValue.setText(TimeUtil.format(bean.getCreated(), "yyyy-MM-dd HH:mm:ss"));
        tvTypeValue.setText(TransactionDetailAdapter.typeName(this, bean.getType()));
        // toPlainString avoids exponent notation. For example, 1E-8 shows as "0.00000001".
        tvQuantityValue.setText(bean.getQuantity().toPlainString() + " " + bean.getCrypto_currency());
        row(vsFee, R.string.wallet_detail_fee, bean.getFee());
        row(vsPrice, R.string.wallet_detail_price, bean.getPrice());
        row(vsTotalPrice, R.string.wallet_detail_total, bean.getTotal());
        row(vsTradeId, R.string.wallet_detail_trade_id, bean.getTrade_id());
        copyRow(vsTxId, R.string.wallet_detail_tx_id, bean.getTxid());
        copyRow(vsAddress, R.string.wallet_detail_address, bean.getAddress());
        row(vsTag, R.string.wallet_detail_tag, bean.getTag());
        row(vsUser, R.string.wallet_detail_user, bean.getUser());
        row(vsNote, R.string.wallet_detail_note, bean.getNote());
    }

    private void row(ViewStub stub, int name, @Nullable String value) {
        // A null or empty value leaves the stub uninflated, so the row takes no space.
        if (TextUtils.isEmpty(value)) return;
        // The layout must be set before inflate. A ViewStub can be inflated only once, and each
        // stub here is used for one row.
        stub.setLayoutResource(R.layout.item_wallet_detail_text);
        WalletDetailTextItem item = WalletDetailTextItem.bind(stub.inflate());
        item.name.setText(name);
        item.value.setText(value);
    }

    private void copyRow(ViewStub stub, int name, @Nullable String value) {
        if (TextUtils.isEmpty(value)) return;
        // Same as row, but with the layout that carries a copy control.
        stub.setLayoutResource(R.layout.item_wallet_detail_text_copy);
        WalletDetailTextCopyItemBinding item = WalletDetailTextCopyItemBinding.bind(stub.inflate());
        item.tvName.setText(name);
        item.tvValue.setText(value);
        item.tvCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is the row's name string, and the clip text is the shown value.
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(name), value));
            Toast.makeText(this, R.string.wallet_copied, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the views bound in onCreate. Nulling makes a repeated call harmless.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
