/*
 * Lists one user's active ads for one trade direction. The user id arrives in the fragment
 * arguments set by withUser, and getTradeType supplies the direction, which is BUY here. A
 * subclass overrides it to list another direction. load runs once when the view is created and
 * again on each pull to refresh. Each successful answer builds a new UserAdListAdapter labelled
 * with the advertiser's name.
 */
package com.jalnevik.brirolio.ui.account.trusted;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FragmentTrustBinding;

import com.jalnevik.brirolio.bean.otc.advertise.MyAdvertiserItemBean;
import com.jalnevik.brirolio.bean.user.UserProfileBean;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.MyAdvertiserResponse;
import com.jalnevik.brirolio.support.base.BaseFragment;
import com.jalnevik.brirolio.ui.personal.UserAdListAdapter;

import java.util.List;

/**
 * TrustedDetailActivity's first tab ("Buy ads"): the user's active BUY ads (v2/user/{id}/advertisements
 * by trade direction), shown as the other user's page shows its ads; pulled down it reloads.
 */
public class FirstTabAdListFragment extends BaseFragment {
    private static final String ARG_USER_ID = "user_id";
    /**
     * Only the first page is requested (offset 0), so a user with more than 50 active ads of this
     * direction shows just 50.
     */
    private static final int PAGE_SIZE = 50;

    private FragmentTrustBinding binding;

    public static FirstTabAdListFragment newInstance(String userId) {
        return withUser(new FirstTabAdListFragment(), userId);
    }

    /**
     * Generic so that a subclass factory gets its own type back while sharing the same argument
     * key.
     */
    static <F extends FirstTabAdListFragment> F withUser(F fragment, String userId) {
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    /** The trade direction this tab lists. */
    String getTradeType() {
        // The value is sent as the trade-direction filter in load; subclasses return their own
        // direction.
        return "BUY";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTrustBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A pull to refresh repeats the same request and replaces the list.
        binding.refreshLayout.setOnRefreshListener(layout -> load());
        load();
    }

    private void load() {
        // The user id must be in the arguments, because requireArguments fails without them.
        // bindToLifecycle stops the answer from reaching a fragment whose lifecycle has ended.
        RetrofitClient.getInstance().getUserApi()
                .getUserAdvertisements(requireArguments().getString(ARG_USER_ID), PAGE_SIZE, 0, "ACTIVE", getTradeType())
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new ResponseCallback<MyAdvertiserResponse, Response<MyAdvertiserResponse>>() {
                    @Override
                    public void onSuccess(MyAdvertiserResponse data) {
                        // The refresh indicator is stopped on both success and error, so it never
                        // stays spinning.
                        binding.refreshLayout.finishRefresh();
                        List<MyAdvertiserItemBean> ads = data.getAdvertisements();
                        // The group headers name the advertiser ("Buy from Ada"), whom each ad carries.
                        UserProfileBean advertiser = new UserProfileBean();
                        // For an empty list, or a first ad without an advertiser, the name stays
                        // unset.
                        if (!ads.isEmpty() && ads.get(0).advertiser != null) advertiser.name = ads.get(0).advertiser.name;
                        // A fresh adapter is built on every load, so each result replaces the
                        // previous one completely.
                        UserAdListAdapter adapter = new UserAdListAdapter(advertiser);
                        binding.recyclerView.setAdapter(adapter);
                        adapter.updateAds(ads);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the indicator and shows the error message; the list keeps whatever
                        // it showed before.
                        binding.refreshLayout.finishRefresh();
                        show(e.getMessage());
                    }
                });
    }
}
