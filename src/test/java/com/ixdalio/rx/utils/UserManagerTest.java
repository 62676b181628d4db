/*
 * Checks with Robolectric that UserManager.INSTANCE starts logged out with an empty user id,
 * reports logged in with the given id and login name after setUser, and is logged out again with
 * an empty login name after clearUser.
 */
package com.ixdalio.rx.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.ixdalio.rx.network.user.UserModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
  @Test
  public void setUserLogsInAndClearUserLogsOut() {
    Context context = RuntimeEnvironment.getApplication();
    UserManager users = UserManager.INSTANCE;
    assertFalse(users.isLogin(context));
    assertEquals("", users.getUserId(context));

    UserModel.UserInfoModel user = new UserModel.UserInfoModel();
    user.setId("7");
    user.setLoginName("13800138000");
    users.setUser(context, user);
    assertTrue(users.isLogin(context));
    assertEquals("7", users.getUserId(context));
    assertEquals("13800138000", users.getLoginName(context));

    // Checking getLoginName after clearUser shows that the stored login name is wiped too, not
    // just the login flag.
    users.clearUser(context);
    assertFalse(users.isLogin(context));
    assertEquals("", users.getLoginName(context));
  }
}
