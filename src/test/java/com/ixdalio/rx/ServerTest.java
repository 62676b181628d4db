package com.ixdalio.rx;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import androidx.fragment.app.DialogFragment;
import com.ixdalio.rx.activity.SettingActivity;
import com.ixdalio.rx.face.BdFaceLivenessActivity;
import com.ixdalio.rx.face.FaceAuthorizeActivity;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.network.user.UserModel;
import com.ixdalio.rx.utils.UserManager;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ApiServer;

/** A test against the API server of stubs/server, started for each test on a free port, with Network pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
  protected ApiServer server;

  @Before
  public void startServer() throws Exception {
    server = new ApiServer().start(0);
    Network.INSTANCE.init(RuntimeEnvironment.getApplication());
    Network.INSTANCE.setServer(server.url());
  }

  /** Stops the server, and drops the default args a test or a log-in left (Network outlives the test). */
  @After
  public void stopServer() {
    server.stop();
    Network.INSTANCE.getNetworkConfig().setDefaultArgs(Map::of);
  }

  /** Runs the main looper, where Retrofit delivers, until done holds; fails after 5 seconds. */
  protected static void await(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 5000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        fail("no answer in 5 s");
      }
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** How many requests reached path. */
  protected long requests(String path) {
    return server.received.stream().filter(r -> r.path.equals(path)).count();
  }

  /** The server's user of that id, as it holds it now. */
  protected JsonObject user(String id) {
    return server.data.getAsJsonArray("users").asList().stream().map(JsonElement::getAsJsonObject)
        .filter(u -> u.get("id").getAsString().equals(id)).findFirst().orElseThrow();
  }

  /** Stores the user of that id and login name, as a log-in does. */
  protected static void storeUser(String id, String loginName) {
    UserModel.UserInfoModel user = new UserModel.UserInfoModel();
    user.setId(id);
    user.setLoginName(loginName);
    UserManager.INSTANCE.setUser(RuntimeEnvironment.getApplication(), user);
  }

  /** Taps the given button of the confirm dialog that the settings show. */
  protected static void confirm(SettingActivity settings, int button) {
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("dialog");
    dialog.requireView().findViewById(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Starts the liveness check from the consent screen with the given face and hands its result back. */
  protected static void faceCheck(FaceAuthorizeActivity authorize, byte[] face) throws Exception {
    authorize.findViewById(R.id.to_authorize).performClick();
    faceCheck(authorize, shadowOf(authorize).getNextStartedActivityForResult().intent, face);
  }

  /** Runs the liveness check that host started with intent, the given face seen, and hands its result back. */
  protected static void faceCheck(Activity host, Intent intent, byte[] face) throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), FaceSDKManager.FACE_IMAGE_FILE);
    Files.write(file.toPath(), face);
    BdFaceLivenessActivity liveness = Robolectric.buildActivity(BdFaceLivenessActivity.class, intent).setup().get();
    await(liveness::isFinishing);
    shadowOf(host).receiveResult(intent, shadowOf(liveness).getResultCode(), null);
  }

  /** Puts "ok" or the failure's message into answer[0]. */
  protected static Network.OnResponseBaseListener listener(String[] answer) {
    return new Network.OnResponseBaseListener() {
      @Override
      public void onSuccess() {
        answer[0] = "ok";
      }

      @Override
      public void onFailure(int status, String message) {
        answer[0] = message;
      }

      @Override
      public void onError(String message) {
        answer[0] = message;
      }
    };
  }

  /** Keeps what a call answered: the model or text, or the failure's status. */
  public static class Answer<T> implements Network.OnResponseModelListener<T>, Network.OnResponseStringListener {
    public Object value;

    @Override
    public void onSuccess(T model) {
      value = model;
    }

    @Override
    public void onSuccess(String text) {
      value = text;
    }

    @Override
    public void onFailure(int status, String message) {
      value = status;
    }

    @Override
    public void onError(String message) {
      value = message;
    }
  }
}
