/*
 * Holds one course-detail payload that Gson fills from the JSON keys given in @SerializedName, and
 * lets the course tree be passed between Android components as a Parcelable. The wrapper holds a
 * single CourseModel. That course nests a StudyProgressModel, a list of related CourseModel
 * entries and a list of ChapterModel entries, and each chapter holds SectionModel entries. Each
 * Parcelable type writes its fields in a fixed order in writeToParcel, its Parcel constructor
 * reads them back in exactly that order, and its static CREATOR calls that constructor. Nested
 * objects and lists are parceled by handing each element to its own writeToParcel and CREATOR.
 */
package com.ixdalio.rx.network.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdalio.rx.network.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * desc: 课程相关的模型
 */
public class CourseInfoModel extends BaseModel {

    /**
     * The JSON object under "course" is deserialized into the nested CourseModel; Gson leaves it
     * null when the key is absent, so callers of getCourse must allow for null.
     */
    @SerializedName("course")
    private CourseModel course;

    public CourseModel getCourse() {
        return course;
    }

    public void setCourse(CourseModel course) {
        this.course = course;
    }

    /**
     * A single course, also used recursively for the entries of its courses list, so parceling one
     * course parcels its whole related-course tree.
     */
    public static class CourseModel implements Parcelable {

        /**
         * Gson matches by the annotated key, so "ccid" fills categoryId and renaming a Java field
         * here does not change parsing.
         */
        @SerializedName("ccid")
        private String categoryId;
        @SerializedName("current_price")
        private double currentPrice;
        @SerializedName("desc")
        private String desc;
        @SerializedName("expiry_date")
        private int expiryDate;
        @SerializedName("id")
        private String id;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("is_favor")
        private boolean isFavor;
        @SerializedName("is_show_buy")
        private boolean isShowBuy;
        @SerializedName("name")
        private String name;
        @SerializedName("original_price")
        private double originalPrice;
        @SerializedName("plays")
        private int plays;
        @SerializedName("preview")
        private String preview;
        @SerializedName("related_count")
        private int relatedCount;
        /**
         * Nested progress object, left null when the JSON omits "study_progress", and parceled as
         * its own Parcelable.
         */
        @SerializedName("study_progress")
        private StudyProgressModel studyProgress;
        @SerializedName("tags")
        private String tags;
        @SerializedName("teacher")
        private String teacher;
        @SerializedName("type")
        private String type;

        @SerializedName("user_expiry_date")
        private String userExpiryDate;
        @SerializedName("res_count")
        private int res_count; //附件个数

        /**
         * Related courses parsed from "courses"; each element is itself a CourseModel and goes
         * through writeList when parceled.
         */
        @SerializedName("courses")
        private List<CourseModel> courses;
        private List<ChapterModel> chapters;
        @SerializedName("progressPercent")
        private double progressPercent;
        @SerializedName("is_buy")
        private boolean isBuy;

        public double getProgressPercent() {
            return progressPercent;
        }

        public void setProgressPercent(double progressPercent) {
            this.progressPercent = progressPercent;
        }

        /**
         * studyId is declared among the later fields but is written and read between relatedCount
         * and studyProgress; the parcel order, not the declaration order, is what the two parcel
         * methods must agree on.
         */
        @SerializedName("studyId")
        private String studyId;

        @SerializedName("orgName")
        private String orgName;

