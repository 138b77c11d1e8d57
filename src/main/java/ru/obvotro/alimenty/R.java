package ru.obvotro.alimenty;

/** Application resources. */
public final class R {
    private R() {}

    /** <p>Contains static definitions for all the color resources.</p> */
    public static final class color {
        /** <p>Primary theme color.</p> */
        public static int colorPrimary=2131034161;
        /** <p>Background color for app icon.</p> */
        public static int iconBackground=2131034215;
        public static int splashscreen_background=2131035139;

        private color() {}
    }

    /** <p>Contains static definitions for all the drawable resources.</p> */
    public static final class drawable {
        public static int ic_launcher_background=2131165334;
        public static int ic_launcher_foreground=2131165335;
        public static int rn_edit_text_material=2131165426;
        public static int splashscreen_logo=2131165487;

        private drawable() {}
    }

    /** <p>Contains static definitions for all the integer resources.</p> */
    public static final class integer {
        /** <p>Integer used to set the react-native dev server port.</p> */
        public static int react_native_dev_server_port=2131361861;

        private integer() {}
    }

    /** <p>Contains static definitions for all the mipmap resources.</p> */
    public static final class mipmap {
        public static int ic_launcher=2131689472;
        public static int ic_launcher_round=2131689473;

        private mipmap() {}
    }

    /** <p>Contains static definitions for all the string resources.</p> */
    public static final class string {
        /** <p>Application name.</p> */
        public static int app_name=2131886109;
        public static int expo_system_ui_user_interface_style=2131886169;
        public static int react_native_dev_server_ip=2131886306;

        private string() {}
    }

    /** <p>Contains static definitions for all the style resources.</p> */
    public static final class style {
        public static int AppTheme=2131951629;
        public static int Theme_App_SplashScreen=2131952228;

        private style() {}
    }

    /** <p>Contains static definitions for all the XML resources.</p> */
    public static final class xml {
        public static int backup_rules=2132082688;
        public static int data_extraction_rules=2132082690;

        private xml() {}
    }
}
