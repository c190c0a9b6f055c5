package tech.torravel.fitapps_billing_ui;

/** @noinspection ALL*/
public final class R {
  private R() {}

  public static final class plurals {
    private plurals() {}

    public static int monetization_payment_free_trial_days = 2131898368;
  }

  public static final class string {
    private string() {}

    public static int monetization_payment_already_subscribed = 2132029440;

    public static int monetization_payment_btn_continue = 2132029441;

    public static int monetization_payment_btn_restore = 2132029442;

    public static int monetization_payment_btn_restore_purchase = 2132029443;

    public static int monetization_payment_disclaimer_short = 2132029444;

    public static int monetization_payment_disclaimer_short_with_introductory_price = 2132029445;

    public static int monetization_payment_disclaimer_short_with_trial_period = 2132029446;

    public static int monetization_payment_payment_failed = 2132029447;

    public static int monetization_payment_product_first_month = 2132029448;

    public static int monetization_payment_product_first_six_month = 2132029449;

    public static int monetization_payment_product_first_three_month = 2132029450;

    public static int monetization_payment_product_first_week = 2132029451;

    public static int monetization_payment_product_first_year = 2132029452;

    public static int monetization_payment_product_per_month = 2132029453;

    public static int monetization_payment_product_per_six_month = 2132029454;

    public static int monetization_payment_product_per_three_month = 2132029455;

    public static int monetization_payment_product_per_week = 2132029456;

    public static int monetization_payment_product_per_year = 2132029457;

    public static int monetization_payment_restore_failed = 2132029458;

    public static int monetization_payment_restore_no_subscriptions = 2132029459;

    public static int monetization_payment_your_target_weight = 2132029460;
  }
}
