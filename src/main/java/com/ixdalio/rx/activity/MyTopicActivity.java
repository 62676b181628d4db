/*
 * Two-tab screen that pairs a ViewPager with a TabLayout: the first page holds the user's topics
 * in a web view and the second holds their comments. A title-bar button toggles a delete mode. It
 * flips the static Constants.SHOW_DELETE flag, tells the first page's web content through a
 * JavaScript call, and redraws the second page's list so its rows can read the same flag.
 * Selecting the second tab calls that page's loadData. The fragments list is read at index 0 and
 * 1, so both pages must be in it before the tab listener or the button runs.
 */
package com.ixdalio.rx.activity;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdalio.rx.R;
import com.ixdalio.rx.adapter.MyTopicPageAdapter;
import com.ixdalio.rx.base.BaseActivity;
import com.ixdalio.rx.config.Constants;
import com.ixdalio.rx.fragment.MyTopicCommentsFragment;
import com.ixdalio.rx.fragment.MyTopicFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyTopicActivity extends BaseActivity {

    @BindView(com.ixdalio.questionbank.R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.my_pager)
    ViewPager myPager;
    /**
     * Read by position only, with index 0 cast to MyTopicFragment and index 1 to
     * MyTopicCommentsFragment; this class never adds to it, so those entries must be placed there
     * before use.
     */
    public List<Fragment> fragments;
    /**
     * Tab titles handed to the page adapter, one per tab in tab order.
     */
    private String[] titles = new String[]{"我的帖子", "我的评论"};

    public MyTopicActivity() {
        fragments = new ArrayList<>(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_topic;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initData() {
        nextButton.setVisibility(View.VISIBLE);
        commonTitleTv.setText("我的帖子");
        nextButton.setText("删除");
        // Reset the shared flag on entry so a delete mode left on from an earlier visit does not
        // carry over.
        Constants.SHOW_DELETE = false;
        MyTopicPageAdapter myTopicPageAdapter = new MyTopicPageAdapter((Activity) context, getSupportFragmentManager(), titles);
        myPager.setAdapter(myTopicPageAdapter);
        // A limit of 2 with two pages keeps both fragments alive while switching, so the casts on
        // the fragments list keep hitting live pages.
        myPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(myPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 is the comments tab; it reloads each time it becomes selected, but
                // not on reselect.
                if (tab.getPosition() == 1) {
                    ((MyTopicCommentsFragment) fragments.get(1)).loadData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initSubView() {
    }

    @OnClick(R.id.next_button)
    public void onClick() {
        // The button text doubles as the mode state: "删除" means delete mode is off and a press
        // turns it on, "完成" means it is on and a press turns it off. With any other text neither
        // branch runs and only the comments list is redrawn. In both branches the comments list is
        // redrawn afterwards so its rows follow the new flag.
        if (nextButton.getText().equals("删除")) {
            Constants.SHOW_DELETE = true;
            nextButton.setText("完成");
            ((MyTopicFragment) fragments.get(0)).topicListWebview.loadUrl("javascript:showDelete(true)");
        } else if (nextButton.getText().equals("完成")) {
            Constants.SHOW_DELETE = false;
            nextButton.setText("删除");
            ((MyTopicFragment) fragments.get(0)).topicListWebview.loadUrl("javascript:showDelete(false)");
        }
        ((MyTopicCommentsFragment) fragments.get(1)).getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // The flag is static and would outlive this screen, so it is cleared before leaving.
        if (Constants.SHOW_DELETE) {
            Constants.SHOW_DELETE = false;
        }
        super.onBackPressed();
    }
}
