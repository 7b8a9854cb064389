// Stands in for Zendesk Chat's (Zopim) built-in chat screen: starts the chat, shows its log and sends what the
// visitor types. (Needs an <activity> entry in the app's manifest.)
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zopim.android.sdk.api.ChatApi;
import com.zopim.android.sdk.api.ZopimChatApi;
import com.zopim.android.sdk.data.observers.ChatItemsObserver;
import com.zopim.android.sdk.model.items.AgentMessage;
import com.zopim.android.sdk.model.items.RowItem;
import com.zopim.android.sdk.model.items.VisitorAttachment;
import com.zopim.android.sdk.model.items.VisitorMessage;

import java.util.TreeMap;

public class ZopimChatActivity extends Activity {

    private ChatItemsObserver observer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatApi chat = ZopimChatApi.start(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView log = new TextView(this);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(log);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        EditText input = new EditText(this);
        root.addView(input);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            if (input.getText().length() > 0) chat.send(input.getText().toString());
            input.setText("");
        });
        root.addView(send);
        setContentView(root);
        observer = new ChatItemsObserver(this) {
            @Override
            protected void updateChatItems(TreeMap<String, RowItem> items) {
                StringBuilder text = new StringBuilder();
                for (RowItem item : items.values()) {
                    // Only agent messages, visitor messages and visitor attachments (by file name)
                    // become plain text lines in this stub, and every other row type is skipped,
                    // whereas the real Zendesk Chat screen also shows rows such as members joining
                    // or leaving.
                    String line = item instanceof AgentMessage ? ((AgentMessage) item).getMessage()
                            : item instanceof VisitorMessage ? ((VisitorMessage) item).getMessage()
                            : item instanceof VisitorAttachment ? ((VisitorAttachment) item).getFile().getName() : null;
                    if (line != null) text.append(item.getDisplayName()).append(": ").append(line).append('\n');
                }
                runOnUiThread(() -> log.setText(text));
            }
        };
        ZopimChatApi.getDataSource().addChatLogObserver(observer).trigger();
    }

    @Override
    protected void onDestroy() {
        ZopimChatApi.getDataSource().deleteChatLogObserver(observer);
        super.onDestroy();
    }
}
