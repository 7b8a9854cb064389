/*
 * A live-chat screen with two presenters. The FAQ presenter is attached and loaded at once, and
 * its hot articles fill the tip line. The chat presenter is built in startChat only after the
 * visitor is known: right away if signed in or an email is stored, otherwise once
 * SetVisitorInfoFragment calls onVisitorInfoSet. That presenter drives the screen through the
 * ChatView callbacks, which swap the offline fragment, fill the log adapter and toggle the input
 * row. The tip view is shared by the FAQ list and the agent-typing text, and it is hidden once the
 * log has rows.
 */
package com.jalnevik.brirolio.ui.zendesk.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.CoinAccountManager;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.zendesk.HotIssueBean;
import com.jalnevik.brirolio.di.Injectable;
import com.jalnevik.brirolio.presenter.zendesk.ChatPresenterImpl;
import com.jalnevik.brirolio.presenter.zendesk.HotIssueContract;
import com.jalnevik.brirolio.presenter.zendesk.HotIssuePresenterImpl;
import com.jalnevik.brirolio.presenter.zendesk.ZendeskChatContract;
import com.jalnevik.brirolio.presenter.zendesk.ZendeskChatPresenter;
import com.jalnevik.brirolio.sdk.SupportManager;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.message.SelectPicActivity;
import com.jalnevik.brirolio.ui.zendesk.chat.log.items.ChatLogItem;
import com.jalnevik.brirolio.view.TitleView;
import com.zopim.android.sdk.api.ZopimChatApi;
import com.zopim.android.sdk.model.Account;
import com.zopim.android.sdk.model.items.AgentTyping;
import com.zopim.android.sdk.model.items.RowItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.Unbinder;

/**
 * 在线客服：the visitor gives a name or email first (SetVisitorInfoFragment) unless signed in,
 * then chats with an agent through the live-chat SDK; with no agent online it offers a ticket
 * (AgentOfflineFragment). While waiting, the FAQ's hot articles are shown as a tip. Leaving an
 * unfinished chat keeps it going behind the ongoing notification.
 */
