/*
 * Maps 58 color names to int identifiers whose values rise by one per declaration, from 2131099876
 * for mbridge_black to 2131099933 for mbridge_white. The names are in alphabetical order, so
 * declaration order and numeric order match, and names sharing a prefix sit in one contiguous
 * block of values.
 */
package antivirus.cleaner.speedup.junk;

public final class R$color {


    // <editor-fold desc="Color Palette for ADS">
    public static final int mbridge_black=2131099876;
    /**
     * Each value names a color entry rather than holding a color; the 66, alpha and number
     * suffixes belong only to the name, and mbridge_black_66 is simply mbridge_black plus one.
     */
    public static final int mbridge_black_66=2131099877;
    public static final int mbridge_black_alpha_50=2131099878;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed=2131099879;
    public static final int mbridge_cm_feedback_rb_text_color_color_list=2131099880;
    public static final int mbridge_color_999999=2131099881;
    /**
     * The cc000000 in this name would be negative as a signed 32-bit int, yet the field holds the
     * positive 2131099882, so the suffix is never the stored value.
     */
    public static final int mbridge_color_cc000000=2131099882;
    public static final int mbridge_common_white=2131099883;
    /**
     * The cpb group gives each base color and its dark form separate identifiers, for example
     * mbridge_cpb_blue 2131099884 and mbridge_cpb_blue_dark 2131099885; grey and white have no
     * dark entry.
     */
    public static final int mbridge_cpb_blue=2131099884;
    public static final int mbridge_cpb_blue_dark=2131099885;
    public static final int mbridge_cpb_green=2131099886;
    public static final int mbridge_cpb_green_dark=2131099887;
    public static final int mbridge_cpb_grey=2131099888;
    public static final int mbridge_cpb_red=2131099889;
    public static final int mbridge_cpb_red_dark=2131099890;
    public static final int mbridge_cpb_white=2131099891;
    public static final int mbridge_dd_grey=2131099892;
    public static final int mbridge_ee_grey=2131099893;
    public static final int mbridge_interstitial_black=2131099894;
    public static final int mbridge_interstitial_white=2131099895;
    public static final int mbridge_more_offer_list_bg=2131099896;
    public static final int mbridge_nativex_cta_txt_nor=2131099897;
    public static final int mbridge_nativex_cta_txt_pre=2131099898;
    public static final int mbridge_nativex_land_cta_bg_nor=2131099899;
    public static final int mbridge_nativex_por_cta_bg_nor=2131099900;
    public static final int mbridge_nativex_por_cta_bg_pre=2131099901;
    /**
     * The name mbridge_nativex_sound_bg is also declared in R$drawable with value 2131231413, so a
     * reference must name its holder class to get this 2131099902 entry.
     */
    public static final int mbridge_nativex_sound_bg=2131099902;
    public static final int mbridge_purple_200=2131099903;
    public static final int mbridge_purple_500=2131099904;
    public static final int mbridge_purple_700=2131099905;
    public static final int mbridge_reward_black=2131099906;
    public static final int mbridge_reward_cta_bg=2131099907;
    public static final int mbridge_reward_desc_textcolor=2131099908;
    public static final int mbridge_reward_endcard_hor_bg=2131099909;
    public static final int mbridge_reward_endcard_land_bg=2131099910;
    public static final int mbridge_reward_endcard_line_bg=2131099911;
    public static final int mbridge_reward_endcard_vast_bg=2131099912;
    public static final int mbridge_reward_kiloo_background=2131099913;
    public static final int mbridge_reward_layer_text_bg=2131099914;
    public static final int mbridge_reward_minicard_bg=2131099915;
    /**
     * The three six_black_transparent names differ only by no suffix, 1 or 2, and map to the
     * consecutive identifiers 2131099916 to 2131099918.
     */
    public static final int mbridge_reward_six_black_transparent=2131099916;
    public static final int mbridge_reward_six_black_transparent1=2131099917;
    public static final int mbridge_reward_six_black_transparent2=2131099918;
    public static final int mbridge_reward_title_textcolor=2131099919;
    public static final int mbridge_reward_white=2131099920;
    public static final int mbridge_teal_200=2131099921;
    public static final int mbridge_teal_700=2131099922;
    public static final int mbridge_video_common_alertview_bg=2131099923;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default=2131099924;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed=2131099925;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor=2131099926;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default=2131099927;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed=2131099928;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor=2131099929;
    public static final int mbridge_video_common_alertview_content_textcolor=2131099930;
    public static final int mbridge_video_common_alertview_feedback_rb_bg=2131099931;
    public static final int mbridge_video_common_alertview_title_textcolor=2131099932;
    /**
     * Every field is a static final int set from a literal, so Java treats it as a constant
     * variable and copies the value into each class that reads it; those classes see a changed
     * value only after they are recompiled.
     */
    public static final int mbridge_white=2131099933;
    //</editor-fold>
}
