/*
 * Tests QR scanning, from the camera permission through the login confirmation screen and the
 * face-code path. Each test writes the code to be scanned into QrScanner.SCAN_TEXT_FILE before
 * calling ScanManager.openScan. Screens started from the host are read back from its shadow.
 * session() reads the server's scans entries to see what each step changed. The scanLogin test
 * drives ApiScan directly to check the order of steps.
 */
package com.ixdalio.rx.scan;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdalio.rx.R;
import com.ixdalio.rx.ServerTest;
import com.ixdalio.rx.face.BdFaceLivenessActivity;
import com.ixdalio.rx.face.FaceAuthorizeActivity;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.network.scan.ApiScan;
import com.ixdalio.rx.network.user.UserModel;
import com.ixdalio.rx.utils.UserManager;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class ScanTest extends ServerTest {
  /**
   * A session code is appended to this URL. The server knows qr-1001 and not qr-9999.
   */
  private static final String LOGIN_URL = "http://qr.example/qrlogin?code=";
  /**
   * A bare code rather than a URL; scanning it leads to a face check instead of ScanLoginActivity.
   */
  private static final String FACE_CODE = "9f3c2a7e-5b1d-4e8a-b6c0-2d4f8e1a7c35";
  private final Application app = RuntimeEnvironment.getApplication();
  private FragmentActivity host;

  /** Logged in as u1 (zhangwei, 小张), with the default args that LoginActivity leaves. */
  @Before
  public void logIn() {
    UserModel.UserInfoModel user = new UserModel.UserInfoModel();
    user.setId("u1");
    user.setLoginName("zhangwei");
    user.setNickName("小张");
    UserManager.INSTANCE.setUser(app, user);
    Network.INSTANCE.getNetworkConfig().setDefaultArgs(() -> Map.of("user_id", "u1", "userId", "u1"));
    host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
  }

  @Test
  public void scanningALoginCodeOpensTheConfirmationAndConfirmingLogsTheUserIn() throws Exception {
    // With the camera granted, the login code opens ScanLoginActivity. Once its confirm button
    // shows, the session is "scanned" and the user's nick name is displayed.
    Intent opened = scan(LOGIN_URL + "qr-1001", PERMISSION_GRANTED);
    assertEquals(ScanLoginActivity.class.getName(), opened.getComponent().getClassName());
    ScanLoginActivity confirm = launch(opened);
    await(() -> confirm.findViewById(R.id.scan_login).getVisibility() == View.VISIBLE);
    assertEquals("小张", ((TextView) confirm.findViewById(R.id.scan_user_nick_name)).getText().toString());
    assertEquals("scanned", session("qr-1001").get("status").getAsString());

    // Confirming finishes the screen and marks the session loggedIn for zhangwei.
    confirm.findViewById(R.id.scan_login).performClick();
    await(confirm::isFinishing);
    assertEquals("loggedIn", session("qr-1001").get("status").getAsString());
    assertEquals("zhangwei", session("qr-1001").get("loginName").getAsString());
  }

  @Test
  public void anUnknownCodeShowsTheServersMessageAndCloses() throws Exception {
    // An unknown code shows the server's "Not Found" and closes. The loading view is still visible
    // because confirmation never appeared.
    ScanLoginActivity confirm = launch(new Intent().putExtra(ScanLoginActivity.ACTION_URL, LOGIN_URL + "qr-9999"));
    await(confirm::isFinishing);
    assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, confirm.findViewById(R.id.scan_loading).getVisibility());
  }

  @Test
  public void theCameraRefusedOpensNothing() throws Exception {
    // With permission refused, no screen is started.
    assertNull(scan(LOGIN_URL + "qr-1001", PERMISSION_DENIED));
  }

  @Test
  public void anEmptyUrlClosesAtOnce() {
    // An empty URL closes during setup itself, with no wait, and sends no request.
    ScanLoginActivity confirm = launch(new Intent().putExtra(ScanLoginActivity.ACTION_URL, ""));
    assertTrue(confirm.isFinishing());
    assertEquals(app.getString(R.string.label_scan_url_empty), ShadowToast.getTextOfLatestToast());
    assertTrue(server.received.isEmpty());
  }

  @Test
  public void aLoginCodeIsScannedBeforeItsLoginByAKnownUserAndServesOnce() throws Exception {
    // Steps run in order. A login before scan gives 409 and the first scan succeeds. An unknown
    // login name gives 403, while a known one succeeds. A second scan of a logged-in session gives
    // 409, and the session keeps lina.
    String url = LOGIN_URL + "qr-1001&step=";
    assertEquals("409 Conflict", scanLogin(url + "login&login_name=lina"));
    assertEquals("ok", scanLogin(url + "scan"));
    assertEquals("403 Forbidden", scanLogin(url + "login&login_name=nobody"));
    assertEquals("ok", scanLogin(url + "login&login_name=lina"));
    assertEquals("409 Conflict", scanLogin(url + "scan"));
    assertEquals("lina", session("qr-1001").get("loginName").getAsString());
  }

  @Test
  public void aFaceCodeIsScannedThenLoggedInByTheUsersFace() throws Exception {
    byte[] face = {1, 2, 3};
    // The first user's stored face and the file the liveness screen uses hold the same bytes, so
    // the capture matches. The camera is granted up front, so openScan needs no permission answer.
    server.data.getAsJsonArray("users").get(0).getAsJsonObject()
        .addProperty("faceImage", Base64.getEncoder().encodeToString(face));
    Files.write(new File(app.getFilesDir(), FaceSDKManager.FACE_IMAGE_FILE).toPath(), face);
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

    // A code the server does not know shows 二维码无效 and starts nothing.
    Files.writeString(new File(app.getFilesDir(), QrScanner.SCAN_TEXT_FILE).toPath(), "no-such-code");
    ScanManager.INSTANCE.openScan(host);
    await(() -> "二维码无效".equals(ShadowToast.getTextOfLatestToast()));
    assertNull(shadowOf(host).getNextStartedActivity());

    Files.writeString(new File(app.getFilesDir(), QrScanner.SCAN_TEXT_FILE).toPath(), FACE_CODE);
    ScanManager.INSTANCE.openScan(host);
    Intent[] started = new Intent[1];
    // getNextStartedActivity consumes the intent, so the assignment keeps it the first time it is
    // non-null.
    await(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
    assertEquals("scanned", session(FACE_CODE).get("status").getAsString());
    FaceAuthorizeActivity authorize = Robolectric.buildActivity(FaceAuthorizeActivity.class, started[0]).setup().get();
    authorize.findViewById(R.id.to_authorize).performClick();
    Intent intent = shadowOf(authorize).getNextStartedActivityForResult().intent;
    BdFaceLivenessActivity liveness = Robolectric.buildActivity(BdFaceLivenessActivity.class, intent).setup().get();
    // Liveness finishes on its own with RESULT_OK and logs the session in as zhangwei.
    await(liveness::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(liveness).getResultCode());
    assertEquals("zhangwei", session(FACE_CODE).get("loginName").getAsString());
  }

  /** Puts code before the camera, opens the scan from the home tab, answers the camera request with grant, and returns
   * the screen then started. */
  private Intent scan(String code, int grant) throws Exception {
    // scan: clearNextStartedActivities drops whatever openScan started before the answer, so only
    // what the permission result starts is returned.
    Files.writeString(new File(app.getFilesDir(), QrScanner.SCAN_TEXT_FILE).toPath(), code);
    ScanManager.INSTANCE.openScan(host);
    shadowOf(host).clearNextStartedActivities();
    ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
    // The request code is taken from the last request, so the handler sees the same code it asked
    // with.
    ScanManager.INSTANCE.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {grant});
    return shadowOf(host).getNextStartedActivity();
  }

  private static ScanLoginActivity launch(Intent intent) {
    return Robolectric.buildActivity(ScanLoginActivity.class, intent).setup().get();
  }

  /** "ok", or the failure's code and message. */
  private static String scanLogin(String url) throws Exception {
    // scanLogin: success gives "ok" and failure gives its code and message, such as "409
    // Conflict".
    String[] answer = new String[1];
    ApiScan.INSTANCE.scanLogin(url, () -> {
      answer[0] = "ok";
      return Unit.INSTANCE;
    }, (code, message) -> {
      answer[0] = code + " " + message;
      return Unit.INSTANCE;
    });
    await(() -> answer[0] != null);
    return answer[0];
  }

  /**
   * Finds the scans entry with this code in the server data; orElseThrow fails the test when there
   * is none.
   */
  private JsonObject session(String code) {
    return server.data.getAsJsonArray("scans").asList().stream().map(JsonElement::getAsJsonObject)
        .filter(s -> s.get("code").getAsString().equals(code)).findFirst().orElseThrow();
  }
}
