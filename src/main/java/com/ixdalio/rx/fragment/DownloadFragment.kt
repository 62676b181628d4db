/*
 * Lists Download.items through DocumentDownloadAdapter. The adapter gets a listener through which
 * it reads the edit flag and reports taps. A tap on a non-null item opens DocumentReaderActivity
 * at the item's location.
 */
package com.ixdalio.rx.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdalio.qx.download.Download
import com.ixdalio.qx.download.entity.DownloadItem
import com.ixdalio.rx.activity.DocumentReaderActivity
import com.ixdalio.rx.adapter.DocumentDownloadAdapter
import com.ixdalio.rx.databinding.FragmentDocumentDownloadBinding

/** The downloaded documents: a tap opens one; in edit mode each shows its delete button. */
class DownloadFragment : Fragment() {

    interface OnListFragmentInteractionListener {
        fun editStatus(): Boolean
        fun onListFragmentInteraction(item: DownloadItem?)
    }

    private var adapter: DocumentDownloadAdapter? = null

    /** Switched by the screen that holds the list. */
    var editMode = false
        set(value) {
            field = value
            // adapter is null until onCreateView runs, so setting editMode earlier only stores the
            // flag, which the adapter still reads later through editStatus.
            adapter?.edit()
        }

    private val listener = object : OnListFragmentInteractionListener {
        // The adapter asks for the flag through this call instead of keeping a copy, so it gets
        // the value current at each call.
        override fun editStatus() = editMode

        override fun onListFragmentInteraction(item: DownloadItem?) {
            item?.let { DocumentReaderActivity.show(requireActivity(), it.location) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDocumentDownloadBinding.inflate(inflater, container, false)
        adapter = DocumentDownloadAdapter(Download.items, listener)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        return binding.root
    }
}
