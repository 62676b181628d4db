/*
 * Lists courses related to one course. The course id, name, tag, category and teacher are taken
 * from optional intent extras and sent as request parameters through ApiCourse.relatedCourse.
 * initListWrapper receives the refresh layout, the list view, the backing list, the adapter, the
 * key "list" and the CourseEntity list type, and refreshAndLoadMoreListener receives the
 * responses. Pull-to-refresh sends the same parameter map again, while loading more only switches
 * the footer to its no-more text. Tapping a row opens TaoCourseInfoActivity for that course and
 * closes this list.
 */
package com.ixdalio.rx.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixdalio.app.zyjnts.shaoxing.R;
import com.ixdalio.rx.adapter.CommonAdapter;
import com.ixdalio.rx.base.BaseActivity;
import com.ixdalio.rx.network.course.ApiCourse;
import com.ixdalio.rx.network.course.CourseEntity;
import com.ixdalio.rx.utils.ViewHolder;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RelatedCourseListActivity extends BaseActivity {

    /**
     * Intent extra keys; each is optional, and a missing one leaves its field at its empty
     * default.
     */
    public  static final String COURSE_CATEGORY = "CourseCategory";
    public  static final String COURSE_ID = "CourseId";
    public  static final String COURSE_NAME = "CourseName";
    public  static final String COURSE_TAG = "CourseTag";
    public  static final String COURSE_TEACHER = "CourseTeacher";
    @BindView(R.id.course_lv)
    ListView courseLv;
    /**
     * Shared by the adapter, the list wrapper and the click handler; row positions index into it
     * directly.
     */
    private ArrayList<CourseEntity> courseList;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    private String courseCategoryId = "";
    private String courseId = "";
    private String courseName = "";
    private String courseTag = "";
    private String courseTeacher = "";
    /**
     * Built once in initData and reused by every refresh, so the request parameters do not change
     * while the screen is open.
     */
    private HashMap<String, String> map;


    @Override
    protected int getLayoutId() {
        return com.ixdalio.rx.R.layout.activity_related_course_list;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initData() {
        if (commonTitleTv != null) {
            commonTitleTv.setText(com.ixdalio.rx.R.string.label_related_course);
        }
        Intent data = getIntent();
        // Without an intent there is nothing to query with, so an error toast is shown and the
        // screen closes before any view setup.
        if (null == data) {
            Toast.makeText(this, com.ixdalio.rx.R.string.label_data_error, Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }
        if (data.hasExtra(COURSE_CATEGORY)) {
            courseCategoryId = data.getStringExtra(COURSE_CATEGORY);
        }
        if (data.hasExtra(COURSE_ID)) {
            courseId = data.getStringExtra(COURSE_ID);
        }
        if (data.hasExtra(COURSE_NAME)) {
            courseName = data.getStringExtra(COURSE_NAME);
        }
        if (data.hasExtra(COURSE_TAG)) {
            courseTag = data.getStringExtra(COURSE_TAG);
        }
        if (data.hasExtra(COURSE_TEACHER)) {
            courseTeacher = data.getStringExtra(COURSE_TEACHER);
        }
        courseList = new ArrayList<>();

        context = RelatedCourseListActivity.this;

        CourseListAdapter mAdapter = new CourseListAdapter(courseList);

        // One listener instance takes pull-to-refresh and a second takes scroll events; both use
        // the same map and response listener.
        swipeContainer.setOnRefreshListener(new LvOnScrollListener());

        courseLv.setOnScrollListener(new LvOnScrollListener());

        courseLv.setAdapter(mAdapter);

        courseLv.setOnItemClickListener((parent,view,position,id)->{
            Intent intent = new Intent(this, TaoCourseInfoActivity.class);
            // The position indexes courseList directly, so the ids only line up while the ListView
            // has no header rows.
            intent.putExtra("course_id", courseList.get(position).getId());
            intent.putExtra("title", courseList.get(position).getName());
            startActivity(intent);
            // Finishing here means that going back from the detail screen skips this list.
            this.finish();
        });

        initListWrapper(swipeContainer, courseLv, courseList, mAdapter, "list", new TypeToken<List<CourseEntity>>() {
        }.getType());

        map = getStringHashMap();
        ApiCourse.relatedCourse(map, refreshAndLoadMoreListener);
    }

    /**
     * Builds the request parameters course_id, title, tag, category_id and teacher. Only the tag
     * is URL-encoded as UTF-8, so a tag of "a b" becomes "a+b", while the other values go in as
     * given. A null tag is first replaced with an empty string because URLEncoder.encode throws on
     * null. UTF-8 is always supported, so the catch should not run; if it did, "tag" would be
     * missing from the map.
     */
    private HashMap<String, String> getStringHashMap() {
        HashMap<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        params.put("title", courseName);
        try {
            if (TextUtils.isEmpty(courseTag)) {
                courseTag = "";
            }
            params.put("tag", URLEncoder.encode(courseTag, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.put("category_id", courseCategoryId);
        params.put("teacher", courseTeacher);
        return params;
    }

    @Override
    protected void initSubView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private class CourseListAdapter extends CommonAdapter<CourseEntity> {

        CourseListAdapter(List<CourseEntity> courseEntities) {
            super(courseEntities, com.ixdalio.rx.R.layout.item_course_list);
        }

        /**
         * Fills one row with the formatted play count, the course name, and the image set from its
         * URL through the ViewHolder.
         */
        @Override
        public void convert(ViewHolder viewHolder, CourseEntity courseEntity) {
            // format_view_count is a format string that takes the play count as its argument.
            viewHolder.setText(com.ixdalio.rx.R.id.course_plays, getString(com.ixdalio.rx.R.string.format_view_count, courseEntity.getPlays()));
            viewHolder.setText(com.ixdalio.rx.R.id.course_title, courseEntity.getName());
            viewHolder.setImage(com.ixdalio.rx.R.id.course_list_iv, courseEntity.getImage_url());
        }
    }

    /**
     * Extends the base refresh and load-more listener; used both as the swipe layout's refresh
     * listener and as the list's scroll listener.
     */
    class LvOnScrollListener extends BaseActivity.MoreRefreshListener {

        @Override
        public void onLoadMore() {
            super.onLoadMore();
            // No further page is requested; after the base handling the footer shows the no-more
            // text.
            setFooterMoreView(false, com.ixdalio.rx.R.string.footer_more_nomore);
        }


        @Override
        public void onRefresh() {
            super.onRefresh();
            // Sends the map built in initData again, so a refresh repeats the first request
            // exactly.
            ApiCourse.relatedCourse(map, refreshAndLoadMoreListener);
        }
    }
}
