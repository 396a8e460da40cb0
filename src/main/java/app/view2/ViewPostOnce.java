package app.view2;

import android.view.View;

import helpers.AppHelper;

public final class ViewPostOnce {
  /**
   * volatile so that a reset made by Reset is seen by the next caller on any thread.
   */
  public static volatile boolean posted;
  public static final ViewPostOnce INSTANCE = new ViewPostOnce();

  static {
    // This starts true so the first postOnce call posts.
    posted = true;
  }

  // Posts a reset of the flag so that only one post is pending at a time.
  public final boolean postOnce(View view) {
    AppHelper.checkNotNull(view, "view");
    if (posted) {
      posted = false;
      Reset reset = Reset.INSTANCE;
      view.post(reset);
      return true;
    }
    return false;
  }
}
