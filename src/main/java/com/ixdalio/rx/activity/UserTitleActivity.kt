/*
 * Lists the strings of R.array.user_titles as single-choice rows and saves the chosen one as the
 * user's title through ApiUser.saveUserTitle, closing on success. The picked index is the only
 * state: row clicks set it, binding reads it to place the check, and save reads it to choose the
 * string.
 */
package com.ixdalio.rx.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdalio.rx.R
import com.ixdalio.rx.databinding.ActivityUserTitleBinding
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.user.ApiUser
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager

/** The logged-in user picks a title from the list and saves it. */
class UserTitleActivity : AppCompatActivity() {
    /**
     * Index into titles of the chosen row; -1 means none is chosen, and as a plain field it starts
     * at -1 again if the activity is recreated.
     */
    private var picked = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUserTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val titles = resources.getStringArray(R.array.user_titles)
        binding.userTitleList.layoutManager = LinearLayoutManager(this)
        binding.userTitleList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = titles.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as CheckedTextView).apply {
                    text = titles[position]
                    // Only the row at picked is checked and every other bound row is unchecked,
                    // which also clears recycled views.
                    isChecked = position == picked
                    setOnClickListener {
                        // adapterPosition is read at click time so the index matches the row's
                        // current place; notifyDataSetChanged then rebinds all rows so the old
                        // check disappears.
                        picked = holder.adapterPosition
                        notifyDataSetChanged()
                    }
                }
            }
        }
        binding.userTitleSave.setOnClickListener {
            // Saving with no choice shows a tip and sends nothing.
            if (picked < 0) {
                ToastUtils.showToast(this, getString(R.string.user_title_pick_tip))
                return@setOnClickListener
            }
            ApiUser.saveUserTitle(this, UserManager.getUserId(this), titles[picked], object : Network.OnResponseBaseListener {
                override fun onSuccess() = finish()
                override fun onFailure(status: Int, message: String) = ToastUtils.showToast(this@UserTitleActivity, message)
                override fun onError(message: String) = ToastUtils.showToast(this@UserTitleActivity, message)
            })
        }
    }
}
