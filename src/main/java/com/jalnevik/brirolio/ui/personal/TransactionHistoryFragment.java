/*
 * Lists the trade records that the activity-scoped PersonalViewModel loads for the user id this
 * fragment was created with, one page at a time. onViewCreated wires pull-to-refresh to load(0)
 * and pull-up to load(offset). Every request goes through load, so offset holds the start of the
 * page in flight. The shared trades LiveData comes back to showTrades. It uses offset to choose
 * setTrades for a first page or addTrades for a later one, then moves offset past the rows
 * received.
 */
package com.jalnevik.brirolio.ui.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FragmentTrustBinding;

import com.jalnevik.brirolio.bean.otc.order.TrustTradeBean;
import com.jalnevik.brirolio.di.Injectable;
import com.jalnevik.brirolio.model.repository.im.ImRepository;
import com.jalnevik.brirolio.support.base.BaseFragment;
import com.jalnevik.brirolio.support.base.Resource;

import java.util.List;

import javax.inject.Inject;

/**
 * The trades the signed-in user had with another user (OtherPersonalActivity's trades tab), paged
 * by pull-up; the records come through the activity's PersonalViewModel.
 */
public class TransactionHistoryFragment extends BaseFragment implements Injectable {

    private static final String ARG_USER_ID = "user_id";
    private static final int PAGE_SIZE = 20;

    @Inject
    ImRepository imDataSource;

    private FragmentTrustBinding binding;
    private PersonalViewModel viewModel;
    private final TrustTradeAdapter adapter = new TrustTradeAdapter();
    private String userId;
    /**
     * Start index of the next request: load sets it to the page being asked for, and showTrades
     * adds the number of rows received.
     */
    private int offset;

    /**
     * The user id goes in the arguments so the framework keeps it when it recreates the fragment.
     */
    public static TransactionHistoryFragment newInstance(String userId) {
        TransactionHistoryFragment fragment = new TransactionHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTrustBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userId = requireArguments().getString(ARG_USER_ID);
        // The view model is scoped to the activity, so this observes the same trades LiveData that
        // the activity's other users of PersonalViewModel share.
        viewModel = new ViewModelProvider(requireActivity()).get(PersonalViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> load(0));
        binding.refreshLayout.setOnLoadMoreListener(layout -> load(offset));
        viewModel.getTradesLiveData().observe(getViewLifecycleOwner(), this::showTrades);
        load(0);
    }

    private void load(int from) {
        offset = from;
        viewModel.loadTradeRecords(userId, from, PAGE_SIZE);
    }

    @SuppressWarnings("unchecked")
    private void showTrades(Resource<? extends List<TrustTradeBean>> resource) {
        // Every resource ends both indicators, whichever gesture started the request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (resource instanceof Resource.Success) {
            List<TrustTradeBean> trades = ((Resource.Success<List<TrustTradeBean>>) resource).getValue();
            // offset is still 0 only when this page was asked for by load(0), which is a refresh
            // or the first load.
            if (offset == 0) {
                adapter.setTrades(trades);
            } else {
                adapter.addTrades(trades);
            }
            // Example: a first page of 20 leaves offset at 20, the next pull-up asks from 20, and
            // a reply of 7 rows makes it 27.
            offset += trades.size();
            // A page shorter than PAGE_SIZE marks the end, so the 7 rows above turn off further
            // pull-up until a full page arrives again.
            binding.refreshLayout.setNoMoreData(trades.size() < PAGE_SIZE);
        } else if (resource instanceof Resource.Failure) {
            show(((Resource.Failure) resource).getThrowable().getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        // The binding belongs to the view; the observer is tied to the view lifecycle, so
        // showTrades does not run after this.
        binding = null;
        super.onDestroyView();
    }
}
