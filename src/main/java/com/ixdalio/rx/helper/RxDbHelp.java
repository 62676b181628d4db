/*
 * Keeps a SQLite database of course viewing records through ORMLite, reached via the getHelper
 * singleton. Each record method first creates the shared CourseRecord DAO if it is still null. It
 * then queries on the course, chapter and section id columns. save uses the existence count to
 * choose between insert and update, and getRecordById returns the newest record of a course. The
 * schema is at version 2: onCreate builds the table on a fresh install, and onUpgrade adds the
 * chapter and section columns when coming from version 1.
 */
package com.ixdalio.rx.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixdalio.rx.entity.CourseRecord;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 数据库操作帮助类
 */
public class RxDbHelp extends OrmLiteSqliteOpenHelper {
    //数据库名
    private static final String DATABASE_NAME = "rongxue.db";
    //数据库版本号
    private static final int DATABASE_VERSION = 2;

    public static RxDbHelp instance;
    /**
     * Created lazily by whichever record method runs first, then shared by all of them.
     */
    private RuntimeExceptionDao<CourseRecord, Integer> crDao = null;

    public RxDbHelp(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * 返回DatabaseHelper的单例对象
     *
     * @param context
     * @return
     */
    public static synchronized RxDbHelp getHelper(Context context) {
        // Only the first call constructs the helper; the context given on later calls is not used.
        if (instance == null) {
            synchronized (RxDbHelp.class) {
                if (instance == null)
                    instance = new RxDbHelp(context);
            }
        }
        return instance;
    }

    /**
     * 添加观看记录
     * @param courseRecord
     */
    public void save(CourseRecord courseRecord) {
        try {
            if (crDao == null) crDao = getRuntimeExceptionDao(CourseRecord.class);
            // A count of 0 leads to createOrUpdate; getRecordExist also returns 0 after a
            // SQLException. A positive count for the same course, chapter and section leads to
            // update.
            if (getRecordExist(courseRecord.getCourseId(), courseRecord.getChapterId(), courseRecord.getSectionId()) <= 0) {
                crDao.createOrUpdate(courseRecord);
            } else {
                crDao.update(courseRecord);
            }
        } catch (Exception e) {
            // Failures are only logged, so the caller cannot tell whether the record was written.
            e.printStackTrace();
        }
    }

    /**
     * 清空观看记录
     */
    public void clear() {
        try {
            if (crDao == null) crDao = getRuntimeExceptionDao(CourseRecord.class);
            // The true flag makes the drop ignore errors, for example when the table is already
            // missing.
            TableUtils.dropTable(crDao, true);
            // Made again empty, or later saves would find no table.
            TableUtils.createTable(getConnectionSource(), CourseRecord.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断该课程是否存在于数据库
     * @param courseId
     * @return
     */
    public long getRecordExist(String courseId, String chapterId, String sectionId) {
        if (crDao == null) crDao = getRuntimeExceptionDao(CourseRecord.class);
        long count = 0;
        try {
            QueryBuilder<CourseRecord, Integer> qb = crDao.queryBuilder();
            Where<CourseRecord, Integer> where = qb.where();
            where.eq("course_id", courseId).and().eq("chapter_id", chapterId).and().eq("section_id", sectionId);
            // Counts only rows that match all three ids; a row with the same course but another
            // section is not counted.
            count = qb.countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 根据课程ID、章节ID、课时ID查询数据
     * @param courseId
     * @param chapterId
     * @param sectionId
     * @return
     */
    public CourseRecord getCourseRecordByCourseIdChapterIdSectionId(String courseId, String chapterId, String sectionId) {
        if (crDao == null) crDao = getRuntimeExceptionDao(CourseRecord.class);
        try {
            QueryBuilder<CourseRecord, Integer> qb = crDao.queryBuilder();
            qb.where().eq("course_id", courseId).and().eq("chapter_id", chapterId).and().eq("section_id", sectionId);
            // Returns null both when no row matches and when the query throws.
            return qb.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据课程ID查询上次观看的查询记录
     * @param courseId
     * @return
     */
    public CourseRecord getRecordById(String courseId) {
        if (crDao == null) crDao = getRuntimeExceptionDao(CourseRecord.class);
        CourseRecord record = null;
        try {
            QueryBuilder<CourseRecord, Integer> qb = crDao.queryBuilder();
            Where<CourseRecord, Integer> where = qb.where();
            where.eq("course_id", courseId);
            // Descending order on create_time puts the newest row first, so queryForFirst yields
            // the last record saved for the course, or null if there is none.
            qb.orderBy("create_time", false);
            record = qb.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return record;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, CourseRecord.class);
        } catch (SQLException e) {
            // Wrapped unchecked because the overridden method cannot throw SQLException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int level) {
        // Runs one step per version, from oldVersion up to the new version. Going from 1 to 2, the
        // version 1 step adds chapter_id and section_id, version 2 has no step, and the loop ends.
        // If an ALTER throws, the method returns and no later step runs.
        while (oldVersion <= level) {
            if (oldVersion == 1) {
                //数据库版本为1的时候，课程表进行结构修改，添加新列
                try {
                    sqLiteDatabase.execSQL("ALTER TABLE course_record ADD COLUMN chapter_id text");
                    sqLiteDatabase.execSQL("ALTER TABLE course_record ADD COLUMN section_id text");
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            oldVersion++;
        }
    }
}
