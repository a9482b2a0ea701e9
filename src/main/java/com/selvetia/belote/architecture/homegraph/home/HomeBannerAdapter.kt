/*
 * Supplies banner pages to a RecyclerView-backed view; HomeFragment attaches it to a ViewPager2.
 * submitList swaps in a new banner list and redraws every page. Each view holder loads its banner
 * image with Coil. A click is wired to onItemClick only when the banner has a non-empty redirect
 * URL.
 */
package com.selvetia.belote.architecture.homegraph.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.selvetia.belote.data.model.response.home.BannerData
import app.databinding.ShapeableImageBinding
import coil.target.ImageViewTarget

class HomeBannerAdapter(
    private var data: List<BannerData> = emptyList<BannerData>(),
    private val onItemClick: ((BannerData) -> Unit)? = null
) : RecyclerView.Adapter<HomeBannerAdapter.HomeBannerViewHolder>() {

    inner class HomeBannerViewHolder(private val binding: ShapeableImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: BannerData?) {
            // A null banner leaves the holder showing whatever it last bound.
            data ?: return
            binding.imageView.let { imageView ->
                data.imageUrl?.takeIf { it.isNotEmpty() }?.let { imageUrl ->
                    imageView.load(imageUrl) {
                        target(ImageViewTarget(imageView))
                    }
                }
                // Both branches are needed because holders are recycled. A holder that last showed
                // a clickable banner must lose its listener and clickability when it is rebound to
                // a banner without a redirect.
                data.redirectUrl?.takeIf { it.isNotEmpty() }?.let {
                    imageView.isClickable = true
                    imageView.setOnClickListener {
                        onItemClick?.invoke(data)
                    }
                } ?: run {
                    imageView.isClickable = false
                    imageView.setOnClickListener(null)
                }
            }
        }
    }

    fun submitList(banners: List<BannerData>) {
        data = banners
        // No diff is computed, so every item is rebound, and getItemCount picks up the new size.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: HomeBannerViewHolder, position: Int
    ) {
        if (data.isEmpty()) return
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = HomeBannerViewHolder(
        ShapeableImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount() = data.size

}
