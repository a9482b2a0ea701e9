/*
 * Shows a list of uploaded documents in a RecyclerView, binding each Document to the
 * item_document_status layout through data binding. ListAdapter compares each newly submitted list
 * with the old one using StatusCallback, matching rows by id and rebinding a row only when its
 * status differs.
 */
package com.selvetia.belote.architecture.globalgraph.profile.document

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DocumentBinding
import app.misc.inflateBinding
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.document.Document

class UploadedDocumentsAdapter : ListAdapter<Document, UploadedDocumentsAdapter.VH>(StatusCallback()) {

    inner class VH(private val binding: DocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(document: Document) {
            binding.document = document
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(parent.inflateBinding(R.layout.item_document_status, false))

    override fun onBindViewHolder(holder: VH, position: Int) =
        holder.bind(getItem(position))

    class StatusCallback : DiffUtil.ItemCallback<Document>() {
        override fun areItemsTheSame(oldItem: Document, newItem: Document) =
            oldItem.id == newItem.id

        // Only status is compared, so a document whose other fields change while its status stays
        // the same is not rebound.
        override fun areContentsTheSame(oldItem: Document, newItem: Document) =
            oldItem.status == newItem.status
    }
}
