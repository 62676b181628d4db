/*
 * Maps one ORMLite row of course_record per watched section. Each row holds the section's
 * identifiers, the course name and logo, the video length, the resume position, the watched share
 * and the creation time. Callers and ORMLite read and write these through plain getters and
 * setters.
 */
package com.ixdalio.rx.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** How far a downloaded section was watched (RxDbHelp's table course_record). */
@DatabaseTable(tableName = "course_record")
public class CourseRecord {
    /**
     * With generatedId the database assigns id on create, so it stays null on a new record until
     * it is inserted; no accessor exposes it.
     */
    @DatabaseField(generatedId = true)
    private Integer id;
    @DatabaseField(columnName = "course_id")
    private String courseId;
    @DatabaseField(columnName = "course_name")
    private String courseName;
    @DatabaseField(columnName = "course_logo")
    private String courseLogo;
    @DatabaseField(columnName = "chapter_id")
    private String chapterId;
    /**
     * course_id, chapter_id and section_id together name the section a row describes, and no
     * uniqueness is declared on them here.
     */
    @DatabaseField(columnName = "section_id")
    private String sectionId;
    /** The video's length, as TimeUtils.getShortTimeStr writes it. */
    @DatabaseField(columnName = "course_length")
    private String courseLength;
    /** The second to play from next time. */
    @DatabaseField(columnName = "play_position")
    private float playPosition;
    /** How much was watched, e.g. "35%". */
    @DatabaseField(columnName = "play_progress")
    private String playProgress;
    /**
     * Stored as text, so sorting on this column compares strings, not times.
     */
    @DatabaseField(columnName = "create_time")
    private String create_time;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseLogo() {
        return courseLogo;
    }

    public void setCourseLogo(String courseLogo) {
        this.courseLogo = courseLogo;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getCourseLength() {
        return courseLength;
    }

    public void setCourseLength(String courseLength) {
        this.courseLength = courseLength;
    }

    /**
     * A new record starts with playPosition 0, so its resume point is second 0 until it is set.
     */
    public float getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(float playPosition) {
        this.playPosition = playPosition;
    }

    public String getPlayProgress() {
        return playProgress;
    }

    public void setPlayProgress(String playProgress) {
        this.playProgress = playProgress;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
