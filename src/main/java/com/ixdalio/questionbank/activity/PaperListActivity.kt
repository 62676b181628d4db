/*
 * Lists the papers of the PaperType extra for the logged-in user. The adapter draws from a list
 * that starts empty and is filled once the response arrives. Each row shows the paper's name and,
 * if the exercise settings allow, its score. Taps reach the static callback that the starter set.
 */
package com.ixdalio.questionbank.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.questionbank.R
import com.ixdalio.questionbank.exercise.setting.ExerciseSettingsActivity
import com.ixdalio.questionbank.view.CircleProgressView
import com.ixdalio.rx.adapter.CommonAdapter
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.questionbank.ApiQuestionBank
import com.ixdalio.rx.network.questionbank.PaperModel
import com.ixdalio.rx.network.questionbank.PaperType
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager
import com.ixdalio.rx.utils.ViewHolder

/**
 * The user's papers of one type with their scores; a tap on a row or on its paper_button hands the caller the paper's
 * code and the id of the view tapped.
 */
class PaperListActivity : AppCompatActivity() {
    companion object {
        /**
         * Static, so the starter's lambda reaches the new activity; each start replaces the
         * previous one.
         */
        private var onPaperClick: ((code: String, viewId: Int) -> Unit)? = null

        fun startPaperListActivity(activity: Activity, type: PaperType, onClick: (code: String, viewId: Int) -> Unit) {
            onPaperClick = onClick
            // The type is passed as a Serializable extra and cast back below.
            activity.startActivity(Intent(activity, PaperListActivity::class.java).putExtra("type", type))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val papers = ArrayList<PaperModel>()
        // Read once when the screen is created, so a changed setting shows only when the screen is
        // created again.
        val showScore = ExerciseSettingsActivity.showScore(this)
        val adapter = object : CommonAdapter<PaperModel>(papers, R.layout.item_paper) {
            override fun convert(holder: ViewHolder, item: PaperModel) {
                holder.setText(R.id.paper_name, item.name)
                holder.getView<CircleProgressView>(R.id.paper_score).apply {
                    // The score drives the ring's progress as a Float.
                    progress = item.score.toFloat()
                    visibility = if (showScore) View.VISIBLE else View.GONE
                }
                // A tap on the button passes the button's id, while a row tap passes the row
                // view's id, so the caller can tell the two apart.
                holder.getView<View>(R.id.paper_button).setOnClickListener { onPaperClick?.invoke(item.code, it.id) }
            }
        }
        val list = ListView(this)
        list.adapter = adapter
        list.setOnItemClickListener { _, view, position, _ -> onPaperClick?.invoke(papers[position].code, view.id) }
        setContentView(list)
        val type = intent.getSerializableExtra("type") as PaperType
        ApiQuestionBank.papers(UserManager.getLoginName(this), type, object : Network.OnResponseListListener<PaperModel> {
            override fun onSuccess(list: List<PaperModel?>?) {
                // Null entries are dropped, and the rest are appended to the list the adapter
                // holds.
                list?.filterNotNullTo(papers)
                adapter.notifyDataSetChanged()
            }

            // A failure status is shown just like an error: as a toast of its message.
            override fun onFailure(status: Int, message: String) = onError(message)
            override fun onError(message: String) = ToastUtils.showToast(this@PaperListActivity, message)
        })
    }
}
