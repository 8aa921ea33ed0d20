/*
 * Maps 37 layout names to int identifiers, consecutive from 2131558651 for mbridge_bt_container to
 * 2131558687, in alphabetical order of name.
 */
package antivirus.cleaner.speedup.junk;

public final class R$layout {
        /**
         * This name is also an id in R$id with value 2131362539; the layout constant 2131558651 is
         * a different int, so a reference must name R$layout to get it.
         */
        public static final int mbridge_bt_container=2131558651;
        public static final int mbridge_cm_alertview=2131558652;
        public static final int mbridge_cm_feedbackview=2131558653;
        public static final int mbridge_cm_loading_layout=2131558654;
        public static final int mbridge_interstitial_activity=2131558655;
        public static final int mbridge_more_offer_activity=2131558656;
        public static final int mbridge_nativex_fullbasescreen=2131558657;
        public static final int mbridge_nativex_fullscreen_top=2131558658;
        public static final int mbridge_nativex_mbmediaview=2131558659;
        public static final int mbridge_nativex_playerview=2131558660;
        public static final int mbridge_order_layout_item=2131558661;
        /**
         * Landscape and portrait forms are separate constants, such as 2131558662 and 2131558663
         * here; choosing between them is left to the code that reads these values.
         */
        public static final int mbridge_order_layout_list_landscape=2131558662;
        public static final int mbridge_order_layout_list_portrait=2131558663;
        public static final int mbridge_playercommon_player_view=2131558664;
        public static final int mbridge_reward_activity_video_templete=2131558665;
        public static final int mbridge_reward_activity_video_templete_transparent=2131558666;
        public static final int mbridge_reward_clickable_cta=2131558667;
        public static final int mbridge_reward_end_card_layout_landscape=2131558668;
        public static final int mbridge_reward_end_card_layout_portrait=2131558669;
        public static final int mbridge_reward_end_card_more_offer_item=2131558670;
        public static final int mbridge_reward_endcard_h5=2131558671;
        public static final int mbridge_reward_endcard_native_half_landscape=2131558672;
        public static final int mbridge_reward_endcard_native_half_portrait=2131558673;
        public static final int mbridge_reward_endcard_native_hor=2131558674;
        public static final int mbridge_reward_endcard_native_land=2131558675;
        public static final int mbridge_reward_endcard_vast=2131558676;
        /**
         * The layer_floor entries differ only by no suffix, _302, _802, _904 and _bottom; digits
         * sort before letters, so _bottom comes last at 2131558681, after the numbered three.
         */
        public static final int mbridge_reward_layer_floor=2131558677;
        public static final int mbridge_reward_layer_floor_302=2131558678;
        public static final int mbridge_reward_layer_floor_802=2131558679;
        public static final int mbridge_reward_layer_floor_904=2131558680;
        public static final int mbridge_reward_layer_floor_bottom=2131558681;
        public static final int mbridge_reward_more_offer_view=2131558682;
        public static final int mbridge_reward_videoend_cover=2131558683;
        public static final int mbridge_reward_videoview_item=2131558684;
        public static final int mbridge_reward_view_tag_item=2131558685;
        /**
         * The two same_choice_one layouts close the range, landscape at 2131558686 and portrait at
         * 2131558687, since l precedes p.
         */
        public static final int mbridge_same_choice_one_layout_landscape=2131558686;
        public static final int mbridge_same_choice_one_layout_portrait=2131558687;
}
