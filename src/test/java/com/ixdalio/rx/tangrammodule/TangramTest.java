/*
 * Tests Tangram rendering a JSON page of cards into a RecyclerView. The listeners set in show()
 * log each request in asked and keep its listener in pending, so a test replies by hand through
 * answer(). load() and answer() idle the main looper so rows exist before shown() reads them.
 * Pages are written with single quotes and swapped to double quotes before use.
 */
package com.ixdalio.rx.tangrammodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.tangrammodule.model.BusinessModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TangramTest {
  /**
   * Field order matters: the activity must be set up before the view is built on it.
   */
  private final Activity activity = Robolectric.setupActivity(Activity.class);
  private final RecyclerView view = new RecyclerView(activity);
  private final Tangram tangram = new Tangram(view);
  private final List<String> asked = new ArrayList<>();
  /**
   * Holds only the latest request's listener, so answer() always replies to the most recent
   * request.
   */
  private Network.OnResponseStringListener pending;

  @Before
  public void show() {
    activity.setContentView(view);
    tangram.setAsyncLoad((url, listener) -> ask("load " + url, listener));
    tangram.setLoadMore((url, page, listener) -> ask("more " + url + " " + page, listener));
    tangram.setRefresh((url, listener) -> ask("refresh " + url, listener));
    tangram.setTabSwitchListener((url, listener) -> ask("tab " + url, listener));
  }

  private void ask(String what, Network.OnResponseStringListener listener) {
    asked.add(what);
    pending = listener;
  }

  private void load(String page) {
    // Swaps every single quote, so page text in these tests cannot contain an apostrophe.
    tangram.load(page.replace('\'', '"'));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void answer(String items) {
    pending.onSuccess(items.replace('\'', '"'));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The text of each row; a row of tabs as "tab|tab". */
  private List<String> shown() {
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < view.getChildCount(); i++) {
      View row = view.getChildAt(i);
      StringBuilder text = new StringBuilder();
      // Only direct TextView children count, joined by "|". A row that is itself a TextView gives
      // its own text, and any other row gives "".
      for (int j = 0; row instanceof ViewGroup && j < ((ViewGroup) row).getChildCount(); j++) {
        View child = ((ViewGroup) row).getChildAt(j);
        if (child instanceof TextView) {
          text.append(text.length() > 0 ? "|" : "").append(((TextView) child).getText());
        }
      }
      rows.add(row instanceof TextView ? ((TextView) row).getText().toString() : text.toString());
    }
    return rows;
  }

  private View row(String text) {
    // The text must match a whole row. With no match indexOf gives -1 and getChildAt returns null.
    return view.getChildAt(shown().indexOf(text));
  }

  @Test
  public void showsThePagesCardsAndHandsATappedItemsModelToTheClickListener() {
    List<BusinessModel> taps = new ArrayList<>();
    tangram.setOnItemClickListener(taps::add);
    // The second card has no title, so it adds no header row; its item follows directly.
    load("[{'type':'grid','title':'学习服务','items':[{'title':'电子期刊','action':'magazine'},"
        + "{'title':'消防设施操作','image':'https://api.example/media/108.png','action':'course_info','business':{'data':'108','adsId':'1'}}]},"
        + "{'items':[{'title':'通知','action':'text','business':{'data':'2'}}]}]");
    assertEquals(List.of("学习服务", "电子期刊", "消防设施操作", "通知"), shown());

    // Tap order decides the order of models in taps.
    row("消防设施操作").performClick();
    row("电子期刊").performClick();
    assertEquals("course_info", taps.get(0).getAction());
    assertEquals("消防设施操作", taps.get(0).getTitle());
    assertEquals("108", taps.get(0).getBusiness().getData());
    assertEquals("1", taps.get(0).getBusiness().getAdsId());
    assertEquals("magazine", taps.get(1).getAction());
    // An item without a business object still hands one over, with adsId null.
    assertNull(taps.get(1).getBusiness().getAdsId());
  }

  @Test
  public void cardsAskTheListenersForTheirItems() {
    // Only 最新 has no inline items, so it alone asks through the async load at once. A card with
    // more set gets a 加载更多 row, and tabs show as one row.
    load("[{'title':'为你推荐','load':'home/r','items':[{'title':'换一换','action':'refresh'}]},"
        + "{'title':'全部课程','load':'home/c1','more':true,'tabs':[{'title':'电工','load':'home/c1'},{'title':'焊工','load':'home/c2'}],"
        + "'items':[{'title':'c1'}]},{'title':'最新','load':'home/n'}]");
    assertEquals(List.of("load home/n"), asked);
    answer("[{'title':'n1'}]");
    assertEquals(List.of("为你推荐", "换一换", "全部课程", "电工|焊工", "c1", "加载更多", "最新", "n1"), shown());

    row("加载更多").performClick();
    // An unreadable reply changes nothing and still leaves the listener usable. The c2 reply then
    // appends, so the next click asks page 3.
    answer("not items");
    answer("[{'title':'c2'}]");
    row("加载更多").performClick();
    // An empty page removes the 加载更多 row, leaving c1 and c2 before 最新.
    answer("[]");
    assertEquals(List.of("more home/c1 2", "more home/c1 3"), asked.subList(1, 3));
    assertEquals(List.of("全部课程", "电工|焊工", "c1", "c2", "最新"), shown().subList(2, 7));

    ((ViewGroup) row("电工|焊工")).getChildAt(1).performClick();
    answer("[{'title':'w1'}]");
    row("加载更多").performClick();
    assertEquals(List.of("tab home/c2", "more home/c2 2"), asked.subList(3, 5));
    assertEquals(List.of("w1", "加载更多"), shown().subList(4, 6));

    // An item with action refresh asks with its card's load URL. The reply replaces the card's
    // items and keeps 换一换 last.
    row("换一换").performClick();
    answer("[{'title':'r1'}]");
    assertEquals("refresh home/r", asked.get(5));
    assertEquals(List.of("为你推荐", "r1", "换一换"), shown().subList(0, 3));
  }

  @Test
  public void anEmptyOrUnreadablePageShowsNothing() {
    // Covers a null page, an empty page, an object instead of an array, a number as an item, and
    // truncated JSON. Each comes after a valid page, and each clears every row rather than keeping
    // the old one.
    for (String page : new String[] {null, "", "{'cards':[]}", "[{'title':'x','items':[1]}]", "[{"}) {
      load("[{'title':'旧','items':[{'title':'x'}]}]");
      tangram.load(page == null ? null : page.replace('\'', '"'));
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of(), shown());
    }
  }
}
