package com.mintegral.msdk.mtgjscommon;

public final class R {

    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static final int mtg_provider_paths = 2131558408;
        public static final int network_security_config = 2131558409;
    }

    public static final class style {
        private style() {
        }

        public static final int AppBaseTheme = 2131427328;
        public static final int MintegralAppTheme = 2131427333;
    }

    public static final class layout {
        private layout() {
        }

        public static final int loading_alert = 2131230797;
        public static final int mintegral_cm_alertview = 2131230799;
        public static final int mintegral_jscommon_authoritylayout = 2131230801;
    }

    public static final class id {
        private id() {
        }

        public static final int linescroll = 2131099971;
        public static final int mintegral_jscommon_checkBox = 2131100011;
        public static final int mintegral_jscommon_okbutton = 2131100012;
        public static final int mintegral_jscommon_webcontent = 2131100013;
        public static final int mintegral_video_common_alertview_cancel_button = 2131100045;
        public static final int mintegral_video_common_alertview_confirm_button = 2131100046;
        public static final int mintegral_video_common_alertview_contentview = 2131100047;
        public static final int mintegral_video_common_alertview_titleview = 2131100048;
        public static final int progressBar1 = 2131100063;
        public static final int textView = 2131100077;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int mintegral_cm_alertview_bg = 2131034265;
        public static final int mintegral_cm_alertview_cancel_bg = 2131034266;
        public static final int mintegral_cm_alertview_cancel_bg_nor = 2131034267;
        public static final int mintegral_cm_alertview_cancel_bg_pressed = 2131034268;
        public static final int mintegral_cm_alertview_confirm_bg = 2131034269;
        public static final int mintegral_cm_alertview_confirm_bg_nor = 2131034270;
        public static final int mintegral_cm_alertview_confirm_bg_pressed = 2131034271;
        public static final int mintegral_cm_backward = 2131034272;
        public static final int mintegral_cm_backward_disabled = 2131034273;
        public static final int mintegral_cm_backward_nor = 2131034274;
        public static final int mintegral_cm_backward_selected = 2131034275;
        public static final int mintegral_cm_end_animation = 2131034276;
        public static final int mintegral_cm_exits = 2131034277;
        public static final int mintegral_cm_exits_nor = 2131034278;
        public static final int mintegral_cm_exits_selected = 2131034279;
        public static final int mintegral_cm_forward = 2131034280;
        public static final int mintegral_cm_forward_disabled = 2131034281;
        public static final int mintegral_cm_forward_nor = 2131034282;
        public static final int mintegral_cm_forward_selected = 2131034283;
        public static final int mintegral_cm_head = 2131034284;
        public static final int mintegral_cm_highlight = 2131034285;
        public static final int mintegral_cm_progress = 2131034286;
        public static final int mintegral_cm_refresh = 2131034287;
        public static final int mintegral_cm_refresh_nor = 2131034288;
        public static final int mintegral_cm_refresh_selected = 2131034289;
        public static final int mintegral_cm_tail = 2131034290;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int mintegral_video_common_alertview_bg_padding = 2130968599;
        public static final int mintegral_video_common_alertview_button_height = 2130968600;
        public static final int mintegral_video_common_alertview_button_margintop = 2130968601;
        public static final int mintegral_video_common_alertview_button_radius = 2130968602;
        public static final int mintegral_video_common_alertview_button_textsize = 2130968603;
        public static final int mintegral_video_common_alertview_button_width = 2130968604;
        public static final int mintegral_video_common_alertview_content_margintop = 2130968605;
        public static final int mintegral_video_common_alertview_content_size = 2130968606;
        public static final int mintegral_video_common_alertview_contentview_maxwidth = 2130968607;
        public static final int mintegral_video_common_alertview_contentview_minwidth = 2130968608;
        public static final int mintegral_video_common_alertview_title_size = 2130968609;
    }

    public static final class color {
        private color() {
        }

        public static final int mintegral_video_common_alertview_bg = 2130903102;
        public static final int mintegral_video_common_alertview_cancel_button_bg_default = 2130903103;
        public static final int mintegral_video_common_alertview_cancel_button_bg_pressed = 2130903104;
        public static final int mintegral_video_common_alertview_cancel_button_textcolor = 2130903105;
        public static final int mintegral_video_common_alertview_confirm_button_bg_default = 2130903106;
        public static final int mintegral_video_common_alertview_confirm_button_bg_pressed = 2130903107;
        public static final int mintegral_video_common_alertview_confirm_button_textcolor = 2130903108;
        public static final int mintegral_video_common_alertview_content_textcolor = 2130903109;
        public static final int mintegral_video_common_alertview_title_textcolor = 2130903110;
    }
}
