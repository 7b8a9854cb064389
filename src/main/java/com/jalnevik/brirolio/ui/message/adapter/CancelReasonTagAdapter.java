/*
 * Turns order cancellation reasons into tag views for a flow layout. getView builds a grey-framed
 * TextView labelled with the reason's name. onSelected switches a tag to white text on a blue
 * filled background, and onUnselected restores the look that getView first gave it.
 */
package com.jalnevik.brirolio.ui.message.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.order.OrderCancelReason;
import com.jalnevik.brirolio.support.view.flowlayout.FlowAdapter;
import com.jalnevik.brirolio.support.view.flowlayout.FlowLayout;

import java.util.List;

public class CancelReasonTagAdapter extends FlowAdapter<OrderCancelReason> {

    private Context context;

    public CancelReasonTagAdapter(Context context, List<OrderCancelReason> dataList) {
        super(dataList);
        this.context = context;
    }

    /**
     * The casts rely on the view being one built by getView, which only creates TextViews.
     */
    @Override
    public void onSelected(int position, View view) {
        ((TextView) view).setTextColor(context.getResources().getColor(R.color.white));
        view.setBackgroundResource(R.drawable.shape_small_round_solid_blue);
    }

    @Override
    public void onUnselected(int position, View view) {
        ((TextView) view).setTextColor(context.getResources().getColor(R.color.dark_primary));
        view.setBackgroundResource(R.drawable.shape_frame_round_board_grey);
    }

    @Override
    public View getView(FlowLayout parent, int position, OrderCancelReason s) {
        TextView tv = new TextView(context);
        tv.setTextSize(14);
        // Converts 12 dp and 5 dp to pixels for the current screen density and truncates; at
        // density 1.5 that gives 18 and 7 (from 7.5) pixels for the horizontal and vertical
        // padding.
        int dp12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        int dp5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
        tv.setPadding(dp12, dp5, dp12, dp5);
        tv.setTextColor(context.getResources().getColor(R.color.dark_primary));
        tv.setBackgroundResource(R.drawable.shape_frame_round_board_grey);
        tv.setText(s.getName());
        return tv;
    }

}
