// Stand-in for leaf's StatusBarUtil (not served here): the five calls the app makes, done on the window and views.
package com.leaf.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtil {
  private StatusBarUtil() {}

  /** Lets the content draw behind a transparent status bar. */
  public static void setTransparentForWindow(Activity activity) {
    Window window = activity.getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    window.setStatusBarColor(Color.TRANSPARENT);
  }

  /** A transparent status bar over the given view, which is pushed down by the bar's height. */
  public static void setGradientColor(Activity activity, View view) {
    setTransparentForWindow(activity);
    setPaddingTop(activity, view);
  }

  /** Adds the status bar's height to the view's top padding (and height, where it is fixed). */
  public static void setPaddingTop(Context context, View view) {
    int statusBarHeight = getStatusBarHeight(context);
    android.view.ViewGroup.LayoutParams lp = view.getLayoutParams();
    if (lp != null && lp.height > 0) {
      lp.height += statusBarHeight;
    }
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
        view.getPaddingRight(), view.getPaddingBottom());
  }

  public static void setColor(Activity activity, int color) {
    Window window = activity.getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(color);
  }

  /** Dark icons and text on the status bar, for a light background. */
  public static void setDarkMode(Activity activity) {
    View decor = activity.getWindow().getDecorView();
    decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  private static int getStatusBarHeight(Context context) {
    int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
  }
}
