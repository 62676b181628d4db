/*
 * Settings screen that shows and saves user options and runs account and cache actions. initData
 * copies stored state onto the controls: the logout row is hidden when no login name is stored,
 * the download switch follows a saved preference, the push switch follows the push setting, and a
 * label shows the total cache size. Switch changes are written straight back, and row clicks open
 * other screens or a confirmation dialog. The dialog's positive button comes back through
 * onDialogPositiveClick, which chooses its action by comparing the dialog title with the two title
 * constants. Coming back from the about screen with RESULT_OK reveals the exercise settings row.
 */
package com.ixdalio.rx.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ixdalio.mediakit.MediaKit;
import com.ixdalio.mediakit.ui.MediaSettingsActivity;
import com.ixdalio.questionbank.exercise.setting.ExerciseSettingsActivity;
import com.ixdalio.rx.R;
import com.ixdalio.rx.base.BaseActivity;
import com.ixdalio.rx.config.Constants;
import com.ixdalio.rx.fragment.MyDialogFragment;
import com.ixdalio.rx.helper.RxDbHelp;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.push.Push;
import com.ixdalio.rx.push.PushSetting;
import com.ixdalio.rx.utils.DataCleanManager;
import com.ixdalio.rx.utils.PreferenceUtils;
import com.ixdalio.rx.utils.UserManager;

public class SettingActivity extends BaseActivity implements MyDialogFragment.OnFragmentInteractionListener {

    @BindView(R.id.settingChangeFaceLayout)
    RelativeLayout settingChangeFaceLayout;

    @BindView(R.id.setting_download_switch)
    Switch settingDownloadSwitch;
    @BindView(R.id.setting_push_switch)
    Switch settingPushSwitch;
    @BindView(R.id.setting_exit_rl)
    RelativeLayout settingExitRl;
    @BindView(R.id.cache_size)
    TextView cacheSize;

    /**
     * These are used both as dialog text and, compared with equals, as the key that picks the
     * confirmed action, so editing one changes the dialog and its matching together.
     */
    public static String CLEANCACHTITLE = "你确定清除缓存吗？";
    public static String EXITTITLE = "退出可能会丢失您现有学习进度,确定退出?";
    private static final String TAG = "SettingActivity";
    /**
     * Created in initData; the download switch handler writes through it, so that handler relies
     * on initData having run first.
     */
    private PreferenceUtils mPreference = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initData() {
        if (commonTitleTv != null) {
            commonTitleTv.setText("设置");
        }
        // An empty or missing login name hides the logout row; the click handler checks the same
        // condition again.
        if (TextUtils.isEmpty(UserManager.INSTANCE.getLoginName(context))) {
            settingExitRl.setVisibility(View.GONE);
        }
        mPreference = new PreferenceUtils(context);
        settingDownloadSwitch.setChecked(mPreference.getCanUse3gDownload());
        PushSetting pushSetting = new PushSetting();
        settingPushSwitch.setChecked(pushSetting.isAvailable(this));

        // If the cache size cannot be measured, the error is only logged and the label keeps its
        // previous text.
        try {
            cacheSize.setText(DataCleanManager.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initSubView() {

    }


    private void openChangeFace(View v) {
        Uri uri = Uri.parse("app://change_face");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnCheckedChanged({R.id.setting_push_switch, R.id.setting_download_switch})
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // One handler serves both switches, telling them apart by identity against the bound
        // fields; the push switch updates the push status and the download switch saves the
        // preference.
        if (compoundButton == settingPushSwitch) {
            Push.updateStatus(this, b);
        } else if (compoundButton == settingDownloadSwitch) {
            mPreference.saveCanUse3gDownload(b);
        }
    }

    @OnClick({R.id.manager_pwd_rl, R.id.setting_exit_rl, R.id.setting_about_rl, R.id.cache_clear_rl, R.id.setting_exercise, R.id.opinion_rl, R.id.setting_player})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.manager_pwd_rl:
                // When the user is not logged in, the password screen is silently not opened.
                if (UserManager.INSTANCE.isLogin(context)) {
                    startActivity(new Intent(context, ChangePasswordActivity.class));
                }

                break;
            case R.id.setting_exit_rl:
                // Stops the logout dialog from appearing when no login name is stored.
                if (TextUtils.isEmpty(UserManager.INSTANCE.getLoginName(context))) {
                    break;
                }
                showDialog(EXITTITLE);
                break;
            case R.id.setting_about_rl:
                Intent intent1 = new Intent(context, AboutActivity.class);
                // Request code 123 is matched in onActivityResult, which reveals the exercise
                // settings row when the about screen returns RESULT_OK.
                startActivityForResult(intent1, 123);
                break;
            case R.id.cache_clear_rl:
                showDialog(CLEANCACHTITLE);
                break;

            case R.id.opinion_rl:
                Intent intent = new Intent(this, WebActivity.class);
                // The feedback page address is the configured H5 base plus a fixed path with a
                // from=setting query parameter, passed to WebActivity as the "Url" extra.
                intent.putExtra("Url",Network.INSTANCE.getH5Url() +"/h5/app/consultation.html?from=setting");
                startActivity(intent);
                break;
            case R.id.setting_exercise:
                startActivity(new Intent(this, ExerciseSettingsActivity.class));
                break;

            case R.id.setting_player:
                startActivity(new Intent(this, MediaSettingsActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; nothing shown here saves the change, so
        // the row's visibility lasts only for this activity instance.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            findViewById(R.id.setting_exercise).setVisibility(View.VISIBLE);
        }
    }

    public void showDialog(String title) {
        // The title given here is the string onDialogPositiveClick receives as _title and branches
        // on.
        MyDialogFragment.newInstance(title).show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onDialogPositiveClick(MyDialogFragment dialog, String _title) {
        // Clearing the cache dismisses the dialog itself and sets the label to a fixed "0K"
        // instead of measuring again.
        if (_title.equals(CLEANCACHTITLE)) {
            DataCleanManager.clearAllCache(getApplicationContext());
            dialog.dismiss();
            try {
                cacheSize.setText("0K");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (_title.equals(EXITTITLE)) {
            UserManager.INSTANCE.clearUser(context);
            sendBroadcast(new Intent(Constants.LOGOUT_ACTION));
            RxDbHelp.getHelper(context).clear();
            try {
                MediaKit.clearProgressRecord();
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }

    }
}
