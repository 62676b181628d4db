/*
 * Lists the user's comments through BaseFragment's list wrapper. initListWrapper links the swipe
 * container, the list view, the backing list and the adapter with "list" and
 * CommentModel.Comment.class. loadData asks ApiCorner for the comments and answers through the
 * wrapper's refreshAndLoadMoreListener. Every row shows the current user's name and avatar, not
 * data from the comment.
 */
package com.ixdalio.rx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixdalio.rx.R;
import com.ixdalio.rx.adapter.CommonAdapter;
import com.ixdalio.rx.base.BaseFragment;
import com.ixdalio.rx.config.Constants;
import com.ixdalio.rx.databinding.FragmentCourseCommentBinding;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.network.corner.ApiCorner;
import com.ixdalio.rx.network.corner.CommentModel;
import com.ixdalio.rx.utils.ToastUtils;
import com.ixdalio.rx.utils.UserManager;
import com.ixdalio.rx.utils.ViewHolder;
import com.longsichao.app.rx.base.image.BaseImage;

import java.util.ArrayList;
import java.util.List;

/**
 * My comments, from the server. In delete mode (Constants.SHOW_DELETE) each row's delete button deletes the comment on
 * the server, and the list is loaded again.
 */
public class MyTopicCommentsFragment extends BaseFragment {

    private final List<CommentModel.Comment> comments = new ArrayList<>();
    /**
     * The adapter and the list wrapper share this comments list, so whatever the wrapper puts into
     * it is what the rows show.
     */
    private final CommonAdapter<CommentModel.Comment> adapter = new CommonAdapter<CommentModel.Comment>(comments, R.layout.comment_item) {
        @Override
        public void convert(ViewHolder holder, CommentModel.Comment item) {
            // The nickname wins whenever it is non-null, even when empty; only null falls back to
            // the login name.
            String nickName = UserManager.INSTANCE.getNickName(context);
            holder.setText(R.id.user_name, nickName != null ? nickName : UserManager.INSTANCE.getLoginName(context))
                    .setText(R.id.time, item.getTime())
                    .setText(R.id.content, item.getContent());
            BaseImage.setAvatar(UserManager.INSTANCE.getAvatarUrl(context), holder.getView(R.id.user_photo));
            View delete = holder.getView(R.id.delete_ll);
            // Constants.SHOW_DELETE is read at each bind, so changing it shows or hides the
            // buttons only once rows are bound again, e.g. after the adapter from getAdapter is
            // notified.
            delete.setVisibility(Constants.SHOW_DELETE ? View.VISIBLE : View.GONE);
            delete.setOnClickListener(v -> deleteComment(item));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCourseCommentBinding binding = FragmentCourseCommentBinding.inflate(inflater, container, false);
        binding.courseCommentLv.setAdapter(adapter);
        initListWrapper(binding.swipeContainer, binding.courseCommentLv, comments, adapter, "list", CommentModel.Comment.class);
        binding.swipeContainer.setOnRefreshListener(new MoreRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps whatever MoreRefreshListener does on refresh, then loadData requests the
                // list again.
                super.onRefresh();
                loadData();
            }
        });
        return binding.getRoot();
    }

    public void loadData() {
        ApiCorner.myComments(UserManager.INSTANCE.getLoginName(context), refreshAndLoadMoreListener);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    private void deleteComment(CommentModel.Comment comment) {
        ApiCorner.deleteComment(UserManager.INSTANCE.getLoginName(context), comment.getId(), new Network.OnResponseBaseListener() {
            @Override
            public void onSuccess() {
                // After a delete the whole list is requested again instead of the row being
                // removed locally, so the rows follow the server.
                loadData();
            }

            @Override
            public void onFailure(int status, String message) {
                ToastUtils.showToast(context, message);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(context, message);
            }
        });
    }
}
