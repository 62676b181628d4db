/*
 * Builds the category tab. The fragment inflates its binding, sends the search button to
 * GlobalSearchActivity and hands both lists and the empty tip to CourseCategoryTree. The tree
 * loads the top categories, then the children of the chosen one, each answer refilling its own
 * list through one listener factory. Both adapters read the shared chosen index to check the
 * selected top row.
 */
package com.ixdalio.rx.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdalio.rx.R
import com.ixdalio.rx.activity.CourseListActivity
import com.ixdalio.rx.activity.GlobalSearchActivity
import com.ixdalio.rx.databinding.FragmentCourseCategoryBinding
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.course.ApiCourse
import com.ixdalio.rx.network.course.CourseCategoryModel
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager

/** The category tab: the category tree, and a search button. */
class CourseCategoryFragment : Fragment() {
    /**
     * Kept for getFragmentToolbar. It is set in onCreateView and never cleared here, so it is null
     * only before the first view exists.
     */
    private var binding: FragmentCourseCategoryBinding? = null

    fun getFragmentToolbar(): View? = binding?.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCourseCategoryBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.toolbarActionSearch.setOnClickListener {
            startActivity(Intent(context, GlobalSearchActivity::class.java))
        }
        // The tree is not stored; it lives on through the adapters, click lambdas and network
        // listener it registers on these views.
        CourseCategoryTree(binding.courseCategoryList, binding.courseCategorySubList, binding.noDataTips)
        return binding.root
    }

    companion object {
        fun newInstance() = CourseCategoryFragment()
    }
}

/** Shows the top categories in list and the chosen one's children in subList; a child opens its course list. */
class CourseCategoryTree(list: RecyclerView, subList: RecyclerView, private val noDataTips: TextView) {
    private val context = list.context
    private val loginName = UserManager.getLoginName(context)
    private val tops = ArrayList<CourseCategoryModel.ListModel>()
    private val children = ArrayList<CourseCategoryModel.ListModel>()
    /**
     * Index into tops of the selected row, compared in CategoryAdapter to check the matching
     * CheckedTextView; starting at 0 picks the first top category after loading.
     */
    private var chosen = 0
    private val topAdapter = CategoryAdapter(tops, R.layout.item_course_list_category_main) { choose(it) }
    private val subAdapter = CategoryAdapter(children, R.layout.item_course_list_category) {
        context.startActivity(Intent(context, CourseListActivity::class.java)
            .putExtra("CategoryId", children[it].id).putExtra("CategoryName", children[it].name))
    }

    init {
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = topAdapter
        subList.layoutManager = LinearLayoutManager(context)
        subList.adapter = subAdapter
        ApiCourse.category(loginName, listener(tops) {
            noDataTips.visibility = if (tops.isEmpty()) View.VISIBLE else View.GONE
            // coerceAtMost keeps a remembered index inside a shorter answer, e.g. chosen 5 with 3
            // tops picks 2; an empty answer shows the tip and leaves children as they were.
            if (tops.isNotEmpty()) choose(chosen.coerceAtMost(tops.size - 1))
        })
    }

    private fun choose(position: Int) {
        chosen = position
        topAdapter.notifyDataSetChanged()
        // The whole top list is redrawn so the previously checked row unchecks; the children keep
        // showing the old choice until this answer refills them.
        ApiCourse.category(loginName, tops[position].id, listener(children) { subAdapter.notifyDataSetChanged() })
    }

    /** Puts each answer into into, then calls shown; a failure shows its message. */
    private fun listener(into: ArrayList<CourseCategoryModel.ListModel>, shown: () -> Unit) =
        object : Network.OnResponseListListener<CourseCategoryModel.ListModel> {
            override fun onSuccess(list: List<CourseCategoryModel.ListModel?>?) {
                into.clear()
                // filterNotNullTo drops null entries, and a null answer leaves the list empty
                // after the clear; shown still runs, so an empty top answer shows the tip.
                list?.filterNotNullTo(into)
                shown()
            }

            override fun onFailure(status: Int, message: String) = onError(message)

            override fun onError(message: String) = ToastUtils.showToast(context, message)
        }

    private inner class CategoryAdapter(
        private val items: List<CourseCategoryModel.ListModel>,
        private val layout: Int,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val name = holder.itemView.findViewById<TextView>(R.id.item_name)
            name.text = items[position].name
            (name as? CheckedTextView)?.isChecked = position == chosen
            // adapterPosition is read at click time rather than captured at bind, so the index
            // matches the row's current place.
            holder.itemView.setOnClickListener { onClick(holder.adapterPosition) }
        }
    }
}
