package com.jalnevik.brirolio.utils;

import com.jalnevik.brirolio.lib.widget.TextImageView;

/**
 * Shows a user's avatar (or initials), as {@link HeadPortraitUtil#setHeadPortrait}.
 */
public final class AvatarHelper {
    private AvatarHelper() {
    }

    public static void setAvatar(TextImageView view, String nickName, String avatarUrl) {
        HeadPortraitUtil.setHeadPortrait(view, nickName, avatarUrl);
    }
}
