/*
 * Lists users by name, with a line of reputation figures, a trade count and an avatar drawn by
 * UserAvatarLoader. The users list is created empty in the constructor and never replaced:
 * appendUsers adds to its end and setUsers replaces its contents, and both redraw every row.
 * Clicks reach the ItemClickListener, which is handed to each holder on every bind.
 */
package com.jalnevik.brirolio.ui.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.user.SimpleUserBean;
import com.jalnevik.brirolio.util.UserAvatarLoader;
import com.jalnevik.brirolio.lib.widget.TextImageView;
import com.jalnevik.brirolio.support.base.RecyclerViewBaseHolder;
import com.jalnevik.brirolio.view.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TrustedListRecyclerAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Never null. getUsers returns this same list, so a caller that edits it directly must notify
     * the adapter itself.
     */
    private List<SimpleUserBean> users;
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public TrustedListRecyclerAdapter(Context context) {
        super();
        this.users = new ArrayList<>();
        this.context = context;
    }

    /**
     * Null is ignored; new users go after the ones already shown.
     */
    public void appendUsers(List<SimpleUserBean> users) {
        if (users == null) {
            return;
        }
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    public List<SimpleUserBean> getUsers() {
        return this.users;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One row layout for all entries, so any holder fits any position.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The reputation fields are read without a check, so each bean must carry a non-null
        // reputation.
        final SimpleUserBean simpleUserBean = users.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        // Set on each bind, so a listener given after rows were created still reaches them once
        // they are bound again.
        viewHolder.setItemClickListener(itemClickListener);

        viewHolder.nickName.setText(simpleUserBean.name);
        // Fills the string's placeholders with trade_count, feedback_score and trusted_count, in
        // that order.
        viewHolder.info.setText(context.getString(R.string.otc_trust_manage_credit_dimension, simpleUserBean.reputation.trade_count, simpleUserBean.reputation.feedback_score, simpleUserBean.reputation.trusted_count));
        viewHolder.tradedCounts.setText(context.getString(R.string.ad_trusted, simpleUserBean.trade_count));

        UserAvatarLoader.load(viewHolder.avatar,
                simpleUserBean.name, simpleUserBean.avatar);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_fragment_trusted_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Null is ignored and keeps the current rows; any other list, even an empty one, replaces
     * them.
     */
    public void setUsers(List<SimpleUserBean> users) {
        if (users == null) {
            return;
        }
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerViewBaseHolder {
        public TextView nickName;
        public TextView info;
        public TextView tradedCounts;
        public TextImageView avatar;

        public ViewHolder(View itemView) {
            super(itemView);
            nickName = (TextView) itemView.findViewById(R.id.tvNickName);
            info = (TextView) itemView.findViewById(R.id.tvInfo);
            avatar = (TextImageView) itemView.findViewById(R.id.ivHead);
            tradedCounts = (TextView) itemView.findViewById(R.id.tvTadedCounts);
        }

    }
}
