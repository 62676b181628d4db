/*
 * Wraps the course HTTP endpoints in static methods that report results through callbacks. Each
 * method gets a Retrofit proxy of the nested Course interface. It uses Network.INSTANCE.load for
 * the default setup, or createApi with a separate base URL for the study-tracking calls. It then
 * enqueues the call asynchronously and maps the RxCallback result onto a Network listener, usually
 * passing on one field of the response model. Some methods report failures through onFailure with
 * the code, others through onError with only the message. The category tree is held in a static
 * field and in a local cache, so repeat requests can be answered without waiting for the network.
 */
package com.ixdalio.rx.network.course;

import android.text.TextUtils;
import android.util.Log;

import com.ixdalio.rx.network.BaseModel;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.network.callback.RxCallback;
import com.ixdalio.rx.network.common.PictureVerificationCodeModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class ApiCourse {


    /**
     * 获取精品课程详情
     *
     * @param login_name 是 用户登录名
     * @param course_id  是
     * @param package_id 是
     */
    public static void info(String login_name, String course_id, String package_id, String from, final Network.OnResponseModelListener<CourseInfoModel.CourseModel> listener) {
        // Retrofit leaves out a null query value, so turning it into an empty string keeps from=
        // in the URL.
        if (TextUtils.isEmpty(from)) {
            from = "";
        }

        // The same package id is sent twice, under package_id and under packageId; the listener
        // receives only the course part of the response.
        Network.INSTANCE.load(Course.class).info(login_name, course_id, package_id, package_id, from).enqueue(new RxCallback<CourseInfoModel>() {
            @Override
            public void onResponse(CourseInfoModel model) {
                listener.onSuccess(model.getCourse());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onFailure(code, errorMsg);
            }
        });
    }

    /**
     * 获取课程列表
     */
    public static void list(RequestCourseListQueryParameter parm, final Network.OnResponseListListener<CourseListModel.ListModel> listener) {
        // Page size is fixed at 10; the page offset comes from the parameter object as a string.
        Network.INSTANCE.load(Course.class).list(
                parm.getLoginName(),
                parm.getCategoryId(),
                parm.getWord(),
                parm.getIsPackage(),
                parm.getSort(),
                parm.getPrice(),
                parm.getFrom(),
                parm.getPageOffset(),
                10
        ).enqueue(new RxCallback<CourseListModel>() {
            @Override
            public void onResponse(CourseListModel model) {
                listener.onSuccess(model.getList());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Only the message is passed on: the numeric code is dropped and onError is used
                // instead of onFailure.
                listener.onError(errorMsg);
            }
        });
    }

    /**
     * 当前课程分类列表
     */
    private static List<CourseCategoryModel.ListModel> courseCategoryList;

    /**
     * Answers from memory when the static list is non-empty. Otherwise it loads the locally cached
     * list and, if that has entries, hands it to the listener at once. It still asks the server
     * afterwards, so with a filled local cache but an empty static list the listener is called
     * twice: first with cached data, then with the fresh list.
     */
    public static void category(final String loginName, final Network.OnResponseListListener<CourseCategoryModel.ListModel> listener) {
        if (courseCategoryList != null && !courseCategoryList.isEmpty()) {
            listener.onSuccess(courseCategoryList);
            return;
        }
        courseCategoryList = ApiCourseCache.INSTANCE.courseCategory();
        if (!courseCategoryList.isEmpty()) {
            listener.onSuccess(courseCategoryList);
        }

        // An empty category id with with_sub true requests the whole tree; a non-null reply
        // replaces the local cache.
        Network.INSTANCE.load(Course.class).category("", true, loginName).enqueue(new RxCallback<CourseCategoryModel>() {
            @Override
            public void onResponse(CourseCategoryModel model) {
                List<CourseCategoryModel.ListModel> list = model.getList();
                if (list != null) {
                    ApiCourseCache.INSTANCE.courseCategory(list);
                }
                // The field is overwritten even with a null list, so after a null reply the next
                // call falls back to the local cache and the network again.
                courseCategoryList = list;
                listener.onSuccess(courseCategoryList);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onError(errorMsg);
            }
        });
    }

    /**
     * Searches the category tree depth first and returns the child list of the first category
     * whose id equals categoryId. A match at this level returns its children directly, even if
     * they are empty. A match deeper down ends the search only when its children are non-empty;
     * otherwise the siblings are tried. Example: for the tree A{B{C,D}} and id B the result is
     * [C,D]. For id C, the recursion gets C's children (none), the search goes on, and the overall
     * result is null. categoryId must not be null.
     */
    private static List<CourseCategoryModel.ListModel> findSubcategoryById(String categoryId, List<CourseCategoryModel.ListModel> listModelList) {
        List<CourseCategoryModel.ListModel> subCategoryList = null;
        if (listModelList == null || listModelList.isEmpty()) {
            return null;
        }

        for (CourseCategoryModel.ListModel category : listModelList) {
            if (categoryId.equals(category.getId())) {
                return category.getList();
            }

            subCategoryList = findSubcategoryById(categoryId, category.getList());
            if (subCategoryList != null && !subCategoryList.isEmpty()) {
                break;
            }
        }

        return subCategoryList;
    }

    /**
     * 根据categoryId获取子类列表
     */
    public static void category(final String loginName, final String categoryId, final Network.OnResponseListListener<CourseCategoryModel.ListModel> listener) {
        ApiCourse.category(loginName, new Network.OnResponseListListener<CourseCategoryModel.ListModel>() {
            @Override
            public void onSuccess(List<? extends CourseCategoryModel.ListModel> result) {
                // Reads the static field rather than result; both success paths of category set
                // the field before notifying, so the two agree. With no categories or no id, the
                // whole tree is returned. Otherwise only the subtree found by findSubcategoryById
                // is returned, which may be null.
                if (courseCategoryList == null || courseCategoryList.isEmpty() || TextUtils.isEmpty(categoryId)) {
                    listener.onSuccess(courseCategoryList);
                } else {
                    listener.onSuccess(findSubcategoryById(categoryId, courseCategoryList));
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
            }

            @Override
            public void onError(String errorMsg) {
                listener.onError(errorMsg);
            }
        });
    }

    /**
     * 获取模块推荐列表
     */
    public static void moduleList(RequestCourseListQueryParameter parm , final Network.OnResponseListListener<CourseListModel.ListModel> listener) {
        // The category id from the parameter object is sent as module_id; page size is fixed at
        // 10.
        Network.INSTANCE.load(Course.class).moduleList(
                parm.getLoginName(),
                parm.getCategoryId(),
                parm.getPageOffset(),
                10
        ).enqueue(new RxCallback<CourseListModel>() {
            @Override
            public void onResponse(CourseListModel model) {
                listener.onSuccess(model.getList());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onError(errorMsg);
            }
        });
    }

    public static void homeRecommend(String loginName, final Network.OnResponseModelListener<RecommendCourseModel> listener) {
        Network.INSTANCE.load(Course.class).homeRecommend(loginName).enqueue(new RxCallback<RecommendCourseResponse>() {
            @Override
            public void onResponse(RecommendCourseResponse response) {
                // Passes on only the module part of the response.
                listener.onSuccess(response.getModule());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onError(errorMsg);
            }
        });
    }

    /**
     * The map becomes query parameters with encoded = true, so Retrofit inserts keys and values
     * without encoding them again; callers must pass already-encoded text.
     */
    public static void relatedCourse(HashMap<String, String> map, final Network.OnResponseListListener<CourseEntity> listener) {
        Network.INSTANCE.load(Course.class).relatedCourse(map).enqueue(new RxCallback<CourseRelatedModule>() {
            @Override
            public void onResponse(CourseRelatedModule response) {
                listener.onSuccess(response.getList());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onError(errorMsg);
            }
        });
    }

    /**
     * 保存学习进度
     */
    public static void saveProgress(String loginName, String courseId, String sectionId, String packageId, double studyLocation, String startTime, final Network.OnResponseBaseListener listener) {
        // The package id is sent twice as URL query parameters, while the other values go in the
        // form body. A success reply carries no data to the listener.
        Network.INSTANCE.load(Course.class).saveProgress(loginName, courseId, sectionId, studyLocation, startTime, packageId, packageId).enqueue(new RxCallback<BaseModel>() {
            @Override
            public void onResponse(BaseModel model) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onFailure(code, errorMsg);
            }
        });
    }

    /**
     * 添加免费课程
     */
    public static void addFreeGoods(String loginName, String packageId, String courseId, final Network.OnResponseStringListener listener) {
        // Logs all three arguments, but only the login name and course id go into the request; the
        // listener gets the server's message text.
        Log.d("TAG", "addFreeGoods: " + loginName);
        Log.d("TAG", "addFreeGoods: " + packageId);
        Log.d("TAG", "addFreeGoods: " + courseId);
        Network.INSTANCE.load(Course.class).addFreeGoods(loginName, courseId).enqueue(new RxCallback<BaseModel>() {
            @Override
            public void onResponse(BaseModel model) {
                listener.onSuccess(model.getMessage());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onFailure(code, errorMsg);
            }
        });
    }

    public static void sectionInfo(String courseId, String packageId, String sectionId, final Network.OnResponseModelListener<SectionInfoModel> listener) {
        // Uses createApi with its own base URL instead of load, and hands on only the section info
        // part of the reply.
        Network.INSTANCE.createApi(Course.class, "https://api.example/").sectionInfo(courseId, packageId, sectionId).enqueue(new RxCallback<SectionInfoResp>() {
            @Override
            public void onResponse(SectionInfoResp resp) {
                listener.onSuccess(resp.getSectionInfo());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onFailure(code, errorMsg);
            }
        });
    }

    public static void startStudy(String sectionId, String classId, String courseCode, String chapterId, final Network.OnResponseBaseListener listener) {
        // Sends the four ids as form fields; success carries no data to the listener.
        Network.INSTANCE.createApi(Course.class, "https://api.example/").startStudy(sectionId, classId, courseCode, chapterId).enqueue(new RxCallback<BaseModel>() {
            @Override
            public void onResponse(BaseModel model) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onFailure(code, errorMsg);
            }
        });
    }

    public static void stopStudy(String loginName, String sectionId, String classId, final Network.OnResponseBaseListener listener) {
        // Only the section and class ids go into the request; success carries no data.
        Network.INSTANCE.createApi(Course.class, "https://api.example/").stopStudy(sectionId, classId).enqueue(new RxCallback<BaseModel>() {
            @Override
            public void onResponse(BaseModel model) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onFailure(code, errorMsg);
            }
        });
    }

    public static void recordStudyTime(String packageId, String sectionId, int playTime, String chapterId, String classId, String courseId) {
        // Both callbacks are empty, so neither success nor failure reaches any caller.
        Network.INSTANCE.createApi(Course.class, "https://api.example/").recordStudyTime(packageId, sectionId, playTime, chapterId, classId, courseId).enqueue(new RxCallback<BaseModel>() {
            @Override
            public void onFailure(int code, String errorMsg) {
            }

            @Override
            public void onResponse(BaseModel model) {
            }
        });
    }

    public static void checkAttendance(String loginName, String sectionId, String classId, final Network.OnResponseModelListener<CourseAttendanceModel> listener) {
        // The attendance model is handed to the listener whole.
        Network.INSTANCE.createApi(Course.class, "https://api.example/").checkAttendance(sectionId, classId).enqueue(new RxCallback<CourseAttendanceModel>() {
            @Override
            public void onResponse(CourseAttendanceModel model) {
                listener.onSuccess(model);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onFailure(code, errorMsg);
            }
        });
    }

    public static void requestVerificationCode(String sectionId, String classId, final Network.OnResponseModelListener<PictureVerificationCodeModel> listener) {
        // Requests an image verification code for the section and class; the model is passed on
        // whole.
        Network.INSTANCE.createApi(Course.class, "https://api.example/").getVerificationCode(sectionId, classId).enqueue(new RxCallback<PictureVerificationCodeModel>() {
            @Override
            public void onResponse(PictureVerificationCodeModel model) {
                listener.onSuccess(model);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onFailure(code, errorMsg);
            }
        });
    }

    public static void submitVerificationCode(String bizCode, String verificationCode, int videoStudyTime, final Network.OnResponseBaseListener listener) {
        // Sends the biz code, the code the user entered and the video study time as form fields.
        Network.INSTANCE.createApi(Course.class, "https://api.example/").submitVerificationCode(bizCode, verificationCode, videoStudyTime).enqueue(new RxCallback<BaseModel>() {
            @Override
            public void onResponse(BaseModel model) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onFailure(code, errorMsg);
            }
        });
    }

    /**
     * 上传视频文件，成功后删除本地文件
     */
    public static void uploadFile(String loginName, final File file, final Network.OnResponseModelListener<CourseUploadUFileModel> listener) {
        // Builds a multipart request: the map supplies the text parts type (set to video) and
        // login_name, and the file goes under the part name ufile with its own file name.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("type", RequestBody.create(MultipartBody.FORM, "video"));
        map.put("login_name", RequestBody.create(MultipartBody.FORM, loginName));
        RequestBody body = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("ufile", file.getName(), body);
        Network.INSTANCE.createApi(Course.class, "https://api.example/").uploadFile(map, part).enqueue(new RxCallback<CourseUploadUFileModel>() {
            @Override
            public void onResponse(CourseUploadUFileModel model) {
                // The local file is deleted only after a successful upload, before the listener
                // runs; on failure it stays on disk. The result of delete is not checked.
                file.delete();
                listener.onSuccess(model);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onFailure(code, errorMsg);
            }
        });
    }

    /**
     * Both callbacks are empty. The endpoint path starts with a slash, which Retrofit resolves
     * against the host root rather than appending it to any path in the base URL.
     */
    public static void submitVideoUrl(int playTime, String sectionId, String chapterId, String classId, String courseId, String recordVideoUrl) {
        Network.INSTANCE.createApi(Course.class, "https://api.example/").submitVideoUrl(playTime, sectionId, chapterId, classId, courseId, recordVideoUrl).enqueue(new RxCallback<BaseModel>() {
            @Override
            public void onFailure(int code, String errorMsg) {
            }

            @Override
            public void onResponse(BaseModel model) {
            }
        });
    }

    public static void updateFacePicture(String cardNo, String ercunPhotoUrl, final Network.OnResponseBaseListener listener) {
        // Sends the card number and the photo URL as form fields; success carries no data.
        Network.INSTANCE.createApi(Course.class, "https://api.example/").updateFacePicture(cardNo, ercunPhotoUrl).enqueue(new RxCallback<BaseModel>() {
            @Override
            public void onResponse(BaseModel model) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onFailure(code, errorMsg);
            }
        });
    }


    /**
     * Retrofit interface in which each method maps one endpoint: Field values go in a form body
     * and Query values in the URL.
     */
    interface Course {

        /**
         * study_location and the other fields go in the form body, while both package id spellings
         * travel in the URL; FormUrlEncoded allows this mix.
         */
        @FormUrlEncoded
        @POST("course/saveProgress")
        Call<BaseModel> saveProgress(@Field("login_name") String login_name,
                                     @Field("course_id") String course_id,
                                     @Field("section_id") String section_id,
                                     @Field("study_location") double study_location,
                                     @Field("startTime") String startTime,
                                     @Query("package_id") String package_id,
                                     @Query("packageId") String packageId);

        /**
         * Only the login name and course id are sent as form fields.
         */
        @FormUrlEncoded
        @POST("course/addFreeGoods")
        Call<BaseModel> addFreeGoods(@Field("login_name") String login_name,
                                     @Field("course_id") String course_id);

        /**
         * 获取课程分类列表
         */
        @GET("course/categories")
        Call<CourseCategoryModel> category(@Query("category_id") String category_id,
                                           @Query("with_sub") boolean with_sub,
                                           @Query("login_name") String login_name);

        /**
         * 获取关联课程列表
         */
        @GET("related_courses")
        Call<CourseRelatedModule> relatedCourse(@QueryMap(encoded = true) Map<String, String> parm);

        /**
         * 获取精品课程详情
         */
        @GET("course_info")
        Call<CourseInfoModel> info(@Query("login_name") String login_name,
                                   @Query("course_id") String course_id,
                                   @Query("package_id") String package_id,
                                   @Query("packageId") String packageId,
                                   @Query("from") String from);

        /**
         * 获取课程列表
         */
        @GET("courses")
        Call<CourseListModel> list(@Query("login_name") String login_name,
                                   @Query("category_id") String category_id,
                                   @Query("word") String word,
                                   @Query("ispackage") String ispackage,
                                   @Query("sort") String sort,
                                   @Query("price") String price,
                                   @Query("from") String from,
                                   @Query("page_offset") String page_offset,
                                   @Query("page_size") int page_size);

        /**
         * 模块课程推荐，用于推荐模块拿到具体的课程列表
         */
        @GET("module_course_list")
        Call<CourseListModel> moduleList(@Query("login_name") String login_name,
                                         @Query("module_id") String module_id,
                                         @Query("page_offset") String page_offset,
                                         @Query("page_size") int page_size);

        /**
         * 首页推荐课程推荐接口
         */
        @GET("tao_course/recommend4user")
        Call<RecommendCourseResponse> homeRecommend(@Query("login_name") String loginName);

        /**
         * 运维系统接口开始
         */

        //获取上次播放记录
        @GET("sectionInfo")
        Call<SectionInfoResp> sectionInfo(@Query("courseId") String courseId,
                                          @Query("packageId") String packageId,
                                          @Query("sectionId") String sectionId);

        //视频开始播放请求
        @FormUrlEncoded
        @POST("third/startStudy")
        Call<BaseModel> startStudy(@Field("sectionId") String sectionId,
                                   @Field("classId") String classId,
                                   @Field("courseCode") String courseCode,
                                   @Field("chapterId") String chapterId);

        /**
         * Sends only the sectionId and classId form fields.
         */
        @FormUrlEncoded
        @POST("third/endStudy") // 暂停请求
        Call<BaseModel> stopStudy(@Field("sectionId") String sectionId,
                                  @Field("classId") String classId);

        /**
         * playTime is sent as a plain integer form field, with no unit conversion here.
         */
        @FormUrlEncoded
        @POST("third/studyHour") // 学习时长上传
        Call<BaseModel> recordStudyTime(
                @Field("packageId") String packageId,
                @Field("sectionId") String sectionId,
                @Field("playTime") int playTime,
                @Field("chapterId") String chapterId,
                @Field("classId") String classId,
                @Field("courseId") String courseId);

        /**
         * 是否上传头像信息
         */
        @FormUrlEncoded
        @POST("third/whetherAttendance")
        Call<CourseAttendanceModel> checkAttendance(@Field("sectionId") String sectionId, @Field("classId") String classId);

        /**
         * 请求图形验证码
         */
        @FormUrlEncoded
        @POST("third/getVerificationCode")
        Call<PictureVerificationCodeModel> getVerificationCode(@Field("sectionId") String sectionId, @Field("classId") String classId);

        /**
         * 提交验证码
         */
        @FormUrlEncoded
        @POST("third/submitVerificationCode")
        Call<BaseModel> submitVerificationCode(@Field("bizCode") String bizCode,
                                               @Field("verificationCode") String verificationCode,
                                               @Field("videoStudyTime") int videoStudyTime);

        /**
         * 上传文件接口
         */
        @Multipart
        @POST("upload_file")
        Call<CourseUploadUFileModel> uploadFile(@PartMap Map<String, RequestBody> maps, @Part MultipartBody.Part file);

        /**
         * 提交视频recordVideoUrl
         */
        @FormUrlEncoded
        @POST("/third/submitRecordVideoUrl")
        Call<BaseModel> submitVideoUrl(@Field("playTime") int playTime,
                                       @Field("sectionId") String sectionId,
                                       @Field("chapterId") String chapterId,
                                       @Field("classId") String classId,
                                       @Field("courseId") String courseId,
                                       @Field("recordVideoUrl") String recordVideoUrl);

        /**
         * 更新用于上传头像照片的url地址
         */
        @FormUrlEncoded
        @POST("third/updateErcunPhotosUrl")
        Call<BaseModel> updateFacePicture(@Field("cardNo") String cardNo, @Field("ercunPhotoUrl") String ercunPhotoUrl);
    }

}
