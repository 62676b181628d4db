/*
 * Shows the user's posts as an H5 page in a WebView with JavaScript enabled, loaded for the
 * encoded login name. Pull to refresh reloads the page. The add button opens ShareCornerActivity
 * with "from" set to "postCorner".
 */
package com.ixdalio.rx.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.ixdalio.rx.activity.ShareCornerActivity;
import com.ixdalio.rx.databinding.ActivityTopicListBinding;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.utils.UserManager;

/**
 * My posts: the H5 page of the user's posts, whose script showDelete(bool) MyTopicActivity calls. The add button
 * writes a new post, in a circle picked first.
 */
public class MyTopicFragment extends Fragment {

    /**
     * Public so the host can reach the page; null until onCreateView sets it.
     */
    public WebView topicListWebview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityTopicListBinding binding = ActivityTopicListBinding.inflate(inflater, container, false);
        topicListWebview = binding.topicListWebview;
        topicListWebview.getSettings().setJavaScriptEnabled(true);
        // Uri.encode stops characters in the login name, such as & or spaces, from breaking the
        // query string.
        topicListWebview.loadUrl(Network.INSTANCE.getH5Url() + "/h5/corner/myTopic.html?login_name="
                + Uri.encode(UserManager.INSTANCE.getLoginName(requireContext())));
        binding.swipeContainer.setOnRefreshListener(() -> {
            topicListWebview.reload();
            // The spinner stops at once, not when the page finishes, since reload only starts the
            // load.
            binding.swipeContainer.setRefreshing(false);
        });
        binding.postTopic.setOnClickListener(v ->
                startActivity(new Intent(getContext(), ShareCornerActivity.class).putExtra("from", "postCorner")));
        return binding.getRoot();
    }
}
