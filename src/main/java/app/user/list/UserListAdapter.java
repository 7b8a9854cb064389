/*
 * Shows a list of user beans in a RecyclerView, each row with name, reputation summary, trade
 * count and avatar. replaceItems and addItems edit the inherited items list and then redraw the
 * whole list. createItemViewHolder gives each row a UserViewHolder. Its bind also makes a tap call
 * PersonalNavigator with that user's id and report the click.
 */
package app.user.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.user.SimpleUserBean;
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter;
import com.jalnevik.brirolio.utils.AvatarHelper;
import com.jalnevik.brirolio.utils.PersonalNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.binding.TrustedItemBinding;

public class UserListAdapter extends BaseRecyclerAdapter<SimpleUserBean> {

    @Override
    public BaseViewHolder<SimpleUserBean, ? extends ViewBinding> createItemViewHolder(int viewType,
                                                                                      @NonNull LayoutInflater inflater,
                                                                                      @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        return new UserViewHolder(TrustedItemBinding.inflate(inflater, parent, false));
    }

    public void replaceItems(List<SimpleUserBean> items) {
        // A null list is ignored and leaves the items and display unchanged, while an empty list
        // clears them.
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<SimpleUserBean> items) {
        if (items == null) {
            return;
        }
        // Appends without removing duplicates, then refreshes every row rather than only the
        // inserted range.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public static class UserViewHolder extends BaseViewHolder<SimpleUserBean, TrustedItemBinding> {
        private final Context context;

        public UserViewHolder(@NonNull TrustedItemBinding binding) {
            super(binding);
            // The context is read once from the root view and reused for strings and navigation.
            context = binding.getRoot().getContext();
        }

        @Override
        public void bind(@NonNull SimpleUserBean data, int position) {
            // Set on every bind so that a recycled holder opens the user it now shows, not an
            // earlier one.
            binding.getRoot().setOnClickListener(v -> onItemClick(data, v));

            binding.nickName.setText(data.name);
            // Fills three placeholders with trade count, feedback score and trusted count, in that
            // order; data.reputation must not be null.
            binding.info.setText(context.getString(R.string.otc_trust_manage_credit_dimension, data.reputation.trade_count, data.reputation.feedback_score, data.reputation.trusted_count));
            binding.tadedCounts.setText(context.getString(R.string.ad_trusted, data.trade_count));
            AvatarHelper.setAvatar(binding.avatar, data.name, data.avatar);
        }

        @SensorsDataInstrumented
        private void onItemClick(SimpleUserBean data, View v) {
            PersonalNavigator.INSTANCE.navigateToPersonal(context, data.id, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
