package com.ixdalio.rx;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.ixdalio.rx.network.Network;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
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

  @After
  public void stopServer() {
    server.stop();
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
}
