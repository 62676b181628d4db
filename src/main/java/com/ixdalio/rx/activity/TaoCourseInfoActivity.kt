package com.ixdalio.rx.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.ixdalio.mediakit.play.video.view.SuperVideoPlayer
import com.ixdalio.rx.R
import com.ixdalio.rx.databinding.ActivityTaoCourseInfoBinding
import com.ixdalio.rx.face.FaceKit
import com.ixdalio.rx.fragment.TaoCourseCatalogFragment
import com.ixdalio.rx.fragment.TaoCourseDescFragment
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.course.ApiCourse
import com.ixdalio.rx.network.course.CourseInfoModel
import com.ixdalio.rx.payment.Payment
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager
import com.longsichao.app.rx.base.image.BaseImage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The course detail (extras course_id, title, from, package_id): the course of ApiCourse.info under its cover, with a
 * description tab and a catalog tab. A section plays in video_view when the course may be played: bought, or the
 * section free to try; a free course is joined first, a paid one is bought through Payment, and one whose term has
 * passed shows expiried_ll and plays nothing. Where a section was left is saved when playback pauses or ends; at its
 * end the next section follows a countdown. play_iv resumes the section studied last where it was left.
 */
class TaoCourseInfoActivity : AppCompatActivity(), SuperVideoPlayer.VideoPlayCallback {
    val tag = "TaoCourseInfoActivity"
    lateinit var binding: ActivityTaoCourseInfoBinding
    var courseId = ""
    var packageId = ""
    var course: CourseInfoModel.CourseModel? = null
    var currentSection: CourseInfoModel.SectionModel? = null
    var currentSectionId = ""
    var bizCode = ""
    private var startTime = ""
    private var duration = 0
    private var position = 0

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
            object : Network.OnResponseModelListener<CourseInfoModel.CourseModel> {
                override fun onSuccess(model: CourseInfoModel.CourseModel?) {
                    model?.let { show(it) }
                }

                override fun onFailure(status: Int, message: String) = onError(message)

                override fun onError(message: String) = ToastUtils.showToast(this@TaoCourseInfoActivity, message)
            })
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

    // A section left within five seconds of its end starts over.
    private fun startPlaying(section: CourseInfoModel.SectionModel, location: Int) {
        saveProgress()
        currentSection = section
        currentSectionId = section.id
        startTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())
        binding.coverLayout.visibility = View.GONE
        binding.tipLayout.visibility = View.GONE
        binding.videoView.playCourseVideo(section.video, if (location + 5 < section.duration) location else 0, section.name)
    }

    // Once for each stop: the next progress report starts a new one.
    private fun saveProgress() {
        val section = currentSection ?: return
        if (duration > 0) {
            ApiCourse.saveProgress(UserManager.getLoginName(this), courseId, section.id, packageId, position.toDouble(),
                startTime, RecordStopStudyListener())
            duration = 0
        }
    }

    /** The face check while a section plays; its result comes back to onActivityResult. */
    fun startFaceID() {
        FaceKit.courseVideoPlayingVerify(this, bizCode, binding.videoView.currentPosition, courseId, currentSectionId,
            packageId, 1)
    }

    override fun onProgress(duration: Int, progress: Int) {
        this.duration = duration
        position = progress
    }

    override fun onPlayFinish() {
        saveProgress()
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
        binding.videoView.onDestroy()
    }
}
