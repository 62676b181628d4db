/*
 * Robolectric tests of start-up: WelcomeActivity's consent dialog and token check, resyncing an
 * expired token, the full-screen ad shown before MainActivity, the home ad popup, the app config
 * flags, leaving with two back presses, the login broadcast and the offer of user categories.
 * Every test gets the application and a PreferenceUtils over it as instance fields. agreed() seeds
 * those preferences as an earlier consent would. fetchAds() fills the ad module's preferences and
 * runs AdsUtil's parsing, and it has to run before any activity is built for the ads to be shown.
 */
package com.ixdalio.rx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixdalio.adsmodule.AdsUtil;
import com.ixdalio.rx.R;
import com.ixdalio.rx.RxApplication;
import com.ixdalio.rx.ServerTest;
import com.ixdalio.rx.extensions.FileExtensionsKt;
import com.ixdalio.rx.network.ad.ApiAd;
import com.ixdalio.rx.network.user.UserModel;
import com.ixdalio.rx.utils.PreferenceUtils;
import com.ixdalio.rx.utils.UserManager;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends ServerTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final PreferenceUtils preferences = new PreferenceUtils(app);

  @Test
  public void aFirstStartShowsTheConsentAndAfterAgreeingReachesMainActivity() throws Exception {
    WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    // The consent dialog comes up asynchronously, so the test waits for it before casting it.
    await(() -> ShadowDialog.getLatestDialog() != null);
    AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.protocol_text), ((TextView) consent.findViewById(android.R.id.message)).getText().toString());
    // Until consent is given the welcome screen stays open.
    assertFalse(welcome.isFinishing());
    consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling the main looper runs the work queued by the button, which saves the consent and
    // version and starts MainActivity.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(preferences.getProtocol());
    // The consent is recorded with version 1044, the same value agreed() stores, which is what
    // lets a later start skip the dialog.
    assertEquals(1044, preferences.getLastVersion());
    assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    assertTrue(welcome.isFinishing());
  }

  @Test
  public void aSecondStartWithAValidTokenSkipsTheSyncAndGoesStraightOn() {
    // A token with 7200 seconds of life is still valid, so no sync should be needed.
    agreed("t1", 7200);
    WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    // One second on the main looper's clock is enough for the welcome screen to move on.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    // server.received logs every request path; none may be the config sync.
    assertFalse(server.received.stream().anyMatch(request -> request.path.equals("/app/syncConfig")));
  }

  @Test
  public void anExpiredTokenIsSyncedAgainAndTheNewOneKeptForTheSession() throws Exception {
    // A token with zero life is already expired.
    preferences.saveToken("old", 0);
    // initSyncConfig is called directly, without an activity.
    WelcomeActivity.Companion.initSyncConfig(app, false);
    await(() -> !preferences.getToken().token.equals("old"));
    // The new token from the server carries a life of 7200 seconds, and RxApplication holds the
    // same token string.
    assertEquals(7200, preferences.getToken().expires);
    assertEquals(preferences.getToken().token, RxApplication.getTokenId());
  }

  @Test
  public void aStoredFullScreenAdShowsAdActivityFirstThenMainActivity() throws Exception {
    // The ads must be stored and parsed before the welcome screen is built, or it goes straight to
    // MainActivity.
    fetchAds();
    agreed("t1", 7200);
    WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Intent intent = shadowOf(welcome).getNextStartedActivity();
    assertEquals(AdActivity.class.getName(), intent.getComponent().getClassName());
    AdActivity ad = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
    // The skip countdown starts at 5 seconds.
    assertEquals("跳过 5", ((TextView) ad.findViewById(R.id.count_down)).getText().toString());
    RecyclerView ads = ad.findViewById(R.id.ad_view);
    // The ad image's content description is the course title of the first stored ad.
    assertEquals("低压电工作业基础", ads.getChildAt(0).findViewById(R.id.image_ad).getContentDescription());
    // Five one-second ticks run the countdown out, after which the ad screen starts MainActivity
    // and finishes.
    for (int second = 0; second < 5; second++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
    assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
    assertTrue(ad.isFinishing());
  }

  @Test
  public void theHomePopupShowsTheServersAdsAndATapOpensTheScreenItsTypeNames() throws Exception {
    fetchAds();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView ads = main.findViewById(R.id.home_ads);
    assertEquals(View.VISIBLE, main.findViewById(R.id.ad_rl).getVisibility());
    // Three ads in the popup: those for everyone plus the category ad for u1's title.
    assertEquals(3, ads.getAdapter().getItemCount());
    ads.getChildAt(0).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(TopicInfoActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("1", intent.getStringExtra("topic_id"));
    // The "2" in "recommend|2" matches the ad's index in the server's ads array, the entry that
    // then gets a click recorded.
    assertEquals("recommend|2", intent.getStringExtra("from"));
    // The popup closes once an ad in it is tapped.
    assertEquals(View.GONE, main.findViewById(R.id.ad_rl).getVisibility());
    JsonObject topicAd = server.data.getAsJsonArray("ads").get(2).getAsJsonObject();
    await(() -> topicAd.has("clicks"));
  }

  @Test
  public void theAppConfigFlagsLandInPreferenceUtils() throws Exception {
    Robolectric.buildActivity(MainActivity.class).setup();
    // isEnableRegister turning true marks the config as stored; the other flags are read
    // afterwards.
    await(preferences::isEnableRegister);
    assertTrue(preferences.isLearnInOrder());
    assertFalse(preferences.isEnableVerifyFace());
    assertTrue(preferences.isEnableLoginVerifyFace());
  }

  @Test
  public void theBackKeyTwiceWithinThreeSecondsLeaves() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Both presses happen with no clock advance, well within the three-second window.
    back(main);
    assertEquals("再按一次就退出啦", ShadowToast.getTextOfLatestToast());
    assertFalse(main.isFinishing());
    back(main);
    assertTrue(main.isFinishing());
    // Leaving by back also sets RxApplication.isBack.
    assertTrue(RxApplication.isBack);
  }

  @Test
  public void aLoginBroadcastClearsTheTokenResyncsAndResetsTheUsersCategories() throws Exception {
    UserModel.UserInfoModel user = new UserModel.UserInfoModel();
    user.setId("u2");
    user.setLoginName("lina");
    user.setTitle("中级职称");
    UserManager.INSTANCE.setUser(app, user);
    // The token is still valid, so a fresh token afterwards can only come from the broadcast's
    // resync.
    preferences.saveToken("old", 7200);
    Robolectric.buildActivity(MainActivity.class).setup();
    // A non-empty "tangram" file shows the home page has been fetched and cached before the
    // broadcast.
    await(() -> !FileExtensionsKt.readFile("tangram", app).isEmpty());
    app.sendBroadcast(new Intent(MainActivity.SyncConfigChangeReceiver.LOGIN_ACTION));
    // Once the broadcast is handled the token differs from "old" and the cached home page is
    // empty.
    await(() -> preferences.getToken() != null && !preferences.getToken().token.equals("old")
        && FileExtensionsKt.readFile("tangram", app).isEmpty());
    // The broadcast resets u2's title, the second user in the server's data, to an empty string.
    assertEquals("", server.data.getAsJsonArray("users").get(1).getAsJsonObject().get("title").getAsString());
  }

  @Test
  public void aUserWithoutCategoriesIsOfferedThemAndSavingThePickedOnesEndsTheOffer() throws Exception {
    storeUser("u1", "zhangwei");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    UserCategory categories = Robolectric.buildActivity(UserCategory.class, shadowOf(main).getNextStartedActivity()).setup().get();
    RecyclerView list = categories.findViewById(R.id.user_category_list);
    // Nine rows once the server's categories arrive.
    await(() -> list.getAdapter().getItemCount() == 9);
    // Taps toggle: rows 1 and 5 are picked, row 2 picked then unpicked, so only two categories are
    // saved, joined by a comma.
    for (int row : new int[] {1, 5, 2, 2}) {
      list.findViewHolderForAdapterPosition(row).itemView.performClick();
      shadowOf(Looper.getMainLooper()).idle();
    }
    categories.findViewById(R.id.user_category_save).performClick();
    await(categories::isFinishing);
    assertEquals("电工,消防安全", server.data.getAsJsonArray("users").get(0).getAsJsonObject().get("title").getAsString());
    // After saving, the offer is no longer due for this app.
    assertFalse(UserCategory.Companion.isShowUserCategory(app));
  }

  /** Consent given at an earlier start, with a token of the given life (s) saved now. */
  private void agreed(String token, long expires) {
    preferences.setProtocol(true);
    preferences.setLastVersion(1044);
    preferences.saveToken(token, expires);
  }

  /** Fetches and keeps the ads as a start does (those for everyone and for u1's category 焊工), then parses them. */
  private void fetchAds() throws Exception {
    // u1 gets the title 焊工 on the server so categoryAd has ads to return.
    server.data.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("title", "焊工");
    com.ixdalio.adsmodule.PreferenceUtils kept = new com.ixdalio.adsmodule.PreferenceUtils(app);
    ApiAd.INSTANCE.getAds(new WelcomeActivityAdSuccessCallback(kept), new WelcomeActivityAdErrorCallback(app));
    ApiAd.INSTANCE.categoryAd("u1", "zhangwei", new WelcomeActivityCategoryAdSuccessCallback(kept), new WelcomeActivityCategoryAdErrorCallback());
    // Parsing waits until both the general and the category ads have been stored.
    await(() -> !kept.getAds().isEmpty() && !kept.getCategoryAds().isEmpty());
    AdsUtil.INSTANCE.parseAdsDatas();
  }

  private static void back(MainActivity main) {
    // A down and an up event make one full back press.
    main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }
}
