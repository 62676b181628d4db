/*
 * Screen for posting a shared item into one module. initData copies the identifiers from the
 * launch intent into fields, shows the item's image, title and text as a preview, and turns the
 * title bar's nextButton into the publish button. Pressing it sends the typed message together
 * with those identifiers, and while the request runs the button cannot be clicked. Every result
 * callback hides the loading state and re-enables the button; only success closes the screen.
 */
package com.ixdalio.rx.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdalio.rx.R;
import com.ixdalio.rx.base.BaseActivity;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.network.corner.ApiCorner;
import com.ixdalio.rx.utils.StringUtils;
import com.ixdalio.rx.utils.ToastUtils;
import com.ixdalio.rx.utils.UserManager;
import com.longsichao.app.rx.base.image.BaseImage;

public class ShareToCornerActivity extends BaseActivity {
    @BindView(R.id.topic_content)
    EditText topicContent;
    @BindView(R.id.share_image_iv)
    ImageView shareImageIv;
    @BindView(R.id.share_info)
    TextView shareInfo;
    @BindView(R.id.share_content)
    TextView shareContent;
    /**
     * These three intent values are sent unchanged with the share request.
     */
    private String corner_id;
    private String type;
    private String business_id;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("source");
        business_id = intent.getStringExtra("business_id");
        corner_id = intent.getStringExtra("corner_id");
        String title = intent.getStringExtra("title");
        String text = intent.getStringExtra("text");
        String imageUrl = intent.getStringExtra("image");

        BaseImage.showImage(shareImageIv,imageUrl,R.mipmap.ic_launcher);
        shareInfo.setText(title);
        shareContent.setText(text);
        nextButton.setVisibility(View.VISIBLE);
        // Java string concatenation turns a missing corner_name extra into the text "null" after
        // the prefix.
        commonTitleTv.setText("分享到"+ intent.getStringExtra("corner_name"));
        nextButton.setText("发表");
    }

    @Override
    protected void initSubView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick(R.id.next_button)
    public void onClick() {
        String topic_content = topicContent.getText().toString();
        // A blank message is replaced by the default text "分享", so the request never carries empty
        // content.
        if (StringUtils.isBlank(topic_content)) {
            topic_content = "分享";
        }
        // When the user is not logged in, the click has no effect and shows no message.
        if (UserManager.INSTANCE.isLogin(context)) {
            showLoading();
            // The button stays disabled until one of the three callbacks runs, which blocks
            // duplicate posts from repeated taps.
            nextButton.setClickable(false);
            ApiCorner.shareToTopic(UserManager.INSTANCE.getLoginName(context), topic_content, corner_id,type,business_id, new Network.OnResponseBaseListener() {
                @Override
                public void onSuccess() {
                    hideLoading();
                    nextButton.setClickable(true);
                        ToastUtils.showToast(context,"分享成功");
                        // The screen closes only after a success; on failure or error it stays
                        // open so the user can retry.
                        finish();
                }

                @Override
                public void onFailure(int resultCode, String message) {
                    hideLoading();
                    nextButton.setClickable(true);
                    ToastUtils.showToast(context,message);
                }

                @Override
                public void onError(String message) {
                    hideLoading();
                    nextButton.setClickable(true);
                    ToastUtils.showToast(context,message);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_to_corner;
    }
}
