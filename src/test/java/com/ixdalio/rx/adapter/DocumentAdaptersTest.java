/*
 * Tests two lists on a bare AppCompatActivity: DocumentAdapter in a RecyclerView built by list,
 * and DownloadFragment backed by Download.INSTANCE, which reset reloads from downloads.json in the
 * files folder. list sets the adapter as the activity's content and idles the looper so rows are
 * laid out and getChildAt returns them. The download test runs the path from the stored item to
 * the row, from the row to DocumentReaderActivity and an ACTION_VIEW intent, and finally to
 * deletion in edit mode.
 */
package com.ixdalio.rx.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixdalio.qx.download.Download;
import com.ixdalio.qx.download.entity.DownloadItem;
import com.ixdalio.rx.R;
import com.ixdalio.rx.activity.DocumentReaderActivity;
import com.ixdalio.rx.fragment.DownloadFragment;
import com.ixdalio.rx.network.document.DocumentCategoryChild;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocumentAdaptersTest {
  /**
   * JUnit builds a new test instance per test, so each test gets its own activity.
   */
  private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);

  private RecyclerView list(RecyclerView.Adapter<?> adapter) {
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
    list.setAdapter(adapter);
    activity.setContentView(list);
    shadowOf(Looper.getMainLooper()).idle();
    return list;
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  @Test
  public void documentCategoriesShowTitlesAndChildrenAndReportTaps() {
    List<Integer> taps = new ArrayList<>();
    ArrayList<DocumentCategoryChild> rows = new ArrayList<>(List.of(
        new DocumentCategoryChild(true, "Laws", null), new DocumentCategoryChild(false, "Labour law", null)));
    RecyclerView list = list(new DocumentAdapter(rows, taps::add));
    assertEquals("Laws", text(list.getChildAt(0), R.id.category_tv));
    assertEquals("Labour law", text(list.getChildAt(1), R.id.child_tv));
    list.getChildAt(1).performClick();
    // Tapping the child row reports its position, 1, to the callback.
    assertEquals(List.of(1), taps);
  }

  @Test
  public void downloadedDocumentsOpenInTheViewerAndAreDeletedInEditMode() throws Exception {
    File doc = new File(activity.getFilesDir(), "rules.pdf");
    assertTrue(doc.createNewFile());
    DownloadItem kept = new DownloadItem("", "", "", doc.getPath(), "Rules", "");
    DownloadItem gone = new DownloadItem("", "", "", new File(activity.getFilesDir(), "gone.pdf").getPath(), "Gone", "");
    // Both items are written, but gone.pdf is never created, so after reset only the item whose
    // file exists is kept.
    Files.writeString(new File(activity.getFilesDir(), "downloads.json").toPath(), new Gson().toJson(List.of(kept, gone)));
    Download.INSTANCE.reset();
    assertEquals(List.of(kept), Download.INSTANCE.getItems());

    DownloadFragment fragment = new DownloadFragment();
    // commitNow adds the fragment at once, so its view exists before the idle lays out the rows.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
    View row = list.getChildAt(0);
    assertEquals("Rules", text(row, R.id.document_name));
    // The delete button stays hidden outside edit mode.
    assertEquals(View.GONE, row.findViewById(R.id.downloaded_delete).getVisibility());

    row.performClick();
    Intent reader = shadowOf(activity).getNextStartedActivity();
    DocumentReaderActivity opened = Robolectric.buildActivity(DocumentReaderActivity.class, reader).setup().get();
    Intent viewer = shadowOf(opened).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, viewer.getAction());
    // The reader opens the document with ACTION_VIEW on a content URI, not on a file path.
    assertEquals("content", viewer.getData().getScheme());

    fragment.setEditMode(true);
    shadowOf(Looper.getMainLooper()).idle();
    list.getChildAt(0).findViewById(R.id.downloaded_delete).performClick();
    // In edit mode, delete removes the file, the Download entry and the adapter row.
    assertFalse(doc.exists());
    assertEquals(List.of(), Download.INSTANCE.getItems());
    assertEquals(0, list.getAdapter().getItemCount());
  }
}
