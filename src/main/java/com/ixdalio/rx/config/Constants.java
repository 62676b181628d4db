/*
 * App-wide constants: protocol page addresses, integer codes for protocol and profile-edit
 * screens, keys for real-name fields, gender values and user action strings.
 */
package com.ixdalio.rx.config;

public class Constants {
   //协议
   public static final String CHANGE_ACCOUNT_PROCOTOL = "http://protocol.example/customer/jntsProtocol/gui_jnts_protocol.html";
   public static final String REGISTER_ACCOUNT_PROCOTOL = "http://protocol.example/customer/jntsProtocol/gui_jnts_protocol.html";
   public static final int SERVICE_PROCOTOL = 9992;       //用户服务协议
   public static final int PRIVATE_PROCOTOL = 9993;      //用户隐私协议
   public static final int AURHORIZE_PROCOTOL = 9994;      //软件授权协议
   public static final int USER_REGISTER_PROCOTOL = 9991; //用户注册协议
   public static final int USER_BIND_PROCOTOL = 9990;//绑定用户协议
   public static final int USER_CHANGE_SIGN = 9992;//修改用户个性签名
   public static final int USER_CHANGE_NICKNAME = 9995;//修改用户昵称


   public static final String realName = "realName";//真实名字
   public static final String idCard = "idCard";//身份证号


   //个人信息相关
   public static final int GENDER_MALE = 0;    //性别男
   public static final int GENDER_FEMALE = 1;  //性别女

   /**
    * A mutable static rather than a constant, so every reader sees whatever value was last
    * assigned anywhere in the app.
    */
   public static Boolean SHOW_DELETE = false;
   //user action
   public static final String LOGIN_ACTION="LOGIN_ACTION";
   public static final String LOGOUT_ACTION = "LOGOUT_ACTION";
}
