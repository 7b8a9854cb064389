/*
 * Shows one ticket passed as JSON by newIntent, with its comments in CommentAdapter and replies
 * sent through the ticket presenter. The status from the intent is applied at once, then
 * loadTicket asks for the current one; showTicket copies the new status, applies it again and
 * marks the result OK. Comment answers either replace the whole list or append to it, and both
 * scroll to the last comment. Text and image replies use the same submitTicket call with the other
 * argument null.
 */
package com.jalnevik.brirolio.ui.zendesk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.zendesk.CommentUIBean;
import com.jalnevik.brirolio.bean.zendesk.CommentUIListBean;
import com.jalnevik.brirolio.bean.zendesk.TicketBean;
import com.jalnevik.brirolio.di.Injectable;
import com.jalnevik.brirolio.presenter.zendesk.TicketContract;
import com.jalnevik.brirolio.presenter.zendesk.ZendeskTicketPresenter;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.message.SelectPicActivity;
import com.jalnevik.brirolio.ui.zendesk.adapter.CommentAdapter;
import com.jalnevik.brirolio.view.TitleView;

import java.util.List;

import javax.inject.Inject;

import butterknife.Unbinder;

/**
 * 工单详情：评论列表，文字或图片回复，标记已解决。Opened for a result from TicketListAdapter; RESULT_OK
 * when the ticket changed, so the list reloads.
 */
public class TicketDetailsActivity extends BaseActivity implements Injectable, TicketContract.TicketDetailView {

    /**
     * Intent extra holding the ticket as JSON.
     */
    private static final String EXTRA_TICKET = "ticket";
    private static final int REQUEST_PICK_IMAGE = 1;

    @Inject
    ZendeskTicketPresenter zendeskRequestPresenter;

    TitleView titleView;
    RecyclerView rcComment;
    EditText etMsg;
    TextView tvSendText;

    private Unbinder unbinder;
    private TicketBean ticket;
    private CommentAdapter adapter;

    public static Intent newIntent(Context context, TicketBean ticket) {
        Intent intent = new Intent(context, TicketDetailsActivity.class);
        // The ticket is written as JSON with Gson and read back the same way in onCreate, so the
        // page must be started through this method.
        intent.putExtra(EXTRA_TICKET, new Gson().toJson(ticket));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ticket_details);
        unbinder = new TicketDetailsActivity_ViewBinding(this);
        // Parsed before anything else reads ticket; the adapter and the title both use it.
        ticket = new Gson().fromJson(getIntent().getStringExtra(EXTRA_TICKET), TicketBean.class);
        adapter = new CommentAdapter(ticket);
        rcComment.setLayoutManager(new LinearLayoutManager(this));
        rcComment.setAdapter(adapter);
        titleView.getTitleText().setText(ticket.subject);
        // The title's right text reloads the comments; showStatus hides it for a finished ticket.
        titleView.getTitleRightText().setOnClickListener(v -> zendeskRequestPresenter.loadComments(ticketId()));
        // Applied from the intent's status before the fresh ticket arrives.
        showStatus();
        zendeskRequestPresenter.attachView(this);
        zendeskRequestPresenter.loadTicket(ticketId());
    }

    private String ticketId() {
        return String.valueOf(ticket.id);
    }

    /** A solved ticket takes no more replies and can't be solved again. */
    private void showStatus() {
        // Both solved and closed count as finished; any other status, null included, leaves the
        // page open.
        boolean solved = "solved".equals(ticket.status) || "closed".equals(ticket.status);
        titleView.getTitleRightText().setVisibility(solved ? View.GONE : View.VISIBLE);
        etMsg.setEnabled(!solved);
        tvSendText.setEnabled(!solved);
    }

    void onSendClicked() {
        String text = etMsg.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The input is cleared as soon as the text is handed over.
        etMsg.setText(null);
        zendeskRequestPresenter.submitTicket(ticketId(), text, null);
    }

    void onSendImageClicked() {
        startActivityForResult(new Intent(this, SelectPicActivity.class), REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra(SelectPicActivity.EXTRA_PATH);
            if (!TextUtils.isEmpty(path)) {
                // An image reply sends the path with no text.
                zendeskRequestPresenter.submitTicket(ticketId(), null, path);
            }
        }
    }

    @Override
    public void showTicket(TicketBean ticketBean) {
        // A null answer keeps the current status.
        if (ticketBean == null) {
            return;
        }
        // Only the status is copied into the ticket object that the adapter also holds.
        ticket.status = ticketBean.status;
        showStatus();
        // Set whenever a ticket arrives, so the list reloads after any visit where loading
        // succeeded.
        setResult(RESULT_OK);
    }

    @Override
    public void showCommentList(CommentUIListBean commentListBean) {
        adapter.setCommentList(commentListBean);
        // Scrolls to the last item; with an empty list the count less one is -1, and max keeps it
        // at 0.
        rcComment.scrollToPosition(Math.max(adapter.getItemCount() - 1, 0));
    }

    @Override
    public void showComments(List<CommentUIBean> comments) {
        // New comments go after the ones already shown.
        adapter.appendComments(comments);
        rcComment.scrollToPosition(Math.max(adapter.getItemCount() - 1, 0));
    }

    @Override
    public void setLoading(boolean show) {
        if (show) {
            showLoading();
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Detached before the views are unbound.
        zendeskRequestPresenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
