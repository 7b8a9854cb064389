/*
 * Delegates to HeadPortraitUtil.setHeadPortrait with the view, nickname and avatar url unchanged;
 * load and loadAvatar make that identical call, so callers may use either name.
 */
package com.jalnevik.brirolio.util;

import com.jalnevik.brirolio.lib.widget.TextImageView;
import com.jalnevik.brirolio.utils.HeadPortraitUtil;

/**
 * Shows a user's avatar (or initials), as {@link HeadPortraitUtil#setHeadPortrait}.
 */
public final class UserAvatarLoader {
    private UserAvatarLoader() {
    }

    public static void load(TextImageView view, String nickName, String avatarUrl) {
        HeadPortraitUtil.setHeadPortrait(view, nickName, avatarUrl);
    }

    public static void loadAvatar(TextImageView view, String nickName, String avatarUrl) {
        HeadPortraitUtil.setHeadPortrait(view, nickName, avatarUrl);
    }
}
