/*
 * Holds view extension functions and data binding adapters for child replacement, dp-to-pixel
 * conversion, hiding the keyboard and lazily inflating view stubs. It also covers compound
 * drawables, text styling, RecyclerView setup, a tab badge and input validation. Functions marked
 * @BindingAdapter are called from layout attributes, and setOnClickAction is the one the dialog
 * classes use for their buttons. hasMultipleNetworks reads shared state from GameDataStore rather
 * than from a view.
 */
@file:JvmName("ViewExtensionsKt")

package app.misc

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DebouncedClickListener
import app.game.GameDataStore
import app.game.view.PaymentInputView
import com.selvetia.belote.R
import com.selvetia.belote.bindingadapters.show
import com.google.android.material.tabs.TabLayout
import kotlin.math.roundToInt

/*
 * Adds [view] with the given [width] and [height], first detaching it from this group
 * and removing the child tagged with this group's tag.
 * */
fun ViewGroup.replaceView(view: View?, width: Int, height: Int) {
    // A null view is ignored. A view already in this group is removed first so that addView does
    // not reject a child that already has this group as its parent.
    view?.also {
        if (indexOfChild(it) != -1) removeView(it)
        findViewWithTag<View?>(tag)?.also(this::removeView)
        addView(it, width, height)
    }
}

/**
 * Like replaceView but without the tag lookup. A null view is ignored, and a view already in this
 * group is removed and re-added with lp, which moves it to the end of the child order.
 */
fun ViewGroup.addViewReplacing(view: View?, lp: ViewGroup.LayoutParams) {
    view?.also {
        if (indexOfChild(it) != -1) removeView(it)
        addView(it, lp)
    }
}

/**
 * Converts [dp] to pixels using the display density, rounded to the nearest int.
 */
fun Resources.dpToPx(dp: Int): Int {
    // roundToInt rounds ties upward. At density 2.75, 10 dp gives 27.5, which becomes 28, and -10
    // dp gives -27.5, which becomes -27.
    return displayMetrics.density.times(other = dp).roundToInt()
}

/**
 * Converts [dp] to pixels using the display density.
 */
inline fun Resources.dpToPxFloat(dp: Float): Float {
    // No rounding is done; at density 1.5, 3 dp gives 4.5 px.
    return displayMetrics.density.times(other = dp)
}

/**
 * Returns null when the service is not an InputMethodManager, otherwise the Boolean from
 * hideSoftInputFromWindow; flags 0 adds no hide conditions.
 */
fun View.hideKeyboard() = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
    ?.hideSoftInputFromWindow(windowToken, 0)

fun ViewStubProxy.setViewStubVisibility(
    visible: Boolean,
    onInflate: ((View) -> Unit),
) {
    // The first visible request inflates the stub and onInflate runs then with the inflated root.
    // Later requests only toggle the root with show. Hiding before inflation does nothing, because
    // root is still null.
    if (visible) {
        if (!isInflated) {
            val inflateListener = ViewStub.OnInflateListener { _, _ ->
                onInflate(root)
            }
            // The listener must be set before inflate(), since it fires during inflation.
            setOnInflateListener(inflateListener)
            viewStub?.inflate()
        } else {
            root?.show(true)
        }
    } else {
        root?.show(false)
    }
}

/**
 * The parent supplies layout params. With attachToRoot false the view is not added, so the caller
 * adds binding.root. T is taken from the call site without a check.
 */
fun <T : ViewDataBinding> ViewGroup.inflateBinding(
    layoutId: Int, attachToRoot: Boolean,
): T = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, attachToRoot)

/**
 * Both this adapter and setDrawables bind start_drawable, and data binding chooses between them by
 * value type: a Drawable here, a resource id below.
 */
@BindingAdapter("start_drawable")
fun TextView.setStartDrawable(drawable: Drawable?) {
    // Sets only the start drawable and clears top, end and bottom.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

@BindingAdapter(
    "start_drawable", "end_drawable",
    requireAll = false,
)
/**
 * With requireAll = false, an attribute left unset arrives as 0, which clears that side; top and
 * bottom are always cleared.
 */
fun TextView.setDrawables(@DrawableRes left: Int = 0, @DrawableRes right: Int = 0) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(left, 0, right, 0)
}

