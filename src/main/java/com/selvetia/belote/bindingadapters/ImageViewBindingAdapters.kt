/*
 * Coil-based image loading and drawable-selection adapters for ImageView. They load URLs with a
 * placeholder, optional rounded corners and a disk-cache switch, and show play or stop icons.
 */
package com.selvetia.belote.bindingadapters

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import coil.load
import coil.request.CachePolicy
import coil.transform.RoundedCornersTransformation
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.game.history.detail.VideoState

@BindingAdapter(
    value = ["loadImage", "isCrossfade"],
    requireAll = false,
)
/**
 * With requireAll = false, data binding passes false for an unset isCrossfade rather than using
 * the Kotlin default, so disk caching is off unless the attribute is set to true.
 */
fun ImageView.loadUrl(url: String?, isCrossfade: Boolean = true) = load(url) {
    // The flag switches disk caching on or off
    diskCachePolicy(if (isCrossfade) CachePolicy.ENABLED else CachePolicy.DISABLED)
    placeholder(R.drawable.ic_placeholder)
    error(R.drawable.ic_round_terrain_24)
}

@BindingAdapter("loadWithTransformation")
fun ImageView.loadWithTransform(url: String?) = load(url) {
    // Converts 8 dp to pixels: at density 2.0 the corner radius is 16 px on all four corners.
    val radius = 8 * resources.displayMetrics.density
    transformations(RoundedCornersTransformation(radius, radius, radius, radius))
    placeholder(R.drawable.ic_placeholder)
}

@BindingAdapter("videoState")
fun ImageView.setState(state: VideoState?) {
    // The icon shows the action available: a stopped video shows play, and a playing one shows
    // stop. Null changes nothing.
    when (state) {
        VideoState.STOP -> setImageResource(R.drawable.ic_play_big)
        VideoState.PLAY -> setImageResource(R.drawable.ic_stop)
        else -> Unit
    }
}

@BindingAdapter("setImageWuthId")
fun ImageView.setImageById(@DrawableRes id: Int) {
    // An id of 0 is ignored and the current image is kept.
    if (id != 0) setImageResource(id)
}
