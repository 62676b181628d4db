/*
 * Pages my posts and comments by adding both fragments to MyTopicActivity's list, then serves
 * pages and titles by position from that list.
 */
package com.ixdalio.rx.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixdalio.rx.activity.MyTopicActivity;
import com.ixdalio.rx.fragment.MyTopicCommentsFragment;
import com.ixdalio.rx.fragment.MyTopicFragment;

import java.util.List;

/** My posts' two pages, posts and comments: it puts their fragments into the activity's fragments. */
public class MyTopicPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public MyTopicPageAdapter(Activity activity, FragmentManager fm, String[] titles) {
        // With this behaviour the pager reports page visibility through setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.titles = titles;
        // The activity must be a MyTopicActivity or the cast throws ClassCastException; the list
        // is the activity's own, not a copy.
        fragments = ((MyTopicActivity) activity).fragments;
        fragments.add(new MyTopicFragment());
        fragments.add(new MyTopicCommentsFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry for each fragment in the list, or this throws.
        return titles[position];
    }
}
