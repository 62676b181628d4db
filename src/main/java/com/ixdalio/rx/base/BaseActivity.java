/*
 * Frames each screen: onCreate puts the subclass layout inside activity_base, binds views with
 * ButterKnife and runs the three init hooks in order. The list helpers work together:
 * initListWrapper stores the swipe container, list, data and adapter, and MoreRefreshListener sets
 * isRefresh and noMore and calls onLoadMore. refreshAndLoadMoreListener then writes each page into
 * the data and updates the footer that setFooterMoreView adds to the list. The share values from
 * setShares are read by onBaseClick when the title bar's share button is tapped.
 */
package com.ixdalio.rx.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdalio.rx.R;
import com.ixdalio.rx.activity.ShareCornerActivity;
import com.ixdalio.rx.network.Network;

import java.lang.reflect.Type;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Puts the screen's layout (getLayoutId) into activity_base under its title bar, binds its views,
 * then calls initTitleBar, initSubView and initData. Also holds the title bar's views, the
 * loading view, the share action and the same pull-to-refresh and load-more list handling as
 * BaseFragment, which works only after initListWrapper has been called.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected TextView commonTitleTv;
    protected TextView nextButton;
    protected ImageButton shareIb;

    private Unbinder unbinder;
    private ListView lv;
    private SwipeRefreshLayout swipeContainer;
    /**
     * A raw list, so any item type fits; the page listener adds items to it unchecked.
     */
    private List listData;
    private BaseAdapter adapter;
    /**
     * The load-more footer, created and added to the list the first time it is needed.
     */
    private View mLvFooterMoreV = null;
    /**
     * True when the next page should replace the list, false when it should be appended.
     */
    protected boolean isRefresh = true;
    /**
     * Set once a short page arrives; it blocks load-more until onRefresh clears it.
     */
    public boolean noMore = false;

    private String shareTitle;
    private String shareText;
    private String shareSource;
    private String shareBusinessId;
    private boolean shareToCorner;

    protected abstract int getLayoutId();

    protected abstract void initTitleBar();

    protected abstract void initSubView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The base layout must be set before the subclass layout is inflated into its base_content
        // view.
        setContentView(R.layout.activity_base);
        LayoutInflater.from(this).inflate(getLayoutId(), (ViewGroup) findViewById(R.id.base_content), true);
        // Binding after both layouts exist lets ButterKnife find the title bar and the subclass's
        // own views.
        unbinder = ButterKnife.bind(this);
        initTitleBar();
        initSubView();
        initData();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    public void showLoading() {
        // The current layout must contain a view with id loading; otherwise findViewById returns
        // null and this throws.
        findViewById(R.id.loading).setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        findViewById(R.id.loading).setVisibility(View.GONE);
    }

    public void hideSoftInput() {
        // With no focused view the keyboard is left as it is.
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * What the share button shares: a title, a text, the kind of thing shared (source) and its id; toCorner shares
     * into a circle.
     */
    public void setShares(String title, String text, String source, String businessId, boolean toCorner) {
        shareTitle = title;
        shareText = text;
        shareSource = source;
        shareBusinessId = businessId;
        shareToCorner = toCorner;
    }

    /** The title bar's click handler: the share button shares what setShares gave, into a circle or to other apps. */
    public void onBaseClick(View view) {
        // Any other view id does nothing.
        if (view.getId() == R.id.share_ib && shareToCorner) {
            startActivity(new Intent(this, ShareCornerActivity.class).putExtra("title", shareTitle)
                    .putExtra("text", shareText).putExtra("source", shareSource).putExtra("business_id", shareBusinessId));
        } else if (view.getId() == R.id.share_ib) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, shareTitle)
                    .putExtra(Intent.EXTRA_TEXT, shareText);
            // The share title is also the chooser's heading.
            startActivity(Intent.createChooser(send, shareTitle));
        }
    }

    public void initListWrapper(SwipeRefreshLayout swipeContainer, ListView lv, List<?> listData, BaseAdapter adapter, String node, Type typeOfT) {
        this.lv = lv;
        this.swipeContainer = swipeContainer;
        this.listData = listData;
        this.adapter = adapter;
    }

    /**
     * Works only after initListWrapper, since it writes to the listData and adapter stored there.
     */
    protected Network.OnResponseListListener refreshAndLoadMoreListener = new Network.OnResponseListListener() {

        @Override
        public void onSuccess(List list) {
            stopRefreshing();
            // A refresh replaces the list contents; a load-more appends to them.
            if (isRefresh) {
                listData.clear();
            }
            if (list != null) {
                listData.addAll(list);
            }
            // Fewer than 10 items is the last page: load-more stops until onRefresh.
            if (list == null || list.size() < 10) {
                noMore = true;
                setFooterMoreView(false, R.string.footer_more_nomore);
            } else {
                setFooterMoreView(false, R.string.footer_more_data);
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure(int errorCode, String error) {
            // A failed page leaves the data and noMore as they were, so the next idle scroll to
            // the bottom tries again.
            stopRefreshing();
            setFooterMoreView(false, "加载失败");
        }

        @Override
        public void onError(String error) {
            stopRefreshing();
            setFooterMoreView(false, "加载失败");
        }
    };

    private void stopRefreshing() {
        // Null when initListWrapper was given no swipe container.
        if (swipeContainer != null && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * 上拉加载更多，下拉刷新
     * 用于 {@link SwipeRefreshLayout#setOnRefreshListener} 和 {@link ListView#setOnScrollListener}
     */
    public class MoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {
        @Override
        public void onRefresh() {
            // Only resets the state so the next answer replaces the list, and shows the spinner;
            // it requests nothing itself.
            isRefresh = true;
            noMore = false;
            if (swipeContainer != null)
                swipeContainer.setRefreshing(true);
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        /** Load-more starts when scrolling stops on the last row, no refresh runs and more pages remain. */
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE
                    && (swipeContainer == null || !swipeContainer.isRefreshing())
                    && lv.getLastVisiblePosition() == lv.getCount() - 1
                    && !noMore) {
                setFooterMoreView(true, R.string.footer_more_loading);
                // Marks the coming answer as a page to append.
                isRefresh = false;
                onLoadMore();
            }
        }

        /**
         * Does nothing here; an override supplies the request for the next page.
         */
        public void onLoadMore() {
        }
    }

    public void setFooterMoreView(boolean show, int resId) {
        setFooterMoreView(show, getString(resId));
    }

    public void setFooterMoreView(boolean show, String text) {
        // Needs lv from initListWrapper; the footer is added only once, and as an unselectable
        // row.
        if (mLvFooterMoreV == null) {
            mLvFooterMoreV = View.inflate(this, R.layout.inc_v_more, null);
            lv.addFooterView(mLvFooterMoreV, null, false);
        }
        mLvFooterMoreV.findViewById(R.id.pb_more).setVisibility(show ? View.VISIBLE : View.GONE);
        ((TextView) mLvFooterMoreV.findViewById(R.id.tv_more)).setText(text);
    }
}
