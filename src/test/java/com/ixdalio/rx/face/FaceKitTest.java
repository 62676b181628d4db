/*
 * Tests the face flows of FaceKit and FaceApi against the shared test server. Each FaceKit request
 * starts a consent screen from the host activity, and consent() builds it. faceCheck then runs a
 * check on that screen with a given image. Outcomes of login and realNameAuth land in results
 * through record, so tests can assert the order of pass and fail. The enrol, verify and compare
 * helpers call FaceApi directly and wait for its answer. Every test starts from logIn, which puts
 * u1 into the default args.
 */
package com.ixdalio.rx.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import com.ixdalio.rx.R;
import com.ixdalio.rx.ServerTest;
import com.ixdalio.rx.activity.ProcotolActivity;
import com.ixdalio.rx.network.BaseResp;
import com.ixdalio.rx.network.FaceApi;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.network.face.FaceIdConfigModel;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FaceKitTest extends ServerTest {
  /**
   * FACE and OTHER_FACE hold the same five bytes in reverse order, so the server receives two
   * different images.
   */
  private static final byte[] FACE = {1, 2, 3, 4, 5};
  private static final byte[] OTHER_FACE = {5, 4, 3, 2, 1};
  /**
   * Each outcome given to record, in call order. Tests compare the whole list, so an extra or a
   * missing callback also fails them.
   */
  private final List<Boolean> results = new ArrayList<>();
  /**
   * A Kotlin Function1 returning Unit must hand back Unit.INSTANCE when it is written as a Java
   * lambda.
   */
  private final Function1<Boolean, Unit> record = passed -> {
    results.add(passed);
    return Unit.INSTANCE;
  };
  private Activity host;

  /** Logged in as u1 (张伟), as LoginActivity leaves the default args. */
  @Before
  public void logIn() {
    // The supplier sets u1 under both key spellings, "user_id" and "userId".
    Network.INSTANCE.getNetworkConfig().setDefaultArgs(() -> Map.of("user_id", "u1", "userId", "u1"));
    // A plain activity that FaceKit starts its screens from; consent() reads them back from its
    // shadow.
    host = Robolectric.buildActivity(Activity.class).setup().get();
  }

  @Test
  public void registerEnrolsTheFace() throws Exception {
    FaceKit.INSTANCE.register(host);
    faceCheck(consent(), FACE);
    assertEquals("人脸录入成功", ShadowToast.getTextOfLatestToast());
    assertEquals(base64(FACE), user("u1").get("faceImage").getAsString());
  }

  @Test
  public void loginPassesWithTheEnrolledFaceOnly() throws Exception {
    // The face must be enrolled first, so that there is something for login to match against.
    enrol(FACE);
    FaceKit.INSTANCE.login(host, record);
    FaceAuthorizeActivity authorize = consent();
    // A wrong face leaves the same screen open with a retry label and reports false through
    // record.
    faceCheck(authorize, OTHER_FACE);
    assertEquals("验证失败，请重新验证", ShadowToast.getTextOfLatestToast());
    assertEquals("重新验证人脸", text(authorize, R.id.to_authorize));
    assertFalse(authorize.isFinishing());

    // A second attempt on the same screen with the enrolled face reports true and finishes it, so
    // one consent screen serves repeated attempts.
    faceCheck(authorize, FACE);
    assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
    assertEquals(List.of(false, true), results);
    assertTrue(authorize.isFinishing());
  }

  @Test
  public void realNameAuthPassesForTheUsersOwnNameAndId() throws Exception {
    // The same name and face are sent with two ID numbers. Only the one ending in X passes, and
    // the passing call also stores the face for u1 without enrol.
    FaceKit.INSTANCE.realNameAuth(host, "张伟", "130102199003071234", record);
    faceCheck(consent(), FACE);
    FaceKit.INSTANCE.realNameAuth(host, "张伟", "13010219900307123X", record);
    faceCheck(consent(), FACE);
    assertEquals(List.of(false, true), results);
    assertEquals(base64(FACE), user("u1").get("faceImage").getAsString());
  }

  @Test
  public void consentShowsForEachRequestTypeAndLinksTheAgreement() {
    // Both login and scanVerify get the same title. register and realNameAuth each get their own
    // title.
    FaceKit.INSTANCE.login(host, record);
    FaceAuthorizeActivity verify = consent();
    assertEquals("身份验证", text(verify, R.id.tool_title));
    assertTrue(text(verify, R.id.tip_tv).endsWith("验证通过后才可正常学习。"));
    FaceKit.INSTANCE.scanVerify(host, "qr-1");
    assertEquals("身份验证", text(consent(), R.id.tool_title));
    FaceKit.INSTANCE.register(host);
    FaceAuthorizeActivity add = consent();
    assertEquals("身份认证", text(add, R.id.tool_title));
    assertEquals("为了确保您学习的有效性，需要您使用人脸验证服务。", text(add, R.id.tip_tv));
    FaceKit.INSTANCE.realNameAuth(host, "张伟", "13010219900307123X", record);
    assertEquals("实名认证", text(consent(), R.id.tool_title));

    // The agreement text carries a ClickableSpan. Clicking the first span opens ProcotolActivity
    // with protocol type 9994.
    TextView agreement = verify.findViewById(R.id.authorize_tv);
    Spanned spanned = (Spanned) agreement.getText();
    spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(agreement);
    Intent protocol = shadowOf(verify).getNextStartedActivity();
    assertEquals(ProcotolActivity.class.getName(), protocol.getComponent().getClassName());
    assertEquals(9994, protocol.getIntExtra(ProcotolActivity.PROTOCOL_TYPE, 0));
  }

  @Test
  public void livenessTimeoutShowsItsMessageAndReturnsNoResult() throws Exception {
    FaceKit.INSTANCE.login(host, record);
    FaceAuthorizeActivity authorize = consent();
    // The click starts liveness for a result. Right after setup it has already shown the timeout
    // toast and sent nothing to the server.
    authorize.findViewById(R.id.to_authorize).performClick();
    Intent intent = shadowOf(authorize).getNextStartedActivityForResult().intent;
    BdFaceLivenessActivity liveness = Robolectric.buildActivity(BdFaceLivenessActivity.class, intent).setup().get();
    assertEquals("长时间未检测到活动动作或人脸,请返回重试", ShadowToast.getTextOfLatestToast());
    assertTrue(server.received.isEmpty());

    // Backing out gives RESULT_CANCELED. Handing that back to the consent screen reports false, so
    // a cancel counts as a failed check rather than no callback.
    liveness.onBackPressed();
    assertTrue(liveness.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(liveness).getResultCode());
    shadowOf(authorize).receiveResult(intent, shadowOf(liveness).getResultCode(), null);
    assertEquals(List.of(false), results);
  }

  @Test
  public void verifyFailsWithoutALoggedInUserOrAnEnrolledFace() throws Exception {
    // With no face stored the answer is 未录入人脸. Map::of then gives empty default args, so even
    // after enrolling, the request carries no user and gets 请先登录.
    assertEquals("未录入人脸", verify(FACE));
    Network.INSTANCE.getNetworkConfig().setDefaultArgs(Map::of);
    enrol(FACE);
    assertEquals("请先登录", verify(FACE));
  }

  @Test
  public void videoPlayingCompareNeedsTheSectionsBizCodeAndTheEnrolledFace() throws Exception {
    enrol(FACE);
    // The config for section 10111 supplies the bizCode. With that bizCode, FACE gives status 0
    // and OTHER_FACE fails. The same bizCode with section 10112 is rejected as an invalid config,
    // so a bizCode only serves its own section.
    FaceIdConfigModel config = call(c -> FaceApi.INSTANCE.requestFaceCompareConfig("10111", "p1", c));
    String bizCode = config.getFaceIdConfig().getBizCode();
    assertEquals(0, compare(bizCode, "10111", FACE).getStatus());
    assertEquals("人脸比对不通过", compare(bizCode, "10111", OTHER_FACE).getMessage());
    assertEquals("人脸比对配置无效", compare(bizCode, "10112", FACE).getMessage());
  }

  /**
   * Takes the next intent the host started. That consumes it, so consent() must be called once per
   * FaceKit request, in order.
   */
  private FaceAuthorizeActivity consent() {
    return Robolectric.buildActivity(FaceAuthorizeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
  }

  /**
   * The one-slot array lets the listener report back. The wait ends once listener(answer) has put
   * a value into it.
   */
  private void enrol(byte[] face) throws Exception {
    String[] answer = new String[1];
    FaceApi.INSTANCE.doFaceAdd(base64(face), listener(answer));
    await(() -> answer[0] != null);
  }

  /**
   * Returns whatever text the listener left in the slot, for example 未录入人脸.
   */
  private String verify(byte[] face) throws Exception {
    String[] answer = new String[1];
    FaceApi.INSTANCE.doFaceVerify(base64(face), listener(answer));
    await(() -> answer[0] != null);
    return answer[0];
  }

  private BaseResp compare(String bizCode, String sectionId, byte[] face) throws Exception {
    // The user u1, the plan p1 and the numbers 30 and 1 are fixed. Only the bizCode, the section
    // and the image vary.
    return call(c -> FaceApi.INSTANCE.faceVerifyFromVideoPlaying("u1", sectionId, bizCode, 30, "p1", base64(face), 1, c));
  }

  /** Runs a suspending call off the main thread, idling the main looper (where Retrofit answers) until it is done. */
  private static <T> T call(Function1<Continuation<? super T>, Object> block) throws Exception {
    // The lambda passes the coroutine's continuation to block, so the suspending FaceApi call runs
    // inside async on the IO dispatcher.
    Deferred<T> result = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
        (scope, continuation) -> block.invoke(continuation));
    // getCompleted throws if the Deferred has not finished, so this wait must come first.
    await(result::isCompleted);
    return result.getCompleted();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * Standard padded Base64: FACE {1,2,3,4,5} becomes "AQIDBAU=".
   */
  private static String base64(byte[] bytes) {
    return Base64.getEncoder().encodeToString(bytes);
  }
}