/**
 * Replaces any earlier click listener; the click goes through DebouncedClickListener before
 * onClick gets the view.
 */
fun View.setOnClickHandler(onClick: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener { onClick(it) })
}

@Suppress("DEPRECATION")
@BindingAdapter("textAppearance")
fun TextView.setTextAppearanceCompat(@StyleRes resId: Int) {
    // API 23 and later take only the style; older versions need the context overload, which is
    // deprecated, hence the suppression.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(resId)
    } else {
        setTextAppearance(context, resId)
    }
}

@BindingAdapter("textColorRes")
fun TextView.setTextColorRes(@ColorRes color: Int?) {
    // A null colour id leaves the current text colour unchanged.
    color?.let { setTextColor(context.colorCompat(it)) }
}

@JvmOverloads
fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>, withDivider: Boolean = false,
    fixedSize: Boolean = true, orientation: Int = RecyclerView.VERTICAL,
) {
    setHasFixedSize(fixedSize)
    setAdapter(adapter)
    layoutManager = LinearLayoutManager(context, orientation, false)
    // The count check keeps repeated calls from stacking dividers, but it also skips the divider
    // when any other decoration is already present.
    if (withDivider && itemDecorationCount == 0) {
        addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, orientation).apply {
            // If the drawable lookup returns null, DividerItemDecoration keeps its default
            // divider.
            ContextCompat.getDrawable(context, R.drawable.divider_horizontal_with_padding)?.let { setDrawable(it) }
        },)
    }
}

fun hasMultipleNetworks(): Boolean {
    val grpcNetworks = GameDataStore.partnerNetworks
    val value = grpcNetworks.value
    val networks = value?.networks
    // True only for two or more networks: a null value, a null list or a single network all give
    // false.
    if (networks != null) {
        if (networks.size > 1) {
            return true
        }
    }
    return false
}

@BindingAdapter("android:setBadge")
fun TabLayout.setBadge(integer: Int?): Unit? {
    var unit: Unit? = null
    // Only the tab at index 1 is handled; without it nothing changes and null is returned, while
    // Unit means the badge was updated.
    getTabAt(1)?.also { tabAt ->
        (tabAt.badge ?: tabAt.orCreateBadge.apply {
            with(tabAt.view.context) {
                backgroundColor = colorCompat(R.color.colorSecondary)
                badgeTextColor = colorCompat(R.color.colorSurface)
                // At density 2 these give a horizontal offset of -20 px and a vertical offset of
                // 20 px.
                horizontalOffset = resources.dpToPx(-10)
                verticalOffset = resources.dpToPx(10)
            }
        })
            .also { badgeDrawable ->
                if (integer != null) {
                    // Any non-null count, including 0, is shown; null clears the number and hides
                    // the badge.
                    badgeDrawable.number = integer
                    badgeDrawable.setVisible(true)
                } else {
                    badgeDrawable.clearNumber()
                    badgeDrawable.setVisible(false)
                }
                unit = Unit
            }
    }
    return unit
}

fun PaymentInputView.validateInput(
    text: String, errorMessage: String?, predicate: (String) -> Boolean,
): Boolean {
    val isValid = predicate(text)
    // An error appears only for invalid, non-empty text. For "" the error is cleared, yet the
    // function can still return false.
    inputField.error = if (!isValid && text.isNotEmpty()) errorMessage else null
    return isValid
}

@BindingAdapter("matchesPattern")
fun AppCompatEditText.matchesPattern(pattern: String?): Boolean = when {
    // matches needs the whole text to fit the pattern: with "\\d+", "12" is true and "12a" is
    // false. A null pattern gives false, and the Regex is compiled on each call.
    pattern != null -> text.toString().matches(Regex(pattern))
    else -> false
}

@BindingAdapter("android:setOnClickAction")
fun View.setOnClickAction(onClick: () -> Unit) = setOnClickListener { onClick() }