public class ChatActivity extends BaseActivity implements Injectable, ZendeskChatContract.ChatView,
        HotIssueContract.FaqView {

    /**
     * Only results carrying this code are handled in onActivityResult, as a picked image path.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    /**
     * ChatActivityMembersInjector assigns this field directly, so it must stay non-private and
     * keep its name.
     */
    @Inject
    HotIssuePresenterImpl hotIssueRequestPresenter;

    /**
     * These views are assigned by ChatActivity_ViewBinding in onCreate and are null before that.
     */
    TitleView titleView;
    ConstraintLayout clInput;
    ImageView ivSendImage;
    TextView tvSend;
    EditText etTextMsg;
    RecyclerView chatRecycler;
    TextView tvTip;

    private Unbinder unbinder;
    /**
     * This stays null until startChat, so the send, image-result, finish and destroy paths check
     * it and do nothing while the visitor-info form is shown.
     */
    private ZendeskChatContract.ChatPresenter chatPresenter;
    private final ChatLogAdapter chatLogAdapter = new ChatLogAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zendesk_chat);
        // Binding must come before any use of the view fields below.
        unbinder = new ChatActivity_ViewBinding(this);
        titleView.getTitleText().setText(R.string.chat_online);
        chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        chatRecycler.setAdapter(chatLogAdapter);
        // The view is attached before loadFaq, so the result has somewhere to go: showFaq on
        // success, onError on failure.
        hotIssueRequestPresenter.attachView(this);
        hotIssueRequestPresenter.loadFaq();
        // Either a signed-in account or a stored email counts as a known visitor, and the name
        // form is skipped.
        if (CoinAccountManager.getInstance().isLoggedIn() || !TextUtils.isEmpty(SupportManager.getEmail())) {
            startChat();
        } else {
            // No chat presenter exists yet; showFragment also hides the input row until the
            // visitor answers.
            showFragment(new SetVisitorInfoFragment());
        }
    }

    /** Called by SetVisitorInfoFragment once the visitor has said who they are. */
    void onVisitorInfoSet() {
        // removeFragment also makes the input row visible again before the chat starts.
        removeFragment();
        startChat();
    }

    private void startChat() {
        // Only signed-in users are synced here; guests set their info through
        // SetVisitorInfoFragment.
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            SupportManager.syncVisitorInfo();
        }
        // The model wraps the chat session started for this activity together with the SDK's data
        // source. The presenter then calls the ChatView methods below.
        ZendeskChatContract.ChatModel model = ZendeskChatPresenter.getInstance(ZopimChatApi.start(this), ZopimChatApi.getDataSource());
        chatPresenter = new ChatPresenterImpl(model, this);
        chatPresenter.start();
    }

    /**
     * commitAllowingStateLoss lets this run after the activity state is saved, for example when
     * showAccount arrives in the background, without throwing.
     */
    private void showFragment(Fragment fragment) {
        clInput.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    private void removeFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        clInput.setVisibility(View.VISIBLE);
    }

    void onSendClicked() {
        // The text is trimmed, so input made only of spaces is not sent.
        String text = etTextMsg.getText().toString().trim();
        if (TextUtils.isEmpty(text) || chatPresenter == null) {
            return;
        }
        // The field is cleared before sending, so the same text is not sent twice by a second tap.
        etTextMsg.setText(null);
        chatPresenter.sendMessage(text);
    }

    void onSendImageClicked() {
        startActivityForResult(new Intent(this, SelectPicActivity.class), REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, missing data or no chat yet all fall through, and nothing is sent.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && chatPresenter != null) {
            String path = data.getStringExtra(SelectPicActivity.EXTRA_PATH);
            if (!TextUtils.isEmpty(path)) {
                chatPresenter.sendFile(new File(path));
            }
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showAccount(Account account) {
        // Any other status removes only the offline fragment, never the visitor-info form.
        if (account.getStatus() == Account.Status.OFFLINE) {
            showFragment(new AgentOfflineFragment());
        } else if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AgentOfflineFragment) {
            removeFragment();
        }
    }

    @Override
    public void resetChat() {
        // Input stays disabled until the presenter calls setInputEnabled(true).
        chatLogAdapter.clear();
        setInputEnabled(false);
        tvTip.setVisibility(View.GONE);
    }

    @Override
    public void showChatItems(Map<String, RowItem> items) {
        chatLogAdapter.update(items);
        // With rows present, the FAQ tip is hidden and the log scrolls to its last row; with 5
        // rows it scrolls to position 4.
        if (chatLogAdapter.getItemCount() > 0) {
            tvTip.setVisibility(View.GONE);
            chatRecycler.scrollToPosition(chatLogAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void showAgentTyping(AgentTyping agentTyping) {
        // The typing text reuses the tip view, for example "Anna ...". When typing stops, the tip
        // is hidden only if the log already has rows.
        if (agentTyping.isTyping()) {
            tvTip.setText(agentTyping.getDisplayName() + " ...");
            tvTip.setVisibility(View.VISIBLE);
        } else if (chatLogAdapter.getItemCount() > 0) {
            tvTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        etTextMsg.setEnabled(enabled);
        tvSend.setEnabled(enabled);
        ivSendImage.setEnabled(enabled);
    }

    @Override
    public void setConnected(boolean isConnected) {
        // Losing the connection disables input; re-enabling is left to a later setInputEnabled
        // call.
        if (!isConnected) {
            setInputEnabled(false);
        }
    }

    @Override
    public void showFaq(List<HotIssueBean.HotArticles> faqHotIssues) {
        // A FAQ result that arrives after chat rows exist is dropped, so it never covers the
        // conversation.
        if (faqHotIssues == null || faqHotIssues.isEmpty() || chatLogAdapter.getItemCount() > 0) {
            return;
        }
        StringBuilder tip = new StringBuilder();
        for (HotIssueBean.HotArticles article : faqHotIssues) {
            // Titles are joined one per line, so titles A and B show as "A\nB".
            if (tip.length() > 0) tip.append('\n');
            tip.append(article.title);
        }
        tvTip.setText(tip);
        tvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        // The FAQ tip is optional; the chat goes on without it.
    }

    @Override
    public void finish() {
        // An unfinished chat goes on in the background behind the ongoing notification.
        if (chatPresenter != null) {
            // stop() runs here, before super.finish(); onDestroy later calls onDestroy() on the
            // same presenter.
            chatPresenter.stop();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The FAQ presenter is detached so a late FAQ result cannot reach views that are being
        // destroyed.
        hotIssueRequestPresenter.detachView();
        if (chatPresenter != null) {
            chatPresenter.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /** The chat log in key order, one row per shown SDK item. */
    private static class ChatLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Rows are kept in the iteration order of the last map passed to update.
         */
        private final List<ChatLogItem<?>> items = new ArrayList<>();

        @SuppressWarnings({"unchecked", "rawtypes"})
        void update(Map<String, RowItem> rowItems) {
            // The list is rebuilt on each update, so keys missing from the new map drop out. find
            // is a linear scan, so one update costs rows times rows.
            List<ChatLogItem<?>> next = new ArrayList<>();
            for (Map.Entry<String, RowItem> entry : rowItems.entrySet()) {
                ChatLogItem old = find(entry.getKey());
                // The old row object is kept, with its new SDK item swapped in, when hasChanged is
                // false. Agent messages always return false, so their rows are reused.
                if (old != null && !old.hasChanged(entry.getValue())) {
                    old.setRowItem(entry.getValue());
                    next.add(old);
                } else {
                    ChatLogItem<?> item = ChatLogItem.create(entry.getKey(), entry.getValue());
                    // A null result from create marks an SDK item the log does not show, and it is
                    // skipped.
                    if (item != null) next.add(item);
                }
            }
            items.clear();
            items.addAll(next);
            // Every row is rebound on each update, reused rows included.
            notifyDataSetChanged();
        }

        void clear() {
            items.clear();
            notifyDataSetChanged();
        }

        private ChatLogItem<?> find(String id) {
            for (ChatLogItem<?> item : items) {
                if (item.getId().equals(id)) return item;
            }
            return null;
        }

        @Override
        public int getItemViewType(int position) {
            // The enum ordinal is the view type; ChatLogItem.createViewHolder turns it back with
            // ItemType.values()[viewType].
            return items.get(position).getType().ordinal();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return ChatLogItem.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            items.get(position).bind(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
