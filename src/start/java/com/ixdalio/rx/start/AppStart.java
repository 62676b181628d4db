package com.ixdalio.rx.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixdalio.rx.network.Network;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.ApiServer;

/**
 * The start command (see README): starts the API server of stubs/server on -Dport (8080), points the app's server
 * setting at it, starts the manifest's launcher activity with its Application under Robolectric and follows the
 * screens it opens for -Dseconds (5); then prints the activity that shows and the texts on its screen (and on a dialog
 * that shows over it, such as the consent at a first start), and writes
 * target/app-start.png where Robolectric's native graphics run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  @Test
  public void start() throws Exception {
    ApiServer server = new ApiServer().start(Integer.getInteger("port", 8080));
    try {
      Network.INSTANCE.setServer(server.url());
      Application app = RuntimeEnvironment.getApplication();
      Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      if (intent == null) {
        System.out.println("The manifest names no launcher activity yet.");
        return;
      }
      Activity activity = launch(intent);
      long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 5);
      while (System.currentTimeMillis() < end) {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
          activity = launch(next);
        }
      }
      View screen = activity.getWindow().getDecorView();
      System.out.println("Showing: " + activity.getClass().getName());
      printTexts(screen);
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        System.out.println("Dialog over it:");
        printTexts(dialog.getWindow().getDecorView());
      }
      writePng(screen);
    } finally {
      server.stop();
    }
  }

  @SuppressWarnings("unchecked")
  private static Activity launch(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }

  private static void writePng(View screen) {
    try {
      Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
      screen.draw(new Canvas(bitmap));
      File png = new File("target/app-start.png");
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screen: " + png.getPath());
    } catch (RuntimeException | java.io.IOException e) {
      System.out.println("No PNG: " + e);
    }
  }
}
