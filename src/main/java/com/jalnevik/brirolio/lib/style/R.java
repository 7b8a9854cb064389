package com.jalnevik.brirolio.lib.style;

/**
 * <p>
 * Wrapper class for accessing resources in library style.
 */
public final class R {
  /**
   * The color resource IDs.
   */
  public static final class color {
    public static final int background_blue_grey = 2131099677;
    public static final int black = 2131099683;
    public static final int blue_10 = 2131099684;
    public static final int blue_11 = 2131099685;
    public static final int blue_12 = 2131099686;
    public static final int blue_13 = 2131099687;
    public static final int blue_14 = 2131099688;
    public static final int blue_15 = 2131099689;
    public static final int blue_16 = 2131099690;
    public static final int blue_17 = 2131099691;
    public static final int blue_5 = 2131099692;
    public static final int blue_6 = 2131099693;
    public static final int blue_7 = 2131099694;
    public static final int blue_8 = 2131099695;
    public static final int blue_9 = 2131099696;
    public static final int blue_primary = 2131099697;
    public static final int blue_secondary = 2131099698;
    public static final int blue_text_select = 2131099699;
    public static final int cc_chip_background = 2131099716;
    public static final int checkbox_checked = 2131099743;
    public static final int checkbox_disabled = 2131099745;
    public static final int checkbox_unchecked = 2131099747;
    public static final int colorAccent = 2131099748;
    public static final int colorPrimary = 2131099749;
    public static final int colorPrimaryDark = 2131099750;
    public static final int currency_stick_header_background = 2131099779;
    public static final int dark_10 = 2131099780;
    public static final int dark_13 = 2131099781;
    public static final int dark_14 = 2131099782;
    public static final int dark_15 = 2131099783;
    public static final int dark_16 = 2131099784;
    public static final int dark_17 = 2131099785;
    public static final int dark_18 = 2131099786;
    public static final int dark_7 = 2131099787;
    public static final int dark_9 = 2131099788;
    public static final int dark_new = 2131099789;
    public static final int dark_primary = 2131099790;
    public static final int dark_secondary = 2131099791;
    public static final int design_fab_shadow_end_color = 2131099821;
    public static final int design_fab_shadow_mid_color = 2131099822;
    public static final int design_fab_shadow_start_color = 2131099823;
    public static final int gift_style = 2131099843;
    public static final int green_primary = 2131099844;
    public static final int green_secondary = 2131099845;
    public static final int grey_10 = 2131099846;
    public static final int grey_11 = 2131099847;
    public static final int grey_12 = 2131099848;
    public static final int grey_13 = 2131099849;
    public static final int grey_14 = 2131099850;
    public static final int grey_15 = 2131099851;
    public static final int grey_16 = 2131099852;
    public static final int grey_17 = 2131099853;
    public static final int grey_18 = 2131099854;
    public static final int grey_19 = 2131099855;
    public static final int grey_20 = 2131099856;
    public static final int grey_21 = 2131099857;
    public static final int grey_22 = 2131099858;
    public static final int grey_23 = 2131099859;
    public static final int grey_24 = 2131099860;
    public static final int grey_25 = 2131099861;
    public static final int grey_26 = 2131099862;
    public static final int grey_28 = 2131099863;
    public static final int grey_29 = 2131099864;
    public static final int grey_3 = 2131099865;
    public static final int grey_4 = 2131099866;
    public static final int grey_5 = 2131099867;
    public static final int grey_6 = 2131099868;
    public static final int grey_7 = 2131099869;
    public static final int grey_8 = 2131099870;
    public static final int grey_9 = 2131099871;
    public static final int grey_primary = 2131099872;
    public static final int grey_secondary = 2131099873;
    public static final int hint_text_color = 2131099876;
    public static final int line_color = 2131099879;
    public static final int my_nft_head = 2131099991;
    public static final int new_divider_color = 2131099992;
    public static final int new_divider_color2 = 2131099993;
    public static final int red_10 = 2131100076;
    public static final int red_11 = 2131100077;
    public static final int red_12 = 2131100078;
    public static final int red_3 = 2131100079;
    public static final int red_4 = 2131100080;
    public static final int red_5 = 2131100081;
    public static final int red_6 = 2131100082;
    public static final int red_7 = 2131100083;
    public static final int red_8 = 2131100084;
    public static final int red_9 = 2131100085;
    public static final int red_primary = 2131100086;
    public static final int red_secondary = 2131100087;
    public static final int search_background = 2131100092;
    public static final int text_black = 2131100124;
    public static final int text_dark = 2131100126;
    public static final int text_dark2 = 2131100127;
    public static final int text_empty = 2131100128;
    public static final int text_green = 2131100129;
    public static final int text_green2 = 2131100130;
    public static final int text_green_translucent_5 = 2131100131;
    public static final int text_green_translucent_6 = 2131100132;
    public static final int text_grey = 2131100133;
    public static final int text_grey2 = 2131100134;
    public static final int text_light_green = 2131100135;
    public static final int transparent = 2131100138;
    public static final int transparent_0 = 2131100139;
    public static final int transparent_1 = 2131100140;
    public static final int warning = 2131100144;
    public static final int warning_translucent_5 = 2131100145;
    public static final int warning_translucent_6 = 2131100146;
    public static final int white = 2131100147;
    public static final int white_alpha_26 = 2131100148;
    public static final int yellow_10 = 2131100149;
    public static final int yellow_11 = 2131100150;
    public static final int yellow_12 = 2131100151;
    public static final int yellow_3 = 2131100152;
    public static final int yellow_4 = 2131100153;
    public static final int yellow_5 = 2131100154;
    public static final int yellow_6 = 2131100155;
    public static final int yellow_7 = 2131100156;
    public static final int yellow_8 = 2131100157;
    public static final int yellow_9 = 2131100158;
    public static final int yellow_secondary = 2131100159;
    private color() {}
  }

  private R() {}
}
