package com.ixdalio.rx.tangrammodule

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdalio.rx.R
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.tangrammodule.model.BusinessModel
import com.longsichao.app.rx.base.image.BaseImage
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Shows a page of cards in a RecyclerView. The page is a JSON array of cards:
 * `{"type": "list"|"grid", "title", "items": [item], "load": url, "more": true, "tabs": [{"title", "load": url}]}`,
 * an item `{"title", "image", "action", "business": {"data", "adsId"}}`. A card shows its title, its tabs, its items
 * (a grid four to a row, a list one to a row with the image beside the title) and, with "more", a row that loads more.
 * Its load url gives its items (a JSON array of items) through the listeners: the async load for a card that has none
 * yet, the load more for its next page, the refresh when its item of action "refresh" is tapped (that item stays), the
 * tab switch when a tab is tapped (once answered, the tab shows and its url is the card's). A tapped item's
 * BusinessModel goes to the click listener.
 */
class Tangram(recyclerView: RecyclerView) {
    private var asyncLoad: AsyncLoadListener? = null
    private var loadMore: LoadMoreListener? = null
    private var refresh: AsyncLoadListener? = null
    private var tabSwitch: AsyncLoadListener? = null
    private var click: ClickListener? = null
    private var cards = listOf<Card>()
    private val rows = mutableListOf<Row>()
    private val adapter = Adapter()

    init {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, COLUMNS).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (rows[position].kind == GRID_ITEM) 1 else COLUMNS
            }
        }
        recyclerView.adapter = adapter
    }

    fun setAsyncLoad(listener: AsyncLoadListener) {
        asyncLoad = listener
    }

    fun setLoadMore(listener: LoadMoreListener) {
        loadMore = listener
    }

    fun setRefresh(listener: AsyncLoadListener) {
        refresh = listener
    }

    fun setTabSwitchListener(listener: AsyncLoadListener) {
        tabSwitch = listener
    }

    fun setOnItemClickListener(listener: ClickListener) {
        click = listener
    }

    /** Shows the page in place of the last one; an empty or unreadable page shows nothing. */
    fun load(json: String?) {
        cards = try {
            objects(JSONArray(json ?: "")).map(::Card)
        } catch (e: JSONException) {
            listOf()
        }
        render()
        for (card in cards.filter { it.items.isEmpty() && it.load.isNotEmpty() }) {
            asyncLoad?.onLoad(card.load, answer(card::show))
        }
    }

    // The page runs nothing by itself (no timers, no players), so the host's lifecycle has nothing to pause or free.
    fun onResume() {}

    fun onStart() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy() {}

    private fun render() {
        rows.clear()
        for (card in cards) {
            if (card.title.isNotEmpty()) rows += Row(HEADER, card)
            if (card.tabs.isNotEmpty()) rows += Row(TABS, card)
            card.items.forEach { rows += Row(if (card.grid) GRID_ITEM else LIST_ITEM, card, it) }
            if (card.hasMore) rows += Row(MORE, card)
        }
        adapter.notifyDataSetChanged()
    }

    /** Hands the items of an answer to [use] and shows them; an unreadable answer changes nothing. */
    private fun answer(use: (List<Item>) -> Unit) = object : Network.OnResponseStringListener {
        override fun onSuccess(text: String) {
            use(try {
                objects(JSONArray(text)).map(::Item)
            } catch (e: JSONException) {
                return
            })
            render()
        }

        override fun onFailure(status: Int, message: String) {}

        override fun onError(message: String) {}
    }

    private fun tap(card: Card, item: Item) {
        if (item.model.action.equals("refresh", true) && card.load.isNotEmpty()) {
            refresh?.onLoad(card.load, answer { items ->
                card.show(items + card.items.filter { it.model.action.equals("refresh", true) })
            })
        }
        click?.onClick(item.model)
    }

    private fun switchTab(card: Card, tab: Int) {
        tabSwitch?.onLoad(card.tabs[tab].second, answer {
            card.tab = tab
            card.load = card.tabs[tab].second
            card.show(it)
        })
    }

    private fun more(card: Card) {
        loadMore?.onLoadMore(card.load, card.page + 1, answer {
            if (it.isEmpty()) {
                card.hasMore = false
            } else {
                card.items = card.items + it
                card.page++
            }
        })
    }

    private class Item(json: JSONObject) {
        val image: String = json.optString("image")
        val model = (json.optJSONObject("business") ?: JSONObject()).let {
            BusinessModel(json.optString("action"), json.optString("title"),
                BusinessModel.Business(it.optString("data"), it.optString("adsId").ifEmpty { null }))
        }
    }

    private class Card(json: JSONObject) {
        val grid = json.optString("type") == "grid"
        val title: String = json.optString("title")
        val tabs = objects(json.optJSONArray("tabs")).map { it.optString("title") to it.optString("load") }
        val more = json.optBoolean("more")
        var load: String = json.optString("load")
        var items = objects(json.optJSONArray("items")).map(::Item)
        var page = 1
        var hasMore = more
        var tab = 0

        /** Shows these items in place of the card's, from its first page. */
        fun show(items: List<Item>) {
            this.items = items
            page = 1
            hasMore = more
        }
    }

    private class Row(val kind: Int, val card: Card, val item: Item? = null)

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int) = rows[position].kind

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(view(parent.context, viewType)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            val view = holder.itemView
            when (row.kind) {
                HEADER -> (view as TextView).text = row.card.title
                MORE -> view.setOnClickListener { more(row.card) }
                TABS -> {
                    val tabs = view as LinearLayout
                    tabs.removeAllViews()
                    row.card.tabs.forEachIndexed { i, (title) ->
                        tabs.addView(text(view.context, title).apply {
                            gravity = Gravity.CENTER
                            setTextColor(if (i == row.card.tab) ContextCompat.getColor(context, R.color.colorPrimary) else Color.DKGRAY)
                            setOnClickListener { switchTab(row.card, i) }
                        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                    }
                }
                else -> {
                    val item = row.item!!
                    val image = (view as ViewGroup).getChildAt(0) as ImageView
                    image.visibility = if (item.image.isEmpty()) View.GONE else View.VISIBLE
                    BaseImage.showImage(image, item.image, R.drawable.ic_course)
                    (view.getChildAt(1) as TextView).text = item.model.title
                    view.setOnClickListener { tap(row.card, item) }
                }
            }
        }
    }

    companion object {
        private const val COLUMNS = 4
        private const val HEADER = 0
        private const val TABS = 1
        private const val LIST_ITEM = 2
        private const val GRID_ITEM = 3
        private const val MORE = 4

        private fun objects(array: JSONArray?) = (0 until (array?.length() ?: 0)).map { array!!.getJSONObject(it) }

        private fun text(context: Context, text: String) = TextView(context).apply {
            this.text = text
            val pad = (12 * context.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }

        private fun view(context: Context, kind: Int): View = when (kind) {
            HEADER -> text(context, "").apply { setTypeface(typeface, Typeface.BOLD) }
            MORE -> text(context, "加载更多").apply { gravity = Gravity.CENTER }
            TABS -> LinearLayout(context)
            else -> LinearLayout(context).apply {
                val size = (48 * context.resources.displayMetrics.density).toInt()
                orientation = if (kind == GRID_ITEM) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
                gravity = if (kind == GRID_ITEM) Gravity.CENTER else Gravity.CENTER_VERTICAL
                addView(ImageView(context), LinearLayout.LayoutParams(size, size))
                addView(text(context, ""))
            }
        }.apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }
}
