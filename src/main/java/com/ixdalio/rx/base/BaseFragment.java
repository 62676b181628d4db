/*
 * Base for list screens that need lazy visibility callbacks plus pull-to-refresh and
 * scroll-to-bottom paging. The visibility part turns setUserVisibleHint and onViewCreated into
 * calls to onFragmentFirstVisible and onFragmentVisibleChange, but only once a root view has been
 * stored. The list part needs initListWrapper to be called first. MoreRefreshListener then sets
 * isRefresh and noMore and calls onLoadMore. The subclass's request reports back through
 * refreshAndLoadMoreListener, which replaces or appends listData, updates the footer and refreshes
 * the adapter.
 */
package com.ixdalio.rx.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdalio.rx.R;
import com.ixdalio.rx.network.Network;

import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseFragment extends Fragment {

	private ListView lv;
	private SwipeRefreshLayout swipeContainer;
	/**
	 * The list that refreshAndLoadMoreListener clears and appends to before notifying the adapter;
	 * it must be set through initListWrapper before any response arrives.
	 */
	private List listData;
	private BaseAdapter adapter;
	private String node;
	private Type typeOfT;
	private boolean isFirstVisible;
	private boolean isFragmentVisible;
	private boolean isReuseView;
	private View rootView;
	/**
	 * Footer row, inflated lazily by setFooterMoreView the first time it is needed and reused
	 * afterwards.
	 */
	private View mLvFooterMoreV = null;
	/**
	 * True means the next successful response replaces the list, false means it is appended; it is
	 * set false just before onLoadMore and true on pull-to-refresh.
	 */
	protected boolean isRefresh = true;
	protected Context context;
	/**
	 * Becomes true once a page returns fewer than 10 items; while true, scrolling to the bottom
	 * loads nothing, and only onRefresh clears it.
	 */
	public boolean noMore = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the previous context when the fragment is not attached to an activity.
		context = getActivity() == null ? context : getActivity();
		initVariable();
	}

	/**
	 * 初始化变量
	 */
	private void initVariable() {
		// Called from both onCreate and onDestroy, so a re-created instance starts again with
		// first-visible pending and no stored root view.
		isFirstVisible = true;
		isFragmentVisible = false;
		rootView = null;
		isReuseView = true;
	}

	/**
	 * 设置最后一个使用的Fragment是否复用，默认true
	 *
	 * @param isReuse 是否复用
	 */
	protected void reuseView(boolean isReuse) {
		isReuseView = isReuse;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Hints arriving before onViewCreated are ignored; onViewCreated replays the current hint
		// once the view exists.
		if (rootView == null) {
			return;
		}
		// The first-visible hook runs before the visibility-change hook, and only once until
		// onDestroy resets the flag.
		if (isFirstVisible && isVisibleToUser) {
			onFragmentFirstVisible();
			isFirstVisible = false;
		}
		if (isVisibleToUser) {
			onFragmentVisibleChange(true);
			isFragmentVisible = true;
			return;
		}
		// A hide is reported only after a show was reported, so repeated false hints give at most
		// one onFragmentVisibleChange(false).
		if (isFragmentVisible) {
			isFragmentVisible = false;
			onFragmentVisibleChange(false);
		}
	}

	/**
	 * Fragment 第一次对用户可见时回调
	 */
	protected void onFragmentFirstVisible() {

	}

	/**
	 * 对用户可见时触发该方法，对用户不可见时也会触发该方法，具体是否可见还需要根据 isVisible 变量的值判断
	 *
	 * @param isVisible true  不可见 -> 可见
	 *                  false 可见  -> 不可见
	 */
	protected void onFragmentVisibleChange(boolean isVisible) {

	}

	/**
	 * 当前Fragment是否对用户可见
	 *
	 * @return true 可见  false 不可见
	 */
	protected boolean isFragmentVisible() {
		return isFragmentVisible;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Only the first view is captured; later onViewCreated calls keep the original rootView
		// and do not replay the callbacks.
		if (rootView == null) {
			rootView = view;
			if (getUserVisibleHint()) {
				if (isFirstVisible) {
					onFragmentFirstVisible();
					isFirstVisible = false;
				}
				onFragmentVisibleChange(true);
				isFragmentVisible = true;
			}
		}
		// With reuse on, which is the default, the superclass receives the first stored view
		// instead of the newly created one.
		super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		initVariable();
	}

	public void initListWrapper(SwipeRefreshLayout swipeContainer, ListView lv, List<?> listData, BaseAdapter adapter, String node, Type typeOfT) {
		this.lv = lv;
		this.swipeContainer = swipeContainer;
		this.listData = listData;
		this.adapter = adapter;
		this.node = node;
		this.typeOfT = typeOfT;
	}


	protected Network.OnResponseListListener refreshAndLoadMoreListener = new Network.OnResponseListListener() {

		@Override
		public void onSuccess(List list) {
			// Every outcome first stops the refresh spinner if it is showing.
			if (swipeContainer != null && swipeContainer.isRefreshing()) {
				swipeContainer.setRefreshing(false);
			}
			if (isRefresh) {
				listData.clear();
			}
			if (list != null) {
				listData.addAll(list);
			}
			// Page size is taken as 10. A 10-item page leaves paging on, while a 7-item or null
			// page sets noMore and shows the no-more footer text.
			if ((list == null || list.size() < 10)) {
				noMore = true;
				setFooterMoreView(false, R.string.footer_more_nomore);
			} else {
				setFooterMoreView(false, R.string.footer_more_data);
			}
			adapter.notifyDataSetChanged();
		}

		@Override
		public void onFailure(int errorCode, String error) {
			if (swipeContainer != null && swipeContainer.isRefreshing()) {
				swipeContainer.setRefreshing(false);
			}
			// The footer shows the failure text without a progress bar; noMore is left unchanged,
			// so the next scroll to the bottom tries again.
			setFooterMoreView(false, "加载失败");
		}

		@Override
		public void onError(String error) {
			if (swipeContainer != null && swipeContainer.isRefreshing()) {
				swipeContainer.setRefreshing(false);
			}
			setFooterMoreView(false, "加载失败");
		}

	};


	/**
	 * 上拉加载更多，下拉刷新
	 * 用于 {@link SwipeRefreshLayout#setOnRefreshListener} 和 {@link ListView#setOnScrollListener}
	 */
	public class MoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {
		@Override
		public void onRefresh() {
			// Only sets the flags and shows the spinner; no request is issued from this class.
			isRefresh = true;
			noMore = false;
			if (swipeContainer != null)
				swipeContainer.setRefreshing(true);
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
							 int totalItemCount) {

		}

		/**
		 * Loads more only when scrolling stops, no refresh is running, the last visible position
		 * is the list's last row and noMore is false. getCount includes the footer once it is
		 * added, so 20 items plus the footer give a count of 21, and the trigger needs last
		 * visible position 20.
		 */
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// 显示底部提示条
			if (scrollState == SCROLL_STATE_IDLE
					&& (swipeContainer == null || !swipeContainer.isRefreshing())
					&& (lv.getLastVisiblePosition() == lv.getCount() - 1)
					&& noMore == false) {
				setFooterMoreView(true, R.string.footer_more_loading);
				// isRefresh is cleared before onLoadMore so that the response is appended rather
				// than replacing the list.
				isRefresh = false;
				onLoadMore();

			}
		}

		/**
		 * Empty hook for subclasses to start the next page request.
		 */
		public void onLoadMore() {
		}

	}


	public void setFooterMoreView(boolean show, int resId) {
		// Resolves the string through the stored context, so onCreate must have run first.
		setFooterMoreView(show, context.getString(resId));
	}

	public void setFooterMoreView(boolean show, String text) {

		// The footer is inflated and added once, as a non-selectable row; lv must already be set
		// by initListWrapper.
		if (mLvFooterMoreV == null) {
			mLvFooterMoreV = View.inflate(context,
					R.layout.inc_v_more, null);
			lv.addFooterView(mLvFooterMoreV,
					null, false);
		}

		// show toggles only the progress bar, and the label is replaced on every call.
		mLvFooterMoreV.findViewById(R.id.pb_more).setVisibility(
				show ? View.VISIBLE : View.GONE);
		((TextView) mLvFooterMoreV.findViewById(R.id.tv_more))
				.setText(text);
	}
}
