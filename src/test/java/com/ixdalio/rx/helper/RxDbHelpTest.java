/*
 * Tests RxDbHelp against the Robolectric application's database. It covers saving, updating and
 * clearing course records keyed by course, chapter and section, and opening a version-1 database.
 * setUp drops the cached helper, so each test goes through getHelper afresh.
 */
package com.ixdalio.rx.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixdalio.rx.entity.CourseRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RxDbHelpTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() {
    // The helper is cached in a static field. Clearing it makes getHelper build a new helper
    // rather than reuse one from an earlier test.
    RxDbHelp.instance = null;
  }

  /**
   * Every record uses course c1; only the chapter, section and progress differ.
   */
  private static CourseRecord record(String chapterId, String sectionId, String progress) {
    CourseRecord record = new CourseRecord();
    record.setCourseId("c1");
    record.setChapterId(chapterId);
    record.setSectionId(sectionId);
    record.setPlayProgress(progress);
    return record;
  }

  @Test
  public void findsUpdatesAndClearsRecordsBySection() {
    RxDbHelp db = RxDbHelp.getHelper(context);
    db.save(record("ch1", "s1", "10%"));
    db.save(record("ch1", "s2", "20%"));
    CourseRecord first = db.getCourseRecordByCourseIdChapterIdSectionId("c1", "ch1", "s1");
    // first is the stored row, so saving it again updates that row. s1 reads 50% while s2 keeps
    // 20%, and the two counts sum to 2.
    first.setPlayProgress("50%");
    db.save(first);
    assertEquals("50%", db.getCourseRecordByCourseIdChapterIdSectionId("c1", "ch1", "s1").getPlayProgress());
    assertEquals("20%", db.getCourseRecordByCourseIdChapterIdSectionId("c1", "ch1", "s2").getPlayProgress());
    assertEquals(2, db.getRecordExist("c1", "ch1", "s1") + db.getRecordExist("c1", "ch1", "s2"));

    // After clear the lookup returns null, and saving again still works.
    db.clear();
    assertNull(db.getCourseRecordByCourseIdChapterIdSectionId("c1", "ch1", "s1"));
    db.save(record("ch1", "s1", "5%"));
    assertEquals("5%", db.getCourseRecordByCourseIdChapterIdSectionId("c1", "ch1", "s1").getPlayProgress());
  }

  @Test
  public void aVersion1DatabaseGainsChapterAndSection() {
    // Builds the version-1 table by hand under the helper's file name, rongxue.db, without chapter
    // or section columns, and marks it version 1. The helper must keep the old row readable
    // through getRecordById and then accept chapter and section on new rows.
    SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("rongxue.db"), null);
    old.execSQL("CREATE TABLE course_record (id INTEGER PRIMARY KEY AUTOINCREMENT, course_id VARCHAR, course_name VARCHAR,"
        + " course_logo VARCHAR, course_length VARCHAR, play_position FLOAT, play_progress VARCHAR, create_time VARCHAR)");
    old.execSQL("INSERT INTO course_record (course_id, play_progress) VALUES ('c1', '30%')");
    old.setVersion(1);
    old.close();

    RxDbHelp db = RxDbHelp.getHelper(context);
    assertEquals("30%", db.getRecordById("c1").getPlayProgress());
    db.save(record("ch1", "s1", "40%"));
    assertEquals("40%", db.getCourseRecordByCourseIdChapterIdSectionId("c1", "ch1", "s1").getPlayProgress());
  }
}
