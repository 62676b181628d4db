/*
 * Lets the user write a post in the circle named by the "corner_id" extra. The title bar's button
 * sends the text with the login name and that id. While the request runs, a loading view shows and
 * the button is disabled. Success closes the screen with a toast. A failure or an error shows its
 * message and makes the button usable again.
 */
package com.ixdalio.rx.activity;

import android.view.View;
import android.view.ViewGroup;

import com.ixdalio.rx.R;
import com.ixdalio.rx.base.BaseActivity;
import com.ixdalio.rx.databinding.ActivityAddMyTopicBinding;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.network.corner.ApiCorner;
import com.ixdalio.rx.utils.ToastUtils;
import com.ixdalio.rx.utils.UserManager;

/**
 * Writes a new post into the circle of the "corner_id" extra; "发表" sends its text and closes on success.
 */
public class AddMyTopicActivity extends BaseActivity {

    private ActivityAddMyTopicBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_my_topic;
    }

    @Override
    protected void initTitleBar() {
        commonTitleTv.setText("发帖");
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setText("发表");
    }

    @Override
    protected void initSubView() {
        // Binds to the first child of base_content, which has to be the root of
        // activity_add_my_topic for bind to succeed.
        binding = ActivityAddMyTopicBinding.bind(((ViewGroup) findViewById(R.id.base_content)).getChildAt(0));
    }

    @Override
    protected void initData() {
        String cornerId = getIntent().getStringExtra("corner_id");
        nextButton.setOnClickListener(v -> {
            showLoading();
            // Blocks a second send while one is in flight; only the error path re-enables it,
            // because success finishes the screen.
            nextButton.setClickable(false);
            ApiCorner.addTopic(UserManager.INSTANCE.getLoginName(context), binding.topicContent.getText().toString(), cornerId, new Network.OnResponseBaseListener() {
                @Override
                public void onSuccess() {
                    hideLoading();
                    ToastUtils.showToast(context, "发表成功");
                    finish();
                }

                @Override
                public void onFailure(int status, String message) {
                    // A failure status is handled exactly like an error.
                    onError(message);
                }

                @Override
                public void onError(String message) {
                    hideLoading();
                    nextButton.setClickable(true);
                    ToastUtils.showToast(context, message);
                }
            });
        });
    }
}
