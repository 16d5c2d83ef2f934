package com.obnevel;

public final class R {

  private R() {
  }

  public static final class drawable {

    public static final int wx_icon = 2131231249;

    private drawable() {
    }
  }

  public static final class string {

    public static final int app_name = 2131820596;

    private string() {
    }
  }
}
