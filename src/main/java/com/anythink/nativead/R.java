package com.anythink.nativead;

public final class R {
	
	
	 private R() {
	    }
	
	
	
	 public static final class string {
	        public static final int anythink_plugin_splash_skip_text = 2131361794;

	        private string() {
	        }
	 }
	
	public static final class layout {
		
		public static final int anythink_plugin_banner_320x50 = 2131230730;
        public static final int anythink_plugin_banner_640x150 = 2131230731;
        public static final int anythink_plugin_banner_auto = 2131230732;
        public static final int anythink_plugin_splash_ad_layout = 2131230733;
        public static final int anythink_plugin_splash_view_layout = 2131230734;

        private layout() {
        }
	}
	public static final class id {

        public static final int anythink_plugin_320_banner_adchoice_icon = 2131099691;
        public static final int anythink_plugin_320_banner_adfrom_view = 2131099692;
        public static final int anythink_plugin_320_banner_cta = 2131099693;
        public static final int anythink_plugin_320_banner_desc = 2131099694;
        public static final int anythink_plugin_320_banner_icon = 2131099695;
        public static final int anythink_plugin_320_banner_title = 2131099696;
        public static final int anythink_plugin_640_banner_adchoice_icon = 2131099697;
        public static final int anythink_plugin_640_banner_adfrom_view = 2131099698;
        public static final int anythink_plugin_640_banner_cta = 2131099699;
        public static final int anythink_plugin_640_banner_desc = 2131099700;
        public static final int anythink_plugin_640_banner_from = 2131099701;
        public static final int anythink_plugin_640_banner_title = 2131099702;
        public static final int anythink_plugin_640_image_area = 2131099703;
        public static final int anythink_plugin_auto_banner_adchoice_icon = 2131099704;
        public static final int anythink_plugin_auto_banner_adfrom_view = 2131099705;
        public static final int anythink_plugin_auto_banner_cta = 2131099706;
        public static final int anythink_plugin_auto_banner_desc = 2131099707;
        public static final int anythink_plugin_auto_banner_icon = 2131099708;
        public static final int anythink_plugin_auto_banner_title = 2131099709;
        public static final int anythink_plugin_rating_view = 2131099710;
        public static final int anythink_plugin_splash_ad_content_image_area = 2131099711;
        public static final int anythink_plugin_splash_ad_express_area = 2131099712;
        public static final int anythink_plugin_splash_ad_from = 2131099713;
        public static final int anythink_plugin_splash_ad_install_btn = 2131099714;
        public static final int anythink_plugin_splash_ad_logo = 2131099715;
        public static final int anythink_plugin_splash_ad_title = 2131099716;
        public static final int anythink_plugin_splash_bg = 2131099717;
        public static final int anythink_plugin_splash_desc = 2131099718;
        public static final int anythink_plugin_splash_native = 2131099719;
        public static final int anythink_plugin_splash_right_area = 2131099720;
        public static final int anythink_plugin_splash_self_ad_logo = 2131099721;
        public static final int anythink_plugin_splash_skip = 2131099722;

        private id() {
        }
	}
	public static final class drawable {
        public static final int anythink_plugin_banner_ad_bg = 2131034137;
        public static final int anythink_plugin_banner_cta_bg = 2131034138;
        public static final int anythink_plugin_banner_icon_close = 2131034139;
        public static final int anythink_plugin_splash_ad_bg = 2131034140;
        public static final int anythink_plugin_splash_ad_logo = 2131034141;
        public static final int anythink_plugin_splash_btn = 2131034142;
        public static final int anythink_plugin_splash_btn_bg = 2131034143;
        public static final int anythink_plugin_splash_default_bg = 2131034144;
        public static final int anythink_plugin_splash_skip_bg = 2131034145;
        public static final int anythink_plugin_splash_star = 2131034146;
        public static final int anythink_plugin_splash_star_gray = 2131034147;

        private drawable() {
        }
	}
}
