package tech.torravel.exoplayer_compose;

/** @noinspection ALL*/
public final class R {
  private R() {}

  public static final class layout {
    private layout() {}

    public static int player_view = 2131570688;
  }
}
