package com.pribevia.statelayout;

public final class R {

    private R() {
    }

    public static final class layout {
        public static final int layout_empty = 2131493006;
        public static final int layout_error = 2131493007;
        public static final int layout_loading = 2131493008;
        public static final int layout_login = 2131493009;
        public static final int layout_no_network = 2131493010;
        public static final int layout_time_out = 2131493011;

        private layout() {
        }
    }

    public static final class string {
        public static final int btn_login = 2131820699;
        public static final int empty_tip = 2131820916;
        public static final int error_tip = 2131820918;
        public static final int loading_tip = 2131821007;
        public static final int no_login_tip = 2131821210;
        public static final int no_network_tip = 2131821211;
        public static final int retry_tip = 2131821356;
        public static final int time_out_tip = 2131821414;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] StateLayout = {2130969007, 2130969008, 2130969024, 2130969025, 2130969350, 2130969351, 2130969352, 2130969506, 2130969507, 2130970028, 2130970029};
        public static final int StateLayout_emptyImg = 0;
        public static final int StateLayout_emptyText = 1;
        public static final int StateLayout_errorImg = 2;
        public static final int StateLayout_errorText = 3;
        public static final int StateLayout_loadingText = 4;
        public static final int StateLayout_loginImg = 5;
        public static final int StateLayout_loginText = 6;
        public static final int StateLayout_noNetworkImg = 7;
        public static final int StateLayout_noNetworkText = 8;
        public static final int StateLayout_timeOutImg = 9;
        public static final int StateLayout_timeOutText = 10;

        private styleable() {
        }
    }

    public static final class id {
        public static final int button = 2131296409;
        public static final int iv_img = 2131296665;
        public static final int loading_layout = 2131296796;
        public static final int tv_message = 2131297260;
        public static final int tv_retry = 2131297294;

        private id() {
        }
    }

    public static final class drawable {
        public static final int bg_loading = 2131230863;
        public static final int ic_state_empty = 2131231013;
        public static final int ic_state_error = 2131231014;
        public static final int ic_state_loading = 2131231015;
        public static final int ic_state_login = 2131231016;
        public static final int ic_state_no_network = 2131231017;
        public static final int ic_state_time_out = 2131231018;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int layout_margin = 2131165471;
        public static final int retry_tip = 2131165885;
        public static final int text_tip = 2131165909;

        private dimen() {
        }
    }

    public static final class color {
        public static final int content_color = 2131099793;
        public static final int retry_color = 2131100389;
        public static final int tip_color = 2131100410;

        private color() {
        }
    }

    public static final class attr {
        public static final int emptyImg = 2130969007;
        public static final int emptyText = 2130969008;
        public static final int errorImg = 2130969024;
        public static final int errorText = 2130969025;
        public static final int loadingText = 2130969350;
        public static final int loginImg = 2130969351;
        public static final int loginText = 2130969352;
        public static final int noNetworkImg = 2130969506;
        public static final int noNetworkText = 2130969507;
        public static final int timeOutImg = 2130970028;
        public static final int timeOutText = 2130970029;

        private attr() {
        }
    }
}
