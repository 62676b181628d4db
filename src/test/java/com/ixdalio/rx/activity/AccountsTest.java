/*
 * Drives the account screens under Robolectric against the test server from ServerTest: logging
 * in, face and real-name checks, registration, password reset and change, nickname confirmation
 * and the user info call. Each test builds activities, types into their fields, taps buttons and
 * then waits with await for a toast, a finishing screen or changed server state, which it reads
 * through user(...). Screens reached from another screen are built from the intent that screen
 * started, so the order of started(...) calls follows the app's navigation. The codes the server
 * sends are read from System.out, which the setup method redirects and the teardown method
 * restores around every test.
 */
package com.ixdalio.rx.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.ixdalio.rx.R;
import com.ixdalio.rx.ServerTest;
import com.ixdalio.rx.face.FaceAuthorizeActivity;
import com.ixdalio.rx.network.course.ApiCourse;
import com.ixdalio.rx.network.user.ApiUser;
import com.ixdalio.rx.network.user.UserModel;
import com.ixdalio.rx.utils.PreferenceUtils;
import com.ixdalio.rx.utils.UserManager;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountsTest extends ServerTest {
  /**
   * The same bytes serve both as the face stored on u1 and as the face handed to faceCheck.
   */
  private static final byte[] FACE = {7, 7, 7};
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Collects everything printed while a test runs; logged(...) searches it for the codes the
   * server sent.
   */
  private final ByteArrayOutputStream log = new ByteArrayOutputStream();
  /**
   * The real standard output, kept so the teardown can put it back; without that, later tests
   * would keep printing into this test's buffer.
   */
  private final PrintStream out = System.out;

  /** The server writes the codes it sends to System.out; the tests read them there. */
  @Before
  public void readTheLog() {
    // Autoflush is on, so each printed line reaches the buffer at once and an await on the
    // buffer's text can see it.
    System.setOut(new PrintStream(log, true, UTF_8));
  }

  @After
  public void restoreTheLog() {
    System.setOut(out);
  }

  @Test
  public void logInLandsLoggedIn() throws Exception {
    LoginActivity login = logIn("zhangwei", "123456");
    assertEquals("u1", UserManager.INSTANCE.getUserId(app));
    assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    // loggedIn looks for the LOGIN_ACTION broadcast; the login screen must also have closed
    // itself.
    assertTrue(loggedIn() && login.isFinishing());
  }

  @Test
  public void faceLoginChecksTheEnrolledFaceThenAsksForTheTitle() throws Exception {
    // Turns on face verification in general and for login; with a face stored on u1, the login
    // then starts FaceAuthorizeActivity, which started(...) asserts.
    new PreferenceUtils(app).setEnableVerifyFace(true);
    new PreferenceUtils(app).setEnableLoginVerifyFace(true);
    // Stores the face on the server's record for u1 as Base64 text.
    user("u1").addProperty("faceImage", Base64.getEncoder().encodeToString(FACE));
    LoginActivity login = logIn("zhangwei", "123456");
    faceCheck(started(login, FaceAuthorizeActivity.class), FACE);
    assertTrue(loggedIn() && login.isFinishing());

    // started takes the next queued intent; the face screen's intent was taken first, so this one
    // must open the title picker.
    UserTitleActivity title = started(login, UserTitleActivity.class);
    RecyclerView list = title.findViewById(R.id.user_title_list);
    // Picks the row at index 2, whose title the last assertion expects to be saved on u1.
    list.getChildAt(2).performClick();
    title.findViewById(R.id.user_title_save).performClick();
    await(title::isFinishing);
    assertEquals("中级职称", user("u1").get("title").getAsString());
  }

  @Test
  public void realNameAuthComesFirstForAUserWithNoFace() throws Exception {
    new PreferenceUtils(app).setEnableVerifyFace(true);
    LoginActivity login = logIn("zhangwei", "123456");
    // No face is stored on u1, so the login opens the real-name screen for a result; its intent is
    // kept so the result can be handed back later.
    Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
    RealNameAuthActivity auth = Robolectric.buildActivity(RealNameAuthActivity.class, intent).setup().get();
    // The real-name field is already filled from the stored user before anything is typed.
    assertEquals("张伟", text(auth, R.id.realName));
    auth.findViewById(R.id.realNameNextButton).performClick();
    faceCheck(started(auth, FaceAuthorizeActivity.class), FACE);
    assertTrue(auth.isFinishing());

    // Robolectric does not deliver results between separately built activities, so the auth
    // screen's result code is passed to the login screen by hand; the assertions after it rely on
    // the login handling that result.
    shadowOf(login).receiveResult(intent, shadowOf(auth).getResultCode(), null);
    assertEquals(1, UserManager.INSTANCE.getUser(app).isGatherFace());
    assertTrue(user("u1").has("faceImage") && login.isFinishing());
  }

  @Test
  public void wrongPasswordUnknownUserAndTakenPhoneShowTheServersMessage() throws Exception {
    LoginActivity login = logIn("zhangwei", "000000");
    assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    // A refused login must leave the screen open and no user stored.
    assertFalse(login.isFinishing() || UserManager.INSTANCE.isLogin(app));
    logIn("nobody", "123456");
    assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());

    // No button is tapped: typing an already registered phone is enough for the server's message
    // to appear.
    RegisterActivity register = open(RegisterActivity.class);
    set(register, R.id.phone_num, "13800000001");
    await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void eachEmptyOrIllegalFieldShowsItsErrorAndSendsNothing() {
    // Every case here is stopped on the device; the last assertion shows that none of them reached
    // the server.
    LoginActivity login = open(LoginActivity.class);
    // Each row: user name, password, the view that should carry the error, and the error text.
    Object[][] logins = {
        {"", "123456", R.id.user_name, "账号不能为空"},
        {"zhang wei", "123456", R.id.user_name, "不能含有非法字符"},
        {"zhangwei", " ", R.id.password, "密码不能为空"}};
    for (Object[] row : logins) {
      set(login, R.id.user_name, (String) row[0]);
      set(login, R.id.password, (String) row[1]);
      login.findViewById(R.id.sign_in_button).performClick();
      // row[2] is an Integer boxed in the Object array, and the cast unboxes it to the view id.
      assertEquals(row[3], ((EditText) login.findViewById((int) row[2])).getError().toString());
    }

    RegisterActivity register = open(RegisterActivity.class);
    // Column order of the registers rows; row[5] indexes this array, so a row with "0" there
    // expects its error on the phone field.
    int[] fields = {R.id.phone_num, R.id.image_code, R.id.password, R.id.sns_code, R.id.nick_name};
    // Each row keeps the other fields valid so only the field under test fails; the last nickname
    // is eleven characters, one over the limit its message names.
    String[][] registers = {
        {"", "1", "123456", "1", "学员", "0", "账号不能为空"},
        {"1380000", "1", "123456", "1", "学员", "0", "请输入正确的手机号码"},
        {"13900000009", "", "123456", "1", "学员", "1", "输入右侧计算结果"},
        {"13900000009", "1", "", "1", "学员", "2", "密码不能为空"},
        {"13900000009", "1", "12345", "1", "学员", "2", "密码不能少于6位"},
        {"13900000009", "1", "123456", "", "学员", "3", "短信验证码不能为空"},
        {"13900000009", "1", "123456", "1", "", "4", "昵称不能为空"},
        {"13900000009", "1", "123456", "1", "学员!", "4", "不能含有非法字符"},
        {"13900000009", "1", "123456", "1", "一二三四五六七八九十一", "4", "昵称不能超过10个字"}};
    for (String[] row : registers) {
      for (int i = 0; i < fields.length; i++) {
        set(register, fields[i], row[i]);
      }
      register.findViewById(R.id.register).performClick();
      assertEquals(row[6], ((EditText) register.findViewById(fields[Integer.parseInt(row[5])])).getError().toString());
    }

    // Puts a user holding only a login name into UserManager, with no login request, so the
    // request check at the end still holds.
    UserManager.INSTANCE.setUser(app, userInfo("zhangwei"));
    ChangePasswordActivity change = open(ChangePasswordActivity.class);
    // These errors appear as toasts rather than field errors, so each row checks the latest toast.
    String[][] changes = {
        {"", "abcdef", "abcdef", "原密码不能为空"}, {"123456", "", "", "新密码不能为空"},
        {"123456", "abcde", "abcde", "密码不能小于6位"}, {"123456", "abcdef", "abcdeg", "两次输入的密码不一致"}};
    for (String[] row : changes) {
      changePassword(change, row[0], row[1], row[2]);
      assertEquals(row[3], ShadowToast.getTextOfLatestToast());
    }
    // Every recorded request path is either /user/platformIds or /app/imageCode, so no login,
    // register or password request was sent.
    assertTrue(server.received.stream().allMatch(r -> r.path.equals("/user/platformIds") || r.path.equals("/app/imageCode")));
  }

  @Test
  public void registerFromPhoneToPictureCodeToSmsCodeMakesAUserWhoCanLogIn() throws Exception {
    RegisterActivity register = open(RegisterActivity.class);
    // The phone is typed only once the spinner has its adapter, so the register screen has
    // finished its opening load.
    await(() -> ((Spinner) register.findViewById(R.id.registerSpinner)).getAdapter() != null);
    set(register, R.id.phone_num, "13912345678");
    // Entering the phone makes the server issue a picture code, which it prints; the test waits
    // for that line before reading it.
    await(() -> log.toString(UTF_8).contains("picture code for 13912345678"));
    set(register, R.id.image_code, logged("picture", "13912345678"));
    // Asking for the SMS code sends the picture code just typed; the success toast shows the
    // server accepted it and printed an SMS code.
    register.findViewById(R.id.get_sns_code).performClick();
    await(() -> "获取验证成功".equals(ShadowToast.getTextOfLatestToast()));
    set(register, R.id.password, "abc123");
    set(register, R.id.nick_name, "新学员");
    set(register, R.id.sns_code, logged("SMS", "13912345678"));
    register.findViewById(R.id.register).performClick();
    await(register::isFinishing);
    assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

    // Logging in with the new phone and password proves the account exists with the chosen
    // nickname.
    logIn("13912345678", "abc123");
    assertEquals("新学员", UserManager.INSTANCE.getNickName(app));
  }

  @Test
  public void forgotPasswordResetsItThroughTheSmsCheck() throws Exception {
    LoginActivity login = open(LoginActivity.class);
    login.findViewById(R.id.forgotPassButton).performClick();
    VerifyActivity verify = started(login, VerifyActivity.class);
    await(() -> ((Spinner) verify.findViewById(R.id.verifySpinner)).getAdapter() != null);
    set(verify, R.id.verifyPhone, "13800000001");
    // The picture-code row becomes visible only after the phone is entered; the code is read from
    // the log after that.
    await(() -> verify.findViewById(R.id.verifyPictureCodeLayout).getVisibility() == View.VISIBLE);
    set(verify, R.id.verifyPictureCode, logged("picture", "13800000001"));
    verify.findViewById(R.id.getVerifyVerificationCodeButton).performClick();
    await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    set(verify, R.id.verifyVerificationCode, "x");
    // A wrong SMS code is refused first and the screen stays open, before the logged code is
    // entered.
    verify.findViewById(R.id.verifyNextButton).performClick();
    await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    set(verify, R.id.verifyVerificationCode, logged("SMS", "13800000001"));
    verify.findViewById(R.id.verifyNextButton).performClick();
    await(verify::isFinishing);

    // The same intent builds two reset screens: the first reset succeeds and the second, on the
    // same verification, is refused, so one verification allows one reset.
    Intent intent = shadowOf(verify).getNextStartedActivity();
    for (String expected : new String[]{"密码修改成功", "请先验证手机号"}) {
      ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class, intent).setup().get();
      set(reset, R.id.resetPassNew, "reset99");
      reset.findViewById(R.id.resetPassNewConfirmButton).performClick();
      await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }
    // Only the first reset changed the stored password.
    assertEquals("reset99", user("u1").get("password").getAsString());
  }

  @Test
  public void changePasswordNeedsTheOldOne() throws Exception {
    UserManager.INSTANCE.setUser(app, userInfo("zhangwei"));
    ChangePasswordActivity change = open(ChangePasswordActivity.class);
    // A wrong old password is refused by the server; the second attempt with the stored password
    // finishes the screen.
    changePassword(change, "654321", "abcdef", "abcdef");
    await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
    changePassword(change, "123456", "abcdef", "abcdef");
    await(change::isFinishing);
    assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    assertEquals("abcdef", user("u1").get("password").getAsString());
  }

  @Test
  public void userSureSavesTheNicknameAndLogsIn() throws Exception {
    // The screen reads the login name and an empty nickname from the extras under these keys; the
    // typed nickname is then saved to u3.
    Intent intent = new Intent(app, UserSureActivity.class).putExtra("LOGIN_NAME", "wangfang").putExtra("NIKE_NAME", "");
    UserSureActivity sure = Robolectric.buildActivity(UserSureActivity.class, intent).setup().get();
    set(sure, R.id.editRegisterUName, "芳芳");
    sure.findViewById(R.id.buttonLogin).performClick();
    await(sure::isFinishing);
    assertEquals("芳芳", user("u3").get("nickName").getAsString());
    assertTrue(loggedIn() && "芳芳".equals(UserManager.INSTANCE.getNickName(app)));
  }

  @Test
  public void infoCountsTheUsersCoursesAndFailsWithStatus2ForAnUnknownUser() throws Exception {
    // Answer keeps whatever its callback delivered, the model on success and, as the last
    // assertion shows, the status number on failure, so value is cast where a model is expected.
    Answer<UserModel> added = new Answer<>();
    // Gives the user free course 101 first, so the info call has exactly one course to count.
    ApiCourse.addFreeGoods("zhangwei", "", "101", added);
    await(() -> added.value != null);
    Answer<UserModel> info = new Answer<>();
    ApiUser.INSTANCE.info("zhangwei", info);
    await(() -> info.value != null);
    assertEquals(1, ((UserModel) info.value).getCount().getCourse());
    Answer<UserModel> unknown = new Answer<>();
    ApiUser.INSTANCE.info("nobody", unknown);
    await(() -> unknown.value != null);
    // An unknown user fails with status 2, which the Answer keeps as its value.
    assertEquals(2, unknown.value);
  }

  /** Types the name and password into a new login screen and taps log in; returns once the answer is handled. */
  private LoginActivity logIn(String name, String password) throws Exception {
    LoginActivity login = open(LoginActivity.class);
    set(login, R.id.user_name, name);
    set(login, R.id.password, password);
    View button = login.findViewById(R.id.sign_in_button);
    button.performClick();
    // Waits on the button becoming clickable again rather than on a toast, so callers can check a
    // success or a refusal afterwards.
    await(button::isClickable);
    return login;
  }

  private void changePassword(ChangePasswordActivity change, String old, String password, String again) {
    set(change, R.id.oldpassword_edit, old);
    set(change, R.id.newpassword_edit, password);
    set(change, R.id.setpassword_surepassword_edit, again);
    change.findViewById(R.id.setpassword_save_btn).performClick();
  }

  private boolean loggedIn() {
    // True once the app has sent any LOGIN_ACTION broadcast since the test began; it does not tell
    // which login sent it.
    return shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "LOGIN_ACTION".equals(i.getAction()));
  }

  /** The last code of the kind that the server wrote for the phone (a picture code's answer). */
  private String logged(String kind, String phone) {
    // Reads the whole buffer each time, so codes from earlier steps are still there; scanning from
    // the end picks the latest.
    String[] lines = log.toString(UTF_8).split("\n");
    // There is no end condition: if no line matches, i falls below zero and the array access
    // throws, failing the test.
    for (int i = lines.length - 1; ; i--) {
      if (lines[i].startsWith(kind + " code for " + phone + ": ")) {
        // The greedy pattern drops everything up to the last ':' or '=' and one optional space, so
        // a line ending ": 4821" gives "4821" and one ending "x=7" gives "7".
        return lines[i].replaceAll(".*[:=] ?", "").trim();
      }
    }
  }

  private static UserModel.UserInfoModel userInfo(String loginName) {
    // A local user record holding only the login name.
    UserModel.UserInfoModel info = new UserModel.UserInfoModel();
    info.setLoginName(loginName);
    return info;
  }

  private static <T extends Activity> T open(Class<T> type) {
    // setup runs create, start and resume, so the activity's views exist when this returns.
    return Robolectric.buildActivity(type).setup().get();
  }

  private static <T extends Activity> T started(Activity from, Class<T> type) {
    // Takes the next queued intent off from's list, so repeated calls walk through the screens it
    // started in order; the assertion fails if a different activity was opened first.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static void set(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  private static String text(Activity activity, int id) {
    return ((EditText) activity.findViewById(id)).getText().toString();
  }
}
