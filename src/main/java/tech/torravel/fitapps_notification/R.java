package tech.torravel.fitapps_notification;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_notification = 2131231372;

    private drawable() {
    }
  }
}
