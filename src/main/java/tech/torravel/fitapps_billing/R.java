package tech.torravel.fitapps_billing;

public final class R {
    private R() {}

    public static final class string {
        public static int billed_period_half_year = 0x7f14009e;
        public static int billed_period_month = 0x7f14009f;
        public static int billed_period_none = 0x7f144000;
        public static int billed_period_quarter = 0x7f1400a1;
        public static int billed_period_week = 0x7f1400a3;
        public static int billed_period_year = 0x7f1400a4;
        public static int billing_period_month = 0x7f1400a6;
        public static int billing_period_months = 0x7f1400a7;
        public static int billing_period_none = 0x7f144001;
        public static int billing_period_week = 0x7f1400a9;
        public static int billing_period_year = 0x7f1400aa;

        private string() {}
    }
}
