/*
 * Keeps an ordered list of image Uris for a RecyclerView. The owner appends with addImageUri and
 * empties the list with clearData. Tapping an image removes it and then reports its former
 * position to documentRemoveListener. Each row loads its image asynchronously through Coil's
 * context image loader.
 */
package com.selvetia.belote.architecture.globalgraph.profile.document

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageViewBinding
import app.misc.inflateBinding
import app.misc.setOnClickAction
import coil.imageLoader
import coil.request.ImageRequest
import com.selvetia.belote.R

class BrowseDocumentsAdapter(
    private val documentRemoveListener: (position: Int) -> Unit,
) : RecyclerView.Adapter<BrowseDocumentsAdapter.VH>() {

    private val uris : MutableList<Uri> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(parent.inflateBinding(R.layout.item_document, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(uris[position])
    }

    override fun getItemCount(): Int {
        return uris.size
    }

    fun addImageUri(uri: Uri) {
        uris.add(uri)
        // The new item sits at the last index, so a third Uri gives notifyItemInserted(2).
        notifyItemInserted(uris.size - 1)
    }

    fun clearData() {
        // Skips the full-set notification when there is nothing to clear.
        if (uris.isNotEmpty()) {
            uris.clear()
            notifyDataSetChanged()
        }
    }

    inner class VH(private val binding: ImageViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

            init {
                binding.documentImage.setOnClickAction {
                    val postionToRemove = absoluteAdapterPosition
                    // The position is NO_POSITION while the holder is detached or pending layout,
                    // so such taps are ignored.
                    if (postionToRemove == RecyclerView.NO_POSITION) return@setOnClickAction
                    uris.removeAt(postionToRemove)
                    this@BrowseDocumentsAdapter.notifyItemRemoved(postionToRemove)
                    // The listener runs after removal, so later items have already shifted down by
                    // one.
                    documentRemoveListener.invoke(postionToRemove)
                }
            }

        fun bind(uri : Uri) {
            val request = ImageRequest.Builder(binding.documentImage.context)
                .data(uri)
                .target(binding.documentImage)
                .build()
            // enqueue returns at once, and the image fills the view when loading finishes.
            binding.documentImage.context.imageLoader.enqueue(request)
        }
    }
}
