package com.jalnevik.brirolio.bean.redpacket;

/**
 * A red packet theme: the card shown in the picker (thumbnailTheme) and the one used for the shared
 * picture (shareTheme).
 */
public class RedPacketThemeBean {
    public Theme thumbnailTheme;
    public Theme shareTheme;

    /**
     * The background and the placed elements of one card; scanTextParams null hides the scan hint.
     */
    public static class Theme {
        public ViewParams themeParams;
        public ViewParams qrImageParams;
        public ViewParams fromTextParams;
        public ViewParams wishesTextParams;
        public ViewParams scanTextParams;
    }
}