        @SerializedName("testHours")
        private double testHours;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(int expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Gson sets isFavor straight from "is_favor" by reflection without calling this getter or
         * either setter.
         */
        public boolean isFavor() {
            return isFavor;
        }

        /**
         * Writes the same field as setFavor further down, so either setter name can be used.
         */
        public void setIsFavor(boolean favor) {
            isFavor = favor;
        }

        public boolean isShowBuy() {
            return isShowBuy;
        }

        /**
         * Writes the same field as setShowBuy further down.
         */
        public void setIsShowBuy(boolean showBuy) {
            isShowBuy = showBuy;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPlays() {
            return plays;
        }

        public void setPlays(int plays) {
            this.plays = plays;
        }

        public int getRelatedCount() {
            return relatedCount;
        }

        public void setRelatedCount(int relatedCount) {
            this.relatedCount = relatedCount;
        }

        public StudyProgressModel getStudyProgress() {
            return studyProgress;
        }

        public void setStudyProgress(StudyProgressModel studyProgress) {
            this.studyProgress = studyProgress;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserExpiryDate() {
            return userExpiryDate;
        }

        public void setUserExpiryDate(String userExpiryDate) {
            this.userExpiryDate = userExpiryDate;
        }

        public List<CourseModel> getCourses() {
            return courses;
        }

        public void setCourses(List<CourseModel> courses) {
            this.courses = courses;
        }


        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        /**
         * The accessor names keep the field's underscore form res_count.
         */
        public int getRes_count() {
            return res_count;
        }

        public void setRes_count(int res_count) {
            this.res_count = res_count;
        }

        public List<ChapterModel> getChapters() {
            return chapters;
        }

        public void setChapters(List<ChapterModel> chapters) {
            this.chapters = chapters;
        }

        public void setFavor(boolean favor) {
            isFavor = favor;
        }

        public void setShowBuy(boolean showBuy) {
            isShowBuy = showBuy;
        }

        public String getStudyId() {
            return studyId;
        }

        public void setStudyId(String studyId) {
            this.studyId = studyId;
        }

        /**
         * Returns 0 because nothing written for a course is a file descriptor that needs the
         * special contents flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A field is carried across a Parcel only if it is written here and read back at the same
         * position in the Parcel constructor, so adding a field means adding it to both at
         * matching positions.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.categoryId);
            dest.writeDouble(this.currentPrice);
            dest.writeString(this.desc);
            dest.writeInt(this.expiryDate);
            dest.writeString(this.id);
            dest.writeString(this.imageUrl);
            // Booleans go out as one byte, 1 for true and 0 for false; the constructor turns any
            // nonzero byte back into true, so isFavor true writes 1 and reads back as true.
            dest.writeByte(this.isFavor ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isShowBuy ? (byte) 1 : (byte) 0);
            dest.writeString(this.name);
            dest.writeDouble(this.originalPrice);
            dest.writeInt(this.plays);
            dest.writeString(this.preview);
            dest.writeInt(this.relatedCount);
            dest.writeString(this.studyId);
            // writeParcelable records the class name before the contents, and a null progress is
            // written as a null marker that readParcelable turns back into null.
            dest.writeParcelable(this.studyProgress, flags);
            dest.writeString(this.tags);
            dest.writeString(this.teacher);
            dest.writeString(this.type);
            dest.writeString(this.userExpiryDate);
            dest.writeInt(this.res_count);
            // writeList writes the size and then each element with its type, so every CourseModel
            // and ChapterModel element is written through its own writeToParcel.
            dest.writeList(this.courses);
            dest.writeList(this.chapters);
        }

        /**
         * Public no-argument constructor for building a course in code and for Gson to instantiate
         * when parsing.
         */
        public CourseModel() {
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them; reading one out of step
         * shifts every later value, for example a double read where an int was written.
         */
        protected CourseModel(Parcel in) {
            this.categoryId = in.readString();
            this.currentPrice = in.readDouble();
            this.desc = in.readString();
            this.expiryDate = in.readInt();
            this.id = in.readString();
            this.imageUrl = in.readString();
            this.isFavor = in.readByte() != 0;
            this.isShowBuy = in.readByte() != 0;
            this.name = in.readString();
            this.originalPrice = in.readDouble();
            this.plays = in.readInt();
            this.preview = in.readString();
            this.relatedCount = in.readInt();
            this.studyId = in.readString();
            // The class loader lets the Parcel resolve the StudyProgressModel class name that
            // writeParcelable stored.
            this.studyProgress = in.readParcelable(StudyProgressModel.class.getClassLoader());
            this.tags = in.readString();
            this.teacher = in.readString();
            this.type = in.readString();
            this.userExpiryDate = in.readString();
            this.res_count = in.readInt();
            // A fresh list is created before readList fills it, so courses refers to a new list
            // after unparceling and is never null; chapters is handled the same way.
            this.courses = new ArrayList<CourseModel>();
            in.readList(this.courses, CourseModel.class.getClassLoader());
            this.chapters = new ArrayList<ChapterModel>();
            in.readList(this.chapters, ChapterModel.class.getClassLoader());
        }

        public boolean isBuy() {
            return isBuy;
        }

        public void setBuy(boolean buy) {
            isBuy = buy;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public double getTestHours() {
            return testHours;
        }

        public void setTestHours(double testHours) {
            this.testHours = testHours;
        }

        /**
         * Android finds this public static final field by the name CREATOR to rebuild CourseModel
         * objects, including the nested entries read back by readList.
         */
        public static final Creator<CourseModel> CREATOR = new Creator<CourseModel>() {
            @Override
            public CourseModel createFromParcel(Parcel source) {
                return new CourseModel(source);
            }

            @Override
            public CourseModel[] newArray(int size) {
                // Only allocates an array of nulls of the requested size, used when a Parcel reads
                // a typed array.
                return new CourseModel[size];
            }
        };
    }

    /**
     * Learning progress attached to a course, parceled as location, percent, then status.
     */
    public static class StudyProgressModel implements Parcelable {

        @SerializedName("location")
        private int location;
        @SerializedName("percent")
        private int percent;
        /**
         * The JSON key "status" is stored in statusX, and its getter and setter keep the statusX
         * name.
         */
        @SerializedName("status")
        private String statusX;

        public int getLocation() {
            return location;
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes two ints and a string, which the Parcel constructor below reads back in the same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.location);
            dest.writeInt(this.percent);
            dest.writeString(this.statusX);
        }

        public StudyProgressModel() {
        }

        /**
         * Read order must track writeToParcel field for field, or percent and location swap
         * silently since both are ints.
         */
        protected StudyProgressModel(Parcel in) {
            this.location = in.readInt();
            this.percent = in.readInt();
            this.statusX = in.readString();
        }

        /**
         * Used by readParcelable in the CourseModel Parcel constructor to rebuild the nested
         * progress.
         */
        public static final Creator<StudyProgressModel> CREATOR = new Creator<StudyProgressModel>() {
            @Override
            public StudyProgressModel createFromParcel(Parcel source) {
                return new StudyProgressModel(source);
            }

            @Override
            public StudyProgressModel[] newArray(int size) {
                return new StudyProgressModel[size];
            }
        };
    }

    /**
     * 课程章节
     */

    public static class ChapterModel implements Parcelable {

        private String id;
        private String name;
        private int sort;
        /**
         * Sections of this chapter, written with writeList and read into a fresh list, so the
         * field is never null after unparceling.
         */
        private List<SectionModel> sections;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * sort is carried as given; nothing in this class orders chapters by it.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public List<SectionModel> getSections() {
            return sections;
        }

        public void setSections(List<SectionModel> sections) {
            this.sections = sections;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.sort);
            // Each SectionModel in the list is written through its own writeToParcel, preceded by
            // its type.
            dest.writeList(this.sections);
        }

        public ChapterModel() {
        }

        protected ChapterModel(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.sort = in.readInt();
            // The list is created here so readList has a target even when the written list was
            // empty.
            this.sections = new ArrayList<SectionModel>();
            in.readList(this.sections, SectionModel.class.getClassLoader());
        }

        /**
         * Used by readList in CourseModel's Parcel constructor to rebuild each chapter.
         */
        public static final Creator<ChapterModel> CREATOR = new Creator<ChapterModel>() {
            @Override
            public ChapterModel createFromParcel(Parcel source) {
                return new ChapterModel(source);
            }

            @Override
            public ChapterModel[] newArray(int size) {
                return new ChapterModel[size];
            }
        };
    }


    /**
     * 课程视频
     */

    public static class SectionModel implements Parcelable {

        /**
         * studyStatus is the only section field with a setter; the others are filled by Gson or by
         * the Parcel constructor.
         */
        private String id;
        private String name;
        private String video;
        private String studyStatus;
        private int sort;
        private double duration;
        private boolean freePlay; //是否可免费播放
        private String chapterId; //所属的章节id
        private String courseCode; //所属课程
        private double studyTime; //已观看的时长

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getVideo() {
            return video;
        }

        public String getStudyStatus() {
            return studyStatus;
        }

        public void setStudyStatus(String studyStatus) {
            this.studyStatus = studyStatus;
        }

        public int getSort() {
            return sort;
        }

        public double getDuration() {
            return duration;
        }

        public boolean isFreePlay() {
            return freePlay;
        }

        public String getChapterId() {
            return chapterId;
        }

        public String getCourseCode() {
            return courseCode;
        }

        public double getStudyTime() {
            return studyTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes six strings, one int, two doubles and one boolean byte in field declaration
         * order, and the Parcel constructor reads them back in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.video);
            dest.writeString(this.studyStatus);
            dest.writeInt(this.sort);
            dest.writeDouble(this.duration);
            // freePlay true is written as byte 1 and read back with the nonzero test as true.
            dest.writeByte(this.freePlay ? (byte) 1 : (byte) 0);
            dest.writeString(this.chapterId);
            dest.writeString(this.courseCode);
            dest.writeDouble(this.studyTime);

        }

        /**
         * This protected Parcel constructor is the class's only constructor, so code outside this
         * package cannot create a SectionModel with new.
         */
        protected SectionModel(Parcel in) {

            this.id = in.readString();
            this.name = in.readString();
            this.video = in.readString();
            this.studyStatus = in.readString();
            this.sort = in.readInt();
            this.duration = in.readDouble();
            this.freePlay = in.readByte() != 0;
            this.chapterId = in.readString();
            this.courseCode = in.readString();
            this.studyTime = in.readDouble();
        }

        /**
         * Used by readList in ChapterModel's Parcel constructor to rebuild each section.
         */
        public static final Creator<SectionModel> CREATOR = new Creator<SectionModel>() {
            @Override
            public SectionModel createFromParcel(Parcel source) {
                return new SectionModel(source);
            }

            @Override
            public SectionModel[] newArray(int size) {
                return new SectionModel[size];
            }
        };
    }


}
