package com.jalnevik.brirolio.ui.zendesk.chat.log.items;

import android.view.View;

import com.jalnevik.brirolio.R;

/**
 * Shared set-up of a chat log row before its content is bound.
 */
final class ChatLogViewUtils {

    private ChatLogViewUtils() {
    }

    /** Rows are reused across types of the same side: show the avatar and clear old click state. */
    static void prepareItemView(View itemView) {
        View avatar = itemView.findViewById(R.id.iv_avatar);
        if (avatar != null) {
            avatar.setVisibility(View.VISIBLE);
        }
        itemView.setOnClickListener(null);
    }
}
