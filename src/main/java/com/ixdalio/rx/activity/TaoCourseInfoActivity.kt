package com.ixdalio.rx.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.ixdalio.mediakit.play.video.view.SuperVideoPlayer
import com.ixdalio.rx.R
import com.ixdalio.rx.camera.VideoCaptureActivity
import com.ixdalio.rx.databinding.ActivityTaoCourseInfoBinding
import com.ixdalio.rx.databinding.UploadVideoDialogBinding
import com.ixdalio.rx.face.FaceKit
import com.ixdalio.rx.face.FaceLinvenessConfig
import com.ixdalio.rx.fragment.TaoCourseCatalogFragment
import com.ixdalio.rx.fragment.TaoCourseDescFragment
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.common.PictureVerificationCodeModel
import com.ixdalio.rx.network.course.ApiCourse
import com.ixdalio.rx.network.course.CourseAttendanceModel
import com.ixdalio.rx.network.course.CourseInfoModel
import com.ixdalio.rx.network.course.CourseUploadUFileModel
import com.ixdalio.rx.network.course.SectionInfoModel
import com.ixdalio.rx.network.course.SupervisionInfo
import com.ixdalio.rx.payment.Payment
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager
import com.longsichao.app.rx.base.image.BaseImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The course detail (extras course_id, title, from, package_id): the course of ApiCourse.info under its cover, with a
 * description tab and a catalog tab. A section plays in video_view when the course may be played: bought, or the
 * section free to try; a free course is joined first, a paid one is bought through Payment, and one whose term has
 * passed shows expiried_ll and plays nothing. Where a section was left is saved when playback pauses or ends; at its
 * end the next section follows a countdown. play_iv resumes the section studied last where it was left.
 * A section whose sectionInfo asks for supervision is studied in a session (startStudy to stopStudy, with the time
 * played reported) once the user's face photo is on file; it may ask for a face check before it plays, checks at the
 * times of its timeList (a picture code where superVisionType is 1, else a face check) and a recorded video.
 */
class TaoCourseInfoActivity : AppCompatActivity(), SuperVideoPlayer.VideoPlayCallback {
    val tag = "TaoCourseInfoActivity"
    lateinit var binding: ActivityTaoCourseInfoBinding
    var courseId = ""
    var packageId = ""
    var course: CourseInfoModel.CourseModel? = null
    var currentSection: CourseInfoModel.SectionModel? = null
    val currentSectionId: String
        get() = currentSection?.id ?: ""
    var bizCode = ""
    private var startTime = ""
    private var duration = 0
    private var position = 0
    private var supervision = SupervisionInfo()
    /** The times (s) of the checks still to come in the section playing, and that of its recording (-1: none). */
    private var checkTimes = mutableListOf<Int>()
    private var recordAt = -1
    private var studying = false
    /** Seconds played in the study session since the last report. */
    private var played = 0
    /** What follows once the face check, the photo or the recording started for a result comes back. */
    private var next: () -> Unit = {}
    private val photo by lazy { File(filesDir, "attendance.jpg") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaoCourseInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        courseId = intent.getStringExtra("course_id") ?: ""
        packageId = intent.getStringExtra("package_id") ?: ""
        binding.toolbarTitle.text = intent.getStringExtra("title")
        binding.videoView.setVideoPlayCallback(this)
        binding.playIv.setOnClickListener { resume() }
        binding.replayBtn.setOnClickListener { currentSection?.let { play(it, 0) } }
        binding.nextPb.setOnFinishListener {
            if (binding.tipLayout.visibility == View.VISIBLE) nextSection()?.let { play(it, it.studyTime.toInt()) }
        }
        binding.buyButton.setOnClickListener { course?.let { Payment.buy(this, it) { load() } } }
        load()
    }

    private fun load() {
        ApiCourse.info(UserManager.getLoginName(this), courseId, packageId, intent.getStringExtra("from"),
            answer<CourseInfoModel.CourseModel> { show(it) })
    }

    /** A listener that hands the model on, or shows the failure's message after [failed]. */
    private fun <T> answer(failed: () -> Unit = {}, then: (T) -> Unit) = object : Network.OnResponseModelListener<T> {
        override fun onSuccess(model: T?) {
            model?.let(then)
        }

        override fun onFailure(status: Int, message: String) = onError(message)

        override fun onError(message: String) {
            failed()
            ToastUtils.showToast(this@TaoCourseInfoActivity, message)
        }
    }

    private fun done(then: () -> Unit) = object : Network.OnResponseBaseListener {
        override fun onSuccess() = then()

        override fun onFailure(status: Int, message: String) = onError(message)

        override fun onError(message: String) = ToastUtils.showToast(this@TaoCourseInfoActivity, message)
    }

