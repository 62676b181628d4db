// Stand-in for the QR-code scanner (the camera and its decoder), a device that can't run here: scan() reads as the code
// seen the text that a run or test put in the app's files folder as SCAN_TEXT_FILE, and hands it to the callback as a
// scanner would on decoding a code; when there is none, nothing was scanned and the callback is not called.
package com.ixdalio.rx.scan;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class QrScanner {
  /** The text of the code that the camera sees, in the app's files folder. */
  public static final String SCAN_TEXT_FILE = "qr_scan.txt";

  public interface Callback {
    void onScanned(String text);
  }

  public static void scan(Context context, Callback callback) {
    File file = new File(context.getFilesDir(), SCAN_TEXT_FILE);
    String text;
    try {
      text = file.isFile() ? Files.readString(file.toPath()).trim() : null;
    } catch (IOException e) {
      text = null;
    }
    if (text != null) {
      callback.onScanned(text);
    }
  }
}
