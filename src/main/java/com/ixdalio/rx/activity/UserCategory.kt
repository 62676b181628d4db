/*
 * Loads the course category tree for the login name, flattens it into one list where each top
 * category is followed by its children, and lets the user toggle children by name. The load
 * callback replaces rows and titles, the adapter reads them and edits picked, and save joins
 * picked into one string. Once the server accepts that string, it is written into the stored user,
 * so isShowUserCategory returns false from then on.
 */
package com.ixdalio.rx.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdalio.rx.R
import com.ixdalio.rx.databinding.ActivityUserCategoryBinding
import com.ixdalio.rx.databinding.ItemUserCategoryItemBinding
import com.ixdalio.rx.databinding.ItemUserCategoryTitleBinding
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.course.ApiCourse
import com.ixdalio.rx.network.course.CourseCategoryModel
import com.ixdalio.rx.network.user.ApiUser
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager

/**
 * The logged-in user picks the course categories of interest: each top category as a title over its children, which a
 * tap picks or drops. Saving keeps their names, joined by ",", as the user's title on the server and in the stored user.
 */
class UserCategory : AppCompatActivity() {
    /**
     * Display order after flattening; it stays empty, so the list shows nothing, until the
     * category call succeeds.
     */
    private var rows = listOf<CourseCategoryModel.ListModel>()
    /**
     * The top categories; being in this set is what makes a row a title rather than a pickable
     * child.
     */
    private var titles = setOf<CourseCategoryModel.ListModel>()
    /**
     * Names of picked children, in the order they were first picked; since it keys on the name,
     * children sharing a name are picked and dropped together.
     */
    private val picked = linkedSetOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUserCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.userCategoryList.layoutManager = LinearLayoutManager(this)
        binding.userCategoryList.adapter = Adapter()
        ApiCourse.category(UserManager.getLoginName(this), object : Network.OnResponseListListener<CourseCategoryModel.ListModel> {
            override fun onSuccess(list: List<CourseCategoryModel.ListModel?>?) {
                val top = list.orEmpty().filterNotNull()
                titles = top.toSet()
                // For example top categories A (children a1, a2) and B (none) give rows A, a1, a2,
                // B.
                rows = top.flatMap { listOf(it) + it.list.orEmpty() }
                binding.userCategoryList.adapter?.notifyDataSetChanged()
            }

            override fun onFailure(status: Int, message: String) = onError(message)
            override fun onError(message: String) = ToastUtils.showToast(this@UserCategory, message)
        })
        binding.userCategorySave.setOnClickListener {
            // An empty pick is refused before any request is sent.
            if (picked.isEmpty()) {
                ToastUtils.showToast(this, getString(R.string.user_category_pick_tip))
                return@setOnClickListener
            }
            // Picking "x" then "y" gives "x,y"; a name dropped and picked again moves to the end.
            val title = picked.joinToString(",")
            ApiUser.saveUserTitle(this, UserManager.getUserId(this), title, object : Network.OnResponseBaseListener {
                override fun onSuccess() {
                    // Copies the saved title into the stored user so the local copy matches the
                    // server; with no stored user only the activity closes.
                    UserManager.getUser(this@UserCategory)?.let {
                        it.title = title
                        UserManager.setUser(this@UserCategory, it)
                    }
                    finish()
                }

                override fun onFailure(status: Int, message: String) = onError(message)
                override fun onError(message: String) = ToastUtils.showToast(this@UserCategory, message)
            })
        }
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        /**
         * 0 is a title row and 1 a child row; onCreateViewHolder and onBindViewHolder branch on
         * the same values.
         */
        override fun getItemViewType(position: Int) = if (rows[position] in titles) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = if (viewType == 0) ItemUserCategoryTitleBinding.inflate(inflater, parent, false).root
            else ItemUserCategoryItemBinding.inflate(inflater, parent, false).root
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val category = rows[position]
            if (getItemViewType(position) == 0) {
                ItemUserCategoryTitleBinding.bind(holder.itemView).itemUserCategoryTitleName.text = category.name
                return
            }
            ItemUserCategoryItemBinding.bind(holder.itemView).itemUserCategoryItemName.apply {
                text = category.name
                // The check mark is set for picked names and cleared for the rest, so a recycled
                // row never keeps an old mark.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, if (category.name in picked) R.drawable.ic_check else 0, 0)
            }
            holder.itemView.setOnClickListener {
                // remove returns false when the name was absent, so one tap adds it and the next
                // removes it.
                if (!picked.remove(category.name)) picked.add(category.name)
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }

    companion object {
        /** True for a logged-in user who has chosen no categories yet. */
        fun isShowUserCategory(context: Context) =
            UserManager.isLogin(context) && UserManager.getUser(context)?.title.isNullOrEmpty()

        /**
         * Does nothing for a null context or when no user is logged in.
         */
        fun openShowUserCategory(context: Context?) {
            if (context != null && UserManager.isLogin(context)) {
                context.startActivity(Intent(context, UserCategory::class.java))
            }
        }
    }
}