    private fun show(model: CourseInfoModel.CourseModel) {
        course = model
        binding.toolbarTitle.text = model.name
        BaseImage.showImage(model.imageUrl, binding.cover)
        binding.expiriedLl.visibility = if (isExpired(model)) View.VISIBLE else View.GONE
        binding.buyButton.text = getString(R.string.course_buy, model.currentPrice)
        binding.buyButton.visibility =
            if (model.currentPrice > 0 && (!model.isBuy || isExpired(model))) View.VISIBLE else View.GONE
        if (binding.pager.adapter != null) return
        binding.pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2

            override fun getItem(position: Int): Fragment =
                (if (position == 0) TaoCourseDescFragment() else TaoCourseCatalogFragment())
                    .apply { arguments = Bundle().apply { putParcelable("course", model) } }

            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.course_tab_desc else R.string.course_tab_catalog)
        }
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.tabLayout.addOnTabSelectedListener(CourseTabSelectedListener(model, this))
    }

    /** Bought, and its term (user_expiry_date, yyyy-MM-dd) ended before today. */
    private fun isExpired(model: CourseInfoModel.CourseModel): Boolean {
        val end = model.userExpiryDate
        return model.isBuy && !end.isNullOrEmpty() && end < SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
    }

    private fun sections() = course?.chapters.orEmpty().flatMap { it.sections.orEmpty() }

    private fun nextSection() = sections().let { list -> list.getOrNull(list.indexOfFirst { it.id == currentSectionId } + 1) }

    /** The section saved last (studyStatus "studying") at the course's study_progress, or the first section. */
    private fun resume() {
        val last = sections().firstOrNull { it.studyStatus == "studying" }
        if (last != null) {
            play(last, course?.studyProgress?.location ?: 0)
        } else {
            sections().firstOrNull()?.let { play(it, 0) }
        }
    }

    /** Plays the section from location (seconds; 0 = where the player left it) if the course may be played. */
    fun play(section: CourseInfoModel.SectionModel, location: Int) {
        val model = course ?: return
        when {
            isExpired(model) -> binding.expiriedLl.visibility = View.VISIBLE
            model.isBuy || section.isFreePlay -> startPlaying(section, location)
            model.currentPrice == 0.0 -> ApiCourse.addFreeGoods(UserManager.getLoginName(this), packageId, courseId,
                object : Network.OnResponseStringListener {
                    override fun onSuccess(text: String) {
                        model.setBuy(true)
                        startPlaying(section, location)
                    }

                    override fun onFailure(status: Int, message: String) = onError(message)

                    override fun onError(message: String) = ToastUtils.showToast(this@TaoCourseInfoActivity, message)
                })
            else -> ToastUtils.showToast(this, getString(R.string.course_locked))
        }
    }

    // The video and supervision come from sectionInfo. A section left within five seconds of its end starts over.
    private fun startPlaying(section: CourseInfoModel.SectionModel, location: Int) {
        binding.videoView.pause()
        stopStudy()
        ApiCourse.sectionInfo(courseId, packageId, section.id, answer<SectionInfoModel> { info ->
            val from = if (location + 5 < section.duration) location else 0
            currentSection = section
            supervision = info.supervisionInfo
            checkTimes = info.timeList.filter { it > from }.sorted().toMutableList()
            recordAt = if (supervision.needRecord == 1 && supervision.recordVideoTimePoint > from) supervision.recordVideoTimePoint else -1
            val start = {
                startTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())
                position = from
                binding.coverLayout.visibility = View.GONE
                binding.tipLayout.visibility = View.GONE
                binding.videoView.playCourseVideo(info.videoUrl.ifEmpty { section.video }, from, section.name)
            }
            if (supervision == SupervisionInfo() && info.timeList.isEmpty()) {
                start()
            } else {
                attend {
                    ApiCourse.startStudy(section.id, packageId, section.courseCode, section.chapterId, done {
                        studying = true
                        if (supervision.attendanceStart == 1) checkFace(start) else start()
                    })
                }
            }
        })
    }

    /** Goes on once the user's face photo is on file; where it isn't, one is taken and sent first. */
    private fun attend(then: () -> Unit) {
        ApiCourse.checkAttendance(UserManager.getLoginName(this), currentSectionId, packageId,
            answer<CourseAttendanceModel> {
                if (it.attendance) {
                    then()
                } else {
                    next = then
                    ToastUtils.showToast(this, getString(R.string.study_photo_needed))
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "$packageName.fileprovider", photo))
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), PHOTO)
                }
            })
    }

    /** Shows a dialog that stays up until [click] dismisses it. */
    private fun ask(builder: AlertDialog.Builder, button: Int, click: (AlertDialog) -> Unit) {
        val dialog = builder.setCancelable(false).setPositiveButton(button, null).show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { click(dialog) }
    }

    /** Pauses for a face check (requestFaceUpLoad, then startFaceID); [then] follows once it passes. */
    private fun checkFace(then: () -> Unit) {
        binding.videoView.pause()
        next = then
        ask(AlertDialog.Builder(this).setMessage(R.string.study_face_check), R.string.study_face_start) { dialog ->
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    requestFaceUpLoad(dialog)
                } catch (e: Exception) {
                    ToastUtils.showToast(this@TaoCourseInfoActivity, e.message)
                }
            }
        }
    }

    /** Pauses for a picture code: its image shows until the code typed passes. */
    private fun checkPictureCode() {
        binding.videoView.pause()
        ApiCourse.requestVerificationCode(currentSectionId, packageId, answer<PictureVerificationCodeModel> { model ->
            val code = model.pictureVerificationCode
            val view = layoutInflater.inflate(R.layout.dialog_picture_code, null)
            BaseImage.showImage(code.verificationImagePath, view.findViewById(R.id.picture_code_image))
            ask(AlertDialog.Builder(this).setTitle(R.string.study_picture_code).setView(view), R.string.study_submit) { dialog ->
                ApiCourse.submitVerificationCode(code.bizCode, view.findViewById<EditText>(R.id.picture_code_input).text.toString(),
                    binding.videoView.currentPosition, done {
                        dialog.dismiss()
                        binding.videoView.start()
                    })
            }
        })
    }

    /** Sends the file with the upload dialog up, hands on its URL, and then (sent or not) runs [after]. */
    private fun upload(file: File, after: () -> Unit, then: (String) -> Unit) {
        val view = UploadVideoDialogBinding.inflate(layoutInflater)
        view.uploadProgressBar.isIndeterminate = true
        view.uploadProgressTextView.setText(R.string.study_uploading)
        val dialog = AlertDialog.Builder(this).setView(view.root).setCancelable(false).show()
        ApiCourse.uploadFile(UserManager.getLoginName(this), file, answer<CourseUploadUFileModel>({
            dialog.dismiss()
            after()
        }) {
            dialog.dismiss()
            then(it.file.url)
            after()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            FaceLinvenessConfig.FACE_LIVENESS_REQUEST_CODE -> if (resultCode == RESULT_OK) {
                next()
            } else {
                ToastUtils.showToast(this, getString(R.string.study_face_failed))
                checkFace(next)
            }
            PHOTO -> if (resultCode == RESULT_OK) upload(photo, {}) {
                ApiCourse.updateFacePicture(UserManager.getUser(this)?.idCard ?: "", it, done(next))
            }
            RECORD -> {
                val video = data?.getSerializableExtra(VideoCaptureActivity.videoFile) as? File
                val section = currentSection
                if (resultCode == VideoCaptureActivity.videoCapture && video != null && section != null) {
                    upload(video, { binding.videoView.start() }) {
                        ApiCourse.submitVideoUrl(position, section.id, section.chapterId, packageId, courseId, it)
                    }
                } else {
                    binding.videoView.start()
                }
            }
        }
    }

    // Once for each stop: the next progress report starts a new one.
    private fun saveProgress() {
        val section = currentSection ?: return
        if (duration > 0) {
            ApiCourse.saveProgress(UserManager.getLoginName(this), courseId, section.id, packageId, position.toDouble(),
                startTime, RecordStopStudyListener())
            duration = 0
        }
        if (played > 0) {
            ApiCourse.recordStudyTime(packageId, section.id, played, section.chapterId, packageId, courseId)
            played = 0
        }
    }

    /** Saves where the section was left and closes its study session. */
    private fun stopStudy() {
        saveProgress()
        if (studying) {
            studying = false
            ApiCourse.stopStudy(UserManager.getLoginName(this), currentSectionId, packageId, RecordStopStudyListener())
        }
    }

    /** The face check while a section plays; its result comes back to onActivityResult. */
    fun startFaceID() {
        FaceKit.courseVideoPlayingVerify(this, bizCode, binding.videoView.currentPosition, courseId, currentSectionId,
            packageId, 1)
    }

    // Steps of a second or two are time played; a seek is not.
    override fun onProgress(duration: Int, progress: Int) {
        if (studying && progress - position in 1..2) played += progress - position
        this.duration = duration
        position = progress
        when {
            checkTimes.firstOrNull()?.let { progress >= it } == true -> {
                checkTimes.removeAt(0)
                if (supervision.superVisionType == 1) checkPictureCode() else checkFace { binding.videoView.start() }
            }
            recordAt in 0..progress -> {
                recordAt = -1
                binding.videoView.pause()
                startActivityForResult(Intent(this, VideoCaptureActivity::class.java)
                    .putExtra(VideoCaptureActivity.videoDurationKey, supervision.recordVideoDuration), RECORD)
            }
        }
    }

    override fun onPlayFinish() {
        stopStudy()
        val next = nextSection()
        binding.tipLayout.visibility = View.VISIBLE
        binding.tipText.text = if (next == null) getString(R.string.course_finished) else getString(R.string.course_next, next.name)
        binding.nextPb.visibility = if (next == null) View.GONE else View.VISIBLE
        if (next != null) {
            binding.nextPb.setDuration(5000)
            binding.nextPb.start()
        }
    }

    override fun onBack() = finish()

    override fun onFileNotFound() {}

    override fun onNetDisconnect() {}

    override fun onPlayBegin() {}

    override fun onResume() {
        super.onResume()
        binding.videoView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.onPause()
        saveProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopStudy()
        binding.videoView.onDestroy()
    }

    companion object {
        private const val PHOTO = 1
        private const val RECORD = 2
    }
}
