/*
 * Shows a dialog anchored to the bottom of the screen in which the user picks up to
 * MAX_SELECTED_COUNT gift card tags from a two-column grid and confirms them to a registered
 * listener. onCreateView inflates the layout only once and then runs initViews, which loads the
 * tags asynchronously from GiftCardTagManager into TagsAdapter. The adapter keeps the chosen tags
 * in its own list and recolors the dialog's limit hint. The confirm button passes that list to
 * OnTagsSelectedListener, or shows a toast when nothing is chosen.
 */
package com.jalnevik.brirolio.ui.ad.publish;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.advertise.GiftCardTagBean;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.ViewAdjuster;
import com.jalnevik.brirolio.support.LogErrorObserver;
import com.jalnevik.brirolio.util.GiftCardTagManager;
import com.jalnevik.brirolio.view.GridSpacesItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 选择礼品卡标签对话框
 */
public class SelectGiftCardTagsDialog extends DialogFragment {
    /**
     * The adapter's click handler adds a tag only while fewer than this many are selected, so the
     * selection can reach this count but never pass it.
     */
    private static final int MAX_SELECTED_COUNT = 3;

    /**
     * Set through setListener and may stay null, in which case confirming only dismisses the
     * dialog.
     */
    private OnTagsSelectedListener listener;
    /**
     * Kept across onCreateView calls, so the views and the adapter's selection survive when the
     * view is created again.
     */
    private View rootView;
    private TagsAdapter tagsAdapter;
    /**
     * Shared with TagsAdapter, which turns it red when a tag is refused at the limit and back to
     * dark_9 when a tag is deselected.
     */
    private TextView maxCountText;

    /**
     * Needs rootView already inflated, and needs the host activity to be a BaseActivity: the cast
     * below throws otherwise, and requireNonNull throws if the fragment is detached.
     */
    private void initViews() {
        maxCountText = rootView.findViewById(R.id.tv_max_selected_count);
        maxCountText.setText(getString(R.string.otc_ad_publish_gift_card_tags_max_count, MAX_SELECTED_COUNT));

        RecyclerView recyclerView = rootView.findViewById(R.id.rv_tags);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpacesItemDecoration(SystemUtils.dip2px(5.0F)));
        tagsAdapter = new TagsAdapter(getContext());
        recyclerView.setAdapter(tagsAdapter);
        // The subscription is bound to the host activity's lifecycle, and errors go to
        // LogErrorObserver.
        GiftCardTagManager.getInstance().getGiftCardTags(getContext())
                .compose(RxSchedulers.applyObservableAsync())
                .compose(((BaseActivity) Objects.requireNonNull(getActivity())).bindToLifecycle())
                .subscribe(new LogErrorObserver<List<GiftCardTagBean>>() {
                    @Override
                    public void onNext(List<GiftCardTagBean> list) {
                        // Replaces the whole tag list, but tags already in selectedTags stay
                        // selected.
                        tagsAdapter.updateTags(list);
                    }
                });

        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (getActivity() != null) {
                // With no tags selected, a toast appears and the dialog stays open. With two
                // selected, the listener receives the adapter's own selectedTags list, not a copy,
                // and the dialog closes.
                if (tagsAdapter.getSelectedTags().size() > 0) {
                    if (listener != null) {
                        listener.onTagsConfirmed(tagsAdapter.getSelectedTags());
                    }
                    dismiss();
                } else {
                    ((BaseActivity) getActivity()).showToast(getString(R.string.otc_ad_publish_dialog_gift_card_tags_least_one));
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setListener(OnTagsSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews runs only on first inflation. A reused rootView must first leave its old
        // parent, because a view with a parent cannot be added to a new container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.otc_ad_publish_dialog_select_gift_card_tags, container, false);
            initViews();
        } else {
            // 复用已创建的视图，先从旧的父布局中移除
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }
        // Runs on every call, including when the view is reused.
        ViewAdjuster.adjust(rootView);
        return rootView;
    }

    /**
     * Set in onStart, once the dialog window exists: bottom gravity, full width and a transparent
     * background, so only the layout's own background is drawn.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * This override and the next three call super and then report the lifecycle event to
     * SensorsDataAutoTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface OnTagsSelectedListener {
        void onTagsConfirmed(List<GiftCardTagBean> tags);
    }

    /**
     * Inner, not static, so it can reach the dialog's maxCountText, getResources and
     * MAX_SELECTED_COUNT.
     */
    class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.TagViewHolder> {
        private Context context;
        private List<GiftCardTagBean> tags = new ArrayList<>();
        /**
         * Holds the chosen beans in the order they were clicked. getSelectedTags hands out this
         * same list.
         */
        private List<GiftCardTagBean> selectedTags = new ArrayList<>();

        TagsAdapter(Context context) {
            this.context = context;
        }

        List<GiftCardTagBean> getSelectedTags() {
            return selectedTags;
        }

        @Override
        public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
            GiftCardTagBean model = tags.get(position);
            holder.textView.setText(model.name);
            // Rows are recycled, so each bind restores the selected state from selectedTags rather
            // than trusting the view.
            holder.textView.setSelected(selectedTags.contains(model));
            // With three tags selected, tapping a fourth selects nothing and turns the hint red.
            // Deselecting any tag frees a slot and resets the hint color.
            holder.textView.setOnClickListener(v -> {
                if (v.isSelected()) {
                    maxCountText.setTextColor(getResources().getColor(R.color.dark_9));
                    v.setSelected(false);
                    selectedTags.remove(model);
                } else {
                    if (selectedTags.size() == MAX_SELECTED_COUNT) {
                        maxCountText.setTextColor(getResources().getColor(R.color.red_primary));
                    } else {
                        v.setSelected(true);
                        selectedTags.add(model);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        @NonNull
        @Override
        public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TagViewHolder(LayoutInflater.from(context).inflate(R.layout.otc_ad_publish_dialog_select_gift_card_tags_item, parent, false));
        }

        /**
         * Copies the new items into the adapter's own list, then rebinds every row.
         */
        public void updateTags(List<GiftCardTagBean> newList) {
            tags.clear();
            tags.addAll(newList);
            notifyDataSetChanged();
        }

        public class TagViewHolder extends RecyclerView.ViewHolder {

            public TextView textView;

            public TagViewHolder(View view) {
                super(view);
                textView = (TextView) view.findViewById(R.id.text_view);
            }
        }
    }

}
