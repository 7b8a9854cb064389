package com.jalnevik.brirolio.ui.help;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.OtcAdvertiseComplaintsBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * 投诉: reports the other side of an ad or trade (user/complain) with the chosen reasons as the
 * subject and the user's text. The extras come from TradeHelpActivity: type (role),
 * advertisement_id, chat_id, defendant_id, trade_id. A sent complaint returns RESULT_OK.
 */
public class AdvertiseReportActivity extends BaseBindingActivity<OtcAdvertiseComplaintsBinding> {

    private final Set<String> selectedTerms = new LinkedHashSet<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OtcAdvertiseComplaintsBinding binding = getBinding();
        binding.viewTitle.setTextCenter(getString(R.string.complaints_title));
        binding.viewTitle.setOnBackClickListener(v -> finish());
        List<String> terms = Arrays.asList(getResources().getStringArray(R.array.advertise_complaint_terms));
        binding.rvTerms.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTerms.setAdapter(new ComplaintAdapter(terms, (position, selected) -> {
            if (selected) {
                selectedTerms.add(terms.get(position));
            } else {
                selectedTerms.remove(terms.get(position));
            }
            return Unit.INSTANCE;
        }));
        binding.tvCommit.setOnClickListener(v -> commit());
    }

    private void commit() {
        String content = getBinding().etContent.getText().toString().trim();
        if (selectedTerms.isEmpty()) {
            showToast(getString(R.string.complaint_choose_reason));
            return;
        }
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        String tradeId = extras.getString("trade_id");
        showLoading();
        RetrofitClient.getInstance().getTradeApi()
                .complainAd(extras.getString("advertisement_id"), extras.getString("chat_id"),
                        TextUtils.isEmpty(tradeId) ? null : tradeId, extras.getString("defendant_id"),
                        TextUtils.join(",", selectedTerms), content)
                .compose(RxSchedulers.applySingleAsync())
                .subscribe(new ResponseCallback<Void, Response<Void>>() {
                    @Override
                    public void onSuccess(Void data) {
                        dismissLoadingDialog();
                        showToast(getString(R.string.complaint_sent));
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        showToast(e.getMessage());
                    }
                });
    }
}
