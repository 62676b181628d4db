/*
 * Lists downloaded documents by title, with a delete button on each row that is visible only in
 * edit mode. The edit flag comes from the listener's `editStatus()`; it is read when a holder is
 * created and whenever `edit()` is called, and `edit()` then redraws every row. Deleting calls
 * `Download.delete`, removes the item from the list and refreshes. Tapping a row hands its item to
 * the listener.
 */
package com.ixdalio.rx.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdalio.qx.download.Download
import com.ixdalio.qx.download.entity.DownloadItem
import com.ixdalio.rx.R
import com.ixdalio.rx.fragment.DownloadFragment

class DocumentDownloadAdapter(private val downloadItems: MutableList<DownloadItem>, private var mListener: DownloadFragment.OnListFragmentInteractionListener?): RecyclerView.Adapter<DocumentDownloadAdapter.ViewHolder>() {
    /**
     * Stays false while there is no listener, so delete buttons stay hidden.
     */
    private var edit = false
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var downloadItem: DownloadItem? = null
    }

    /**
     * Call this after the fragment changes its edit state. Rows already on screen only pick up the
     * new flag through the full refresh that follows.
     */
    fun edit(){
        mListener?.let {
            edit = mListener?.editStatus()?:false
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_document_download, parent,false)
        mListener?.let {
            edit = mListener?.editStatus()?:false
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return downloadItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click handlers below read this field when clicked, so after a holder is rebound they
        // act on the new item.
        holder.downloadItem = downloadItems[position]
        holder.itemView.also {
            it.findViewById<TextView>(R.id.document_name).text = holder.downloadItem?.title
            it.findViewById<ImageButton>(R.id.downloaded_delete).visibility = if(edit) View.VISIBLE else View.GONE
            it.findViewById<ImageButton>(R.id.downloaded_delete).setOnClickListener {
                _->
                Download.delete(holder.downloadItem)
                // The list is the same object the constructor received, so the caller also sees
                // the removal. `notifyDataSetChanged` then rebinds every row.
                downloadItems.remove(holder.downloadItem!!)
                notifyDataSetChanged()
            }
            it.setOnClickListener {
                mListener?.onListFragmentInteraction(holder.downloadItem)
            }
        }
    }

}
