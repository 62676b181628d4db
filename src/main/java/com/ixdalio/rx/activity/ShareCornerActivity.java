/*
 * Lists the modules a user can share into and passes the chosen one on to the next screen.
 * initData starts the module request and then attaches the click handler; the list has no adapter
 * until a successful response builds one from cornerModules. A tap forwards the activity's own
 * launch intent, with corner_id added, either to AddMyTopicActivity or to ShareToCornerActivity,
 * depending on the "from" extra, and this screen then closes.
 */
package com.ixdalio.rx.activity;

import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;

import com.ixdalio.rx.R;
import com.ixdalio.rx.adapter.CornerModuleAdapter;
import com.ixdalio.rx.base.BaseActivity;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.network.corner.ApiCorner;
import com.ixdalio.rx.network.corner.CornerModuleModel;
import com.ixdalio.rx.utils.ToastUtils;
import com.ixdalio.rx.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class ShareCornerActivity extends BaseActivity {

    @BindView(R.id.share_corner_lv)
    ListView shareCornerLv;
    /**
     * Reused across responses: each success clears it and refills it before a new adapter is built
     * over it.
     */
    private List<CornerModuleModel.CornerModule> cornerModules = new ArrayList<>();
    @Override
    protected void initData() {
        getCornerModule();
        Intent intent = getIntent();
        String from = intent.getStringExtra("from");
        //点击item跳转
        shareCornerLv.setOnItemClickListener((parent, view, position, id) -> {
            // getItemAtPosition returns what the adapter holds at that position; a null result
            // makes the tap do nothing.
            CornerModuleModel.CornerModule item = (CornerModuleModel.CornerModule) parent.getItemAtPosition(position);
            if (item != null) {
                // The launching intent is reused, so all of its extras travel on;
                // ShareToCornerActivity reads source, business_id, title, text and image from the
                // intent it receives.
                Intent intent1 = getIntent();
                // Only the exact value "postCorner" picks AddMyTopicActivity; a missing or
                // different value goes to the share screen, which also needs corner_name for its
                // title.
                if (from != null && from.equals("postCorner")){
                    intent1.setClass(context, AddMyTopicActivity.class);
                    intent1.putExtra("corner_id",item.getId());
                }else{
                    intent1.setClass(context, ShareToCornerActivity.class);
                    intent1.putExtra("corner_id",item.getId());
                    intent1.putExtra("corner_name",item.getTitle());
                }
                startActivity(intent1);
                // Finishing removes this picker from the back stack, so going back from the next
                // screen skips it.
                finish();
            }
        });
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

    /**
     * 获取圈子模块
     */
    public void getCornerModule() {

        Network.OnResponseListListener<CornerModuleModel.CornerModule> cornerModuleList = new Network.OnResponseListListener<CornerModuleModel.CornerModule>() {
            @Override
            public void onSuccess(List<? extends CornerModuleModel.CornerModule> items) {
                // Clearing first means a repeated response replaces the list rather than appending
                // duplicates.
                cornerModules.clear();
                cornerModules.addAll(items);
                CornerModuleAdapter adapter = new CornerModuleAdapter(cornerModules, R.layout.share_corner_head_item);
                shareCornerLv.setAdapter(adapter);
            }
            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtils.showToast(context, message);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(context, message);
            }
        };
        // The request is made for the logged-in user's login name.
        ApiCorner.cornerModule(UserManager.INSTANCE.getLoginName(context), cornerModuleList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_corner;
    }
}
