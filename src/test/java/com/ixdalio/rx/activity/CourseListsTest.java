/*
 * Checks the course category tree, course lists, module lists, the home recommendation and search
 * against the test server. Category calls report through the categories listener into answers, one
 * entry per answer in arrival order, so a test can tell a stored or in-memory answer from the
 * server's by its position. Before each test the tree ApiCourse keeps in a static field is cleared
 * by reflection, so no test inherits a tree held in memory from an earlier one. Screen tests build
 * activities or a fragment host under Robolectric, wait for lists to fill, then follow the intents
 * their taps start.
 */
package com.ixdalio.rx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.ixdalio.rx.R;
import com.ixdalio.rx.ServerTest;
import com.ixdalio.rx.fragment.CourseCategoryFragment;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.network.course.ApiCourse;
import com.ixdalio.rx.network.course.ApiCourseCache;
import com.ixdalio.rx.network.course.CourseCategoryModel;
import com.ixdalio.rx.network.course.RecommendCourseModel;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CourseListsTest extends ServerTest {

  /** Each answer of a category call, as the names it lists (null for no list). */
  private final List<List<String>> answers = new ArrayList<>();

  /**
   * Records the names on success; failures and errors add nothing, so a failed call leaves answers
   * unchanged.
   */
  private final Network.OnResponseListListener<CourseCategoryModel.ListModel> categories =
      new Network.OnResponseListListener<CourseCategoryModel.ListModel>() {
        @Override
        public void onSuccess(List<? extends CourseCategoryModel.ListModel> list) {
          // A null list is kept as a null entry, so a lookup that finds no category still counts
          // as an answer.
          answers.add(list == null ? null : list.stream().map(CourseCategoryModel.ListModel::getName).collect(Collectors.toList()));
        }

        @Override
        public void onFailure(int status, String message) {
        }

        @Override
        public void onError(String message) {
        }
      };

  @Before
  public void forgetTree() throws Exception {
    // The field name must match ApiCourse's; if it does not, getDeclaredField throws and every
    // test fails in setup.
    Field memory = ApiCourse.class.getDeclaredField("courseCategoryList");
    memory.setAccessible(true);
    // The target is null because the field is static; the null value drops any tree held in
    // memory.
    memory.set(null, null);
  }

  private static List<String> names(RecyclerView list) {
    List<String> names = new ArrayList<>();
    // Reads only the rows the RecyclerView has laid out, so a long list would give just the
    // visible ones.
    for (int i = 0; i < list.getChildCount(); i++) {
      names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString());
    }
    return names;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void categoryTabShowsTheTreeAndAChildListsItsCourses() throws Exception {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // commitNow adds the fragment at once, so its views can be looked up on the next lines.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CourseCategoryFragment.Companion.newInstance()).commitNow();
    RecyclerView tops = host.findViewById(R.id.course_category_list);
    RecyclerView children = host.findViewById(R.id.course_category_sub_list);
    // Three top categories; the child list starts out with the first top category's children.
    await(() -> tops.getChildCount() == 3);
    assertEquals(List.of("职业技能", "安全生产", "创业就业"), names(tops));
    assertEquals(List.of("电工", "焊工", "育婴员"), names(children));

    // Tapping the second top category swaps in its children once the main looper runs.
    tops.getChildAt(1).performClick();
    idle();
    assertEquals(List.of("消防安全", "危险化学品"), names(children));
    children.getChildAt(0).performClick();
    Intent toList = shadowOf(host).getNextStartedActivity();
    // The first child of that category has id 21, passed on as CategoryId.
    assertEquals("21", toList.getStringExtra("CategoryId"));

    CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class, toList).setup().get();
    RecyclerView courses = list.findViewById(R.id.course_lv);
    // Category 21 lists three courses, and the screen takes its title from the category name.
    await(() -> courses.getAdapter().getItemCount() == 3);
    assertEquals("消防安全", list.<TextView>findViewById(R.id.toolbar_title).getText().toString());
    // Tapping the first course opens the course detail screen with that course's id and title.
    courses.getChildAt(0).performClick();
    Intent toCourse = shadowOf(list).getNextStartedActivity();
    assertEquals(TaoCourseInfoActivity.class.getName(), toCourse.getComponent().getClassName());
    assertEquals("108", toCourse.getStringExtra("course_id"));
    assertEquals("消防设施操作", toCourse.getStringExtra("title"));

    // The search action in the fragment's toolbar opens global search.
    host.findViewById(R.id.toolbar_action_search).performClick();
    assertEquals(GlobalSearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void storedTreeAnswersFirstAndASecondCallComesFromMemory() throws Exception {
    // Seeds the stored tree with one old category so its answer can be told apart from the
    // server's.
    ApiCourseCache.INSTANCE.courseCategory(List.of(new CourseCategoryModel.ListModel("9", "旧分类", null)));
    ApiCourse.category("", categories);
    // Checked before any wait: the stored tree is delivered during the call, and the server's tree
    // arrives later as the second answer.
    assertEquals(List.of(List.of("旧分类")), answers);
    await(() -> answers.size() == 2);
    List<String> tree = List.of("职业技能", "安全生产", "创业就业");
    assertEquals(tree, answers.get(1));
    // The server's answer replaces the stored tree.
    assertEquals(tree, ApiCourseCache.INSTANCE.courseCategory().stream().map(CourseCategoryModel.ListModel::getName).collect(Collectors.toList()));

    ApiCourse.category("", categories);
    // The third call is answered at once from memory; the request count shows the server was asked
    // only once.
    assertEquals(tree, answers.get(2));
    assertEquals(1, requests("/course/categories"));
  }

  @Test
  public void subcategoriesAreFoundAtAnyDepth() throws Exception {
    // Category 22 is not a top category, yet its child list is still found.
    ApiCourse.category("", "22", categories);
    await(() -> !answers.isEmpty());
    assertEquals(List.of("储存与运输"), answers.get(0));
    ApiCourse.category("", "99", categories);
    // No wait here: the first call left the tree in memory, so this answer arrives during the
    // call, and an unknown id answers with a null list.
    assertNull(answers.get(1));
  }

  @Test
  public void courseListPagesByTenAndStopsAtTheLastPage() throws Exception {
    CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class).setup().get();
    RecyclerView courses = list.findViewById(R.id.course_lv);
    // The first page holds ten courses.
    await(() -> courses.getAdapter().getItemCount() == 10);
    // Scrolling to the last loaded row fetches the next page, four more courses for fourteen in
    // all.
    courses.scrollToPosition(9);
    await(() -> courses.getAdapter().getItemCount() == 14);
    // Scrolling to the new last row sends no third request, as the count below shows.
    courses.scrollToPosition(13);
    idle();
    assertEquals(2, requests("/courses"));
    // The two requests asked for offsets 0 and 10, one page of ten apart.
    assertEquals(List.of("0", "10"), server.received.stream().filter(r -> r.path.equals("/courses"))
        .map(r -> r.get("page_offset")).collect(Collectors.toList()));
  }

  @Test
  public void moduleListShowsTheModulesCourses() throws Exception {
    // ModuleId picks the module whose five courses are listed; ModuleName becomes the screen's
    // title.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseModuleListActivity.class)
        .putExtra("ModuleId", "2").putExtra("ModuleName", "安全生产必修");
    CourseModuleListActivity list = Robolectric.buildActivity(CourseModuleListActivity.class, intent).setup().get();
    RecyclerView courses = list.findViewById(R.id.course_lv);
    await(() -> courses.getAdapter().getItemCount() == 5);
    assertEquals("安全生产必修", list.<TextView>findViewById(R.id.toolbar_title).getText().toString());
    assertEquals("低压电工作业基础", courses.getChildAt(0).<TextView>findViewById(R.id.course_title).getText().toString());
  }

  @Test
  public void homeRecommendReturnsTheRecommendedModule() throws Exception {
    List<RecommendCourseModel> module = new ArrayList<>();
    ApiCourse.homeRecommend("lina", new Network.OnResponseModelListener<RecommendCourseModel>() {
      @Override
      public void onSuccess(RecommendCourseModel model) {
        module.add(model);
      }

      @Override
      public void onFailure(int status, String message) {
      }

      @Override
      public void onError(String message) {
      }
    });
    await(() -> !module.isEmpty());
    assertEquals("为你推荐", module.get(0).getName());
    // Order matters: the recommended module's course ids must come back in this sequence.
    assertEquals(List.of("106", "101", "108", "111", "104"),
        module.get(0).getList().stream().map(c -> c.getId()).collect(Collectors.toList()));
  }

  @Test
  public void searchFindsCoursesByAWordAndSaysWhenNoneMatch() throws Exception {
    GlobalSearchActivity search = Robolectric.buildActivity(GlobalSearchActivity.class).setup().get();
    ListView results = search.findViewById(R.id.global_search_phlv);
    EditText word = search.findViewById(R.id.global_search_et);
    word.setText("焊工");
    // The search starts from the keyboard's search action, not from a button.
    word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    await(() -> results.getCount() == 5);
    assertEquals(View.GONE, search.findViewById(R.id.no_data_layout).getVisibility());
    // Five courses match the word; tapping row 3 opens the course with id 105.
    results.performItemClick(null, 3, 3);
    Intent toCourse = shadowOf(search).getNextStartedActivity();
    assertEquals("105", toCourse.getStringExtra("course_id"));

    word.setText("没有这门课");
    word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // With no match the list count drops to one rather than zero, and the empty-data layout is
    // shown.
    await(() -> results.getCount() == 1);
    assertEquals(View.VISIBLE, search.findViewById(R.id.no_data_layout).getVisibility());
  }
}
