package tech.torravel.fitapps_debugmenu;

public final class R {
    private R() {}

    public static final class drawable {
        public static int bg_search = 0x7f080104;
        public static int ic_close = 0x7f080208;
        public static int ic_expand = 0x7f080228;
        public static int ic_minus = 0x7f080280;
        public static int ic_plus = 0x7f08029d;

        private drawable() {}
    }

    public static final class id {
        public static int et_search = 0x7f0a01bd;
        public static int iv_close = 0x7f0a0294;
        public static int layout_container = 0x7f0a02af;
        public static int layout_progress_bar = 0x7f0a02c2;
        public static int layout_sections_container = 0x7f0a02c8;
        public static int scroll_view = 0x7f0a03d4;
        public static int view_debug_command_receiver = 0x7f0a04e6;

        private id() {}
    }

    public static final class layout {
        public static int dialog_debug_menu = 0x7f0d0037;

        private layout() {}
    }
}
