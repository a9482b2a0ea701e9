/*
 * Horizontal app toolbar. setState rebuilds it from a ToolbarState: Hide makes it gone, Back shows
 * a back button and an optional end button, User shows the balance with an add icon, and Guest
 * shows a log-in button. The layout is inflated lazily on first binding access, and the height is
 * at least the theme's action bar size.
 */
package com.selvetia.belote.view

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.selvetia.belote.R
import com.selvetia.belote.data.model.enums.ToolbarState
import app.databinding.MainToolbarBindingBase
import app.misc.setOnClickAction
import app.login.UserData
import app.game.view.ToolbarBackAction
import app.game.view.ToolbarBackPressedAction

class MainToolbar(context: Context, attr: AttributeSet?, defStyle: Int) : LinearLayoutCompat(context, attr, defStyle) {

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    private val bindingLazy: Lazy<MainToolbarBindingBase> = lazy {
        MainToolbarBindingBase.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: MainToolbarBindingBase
        get() = bindingLazy.value

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The theme's action bar height.
        minimumHeight = context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize)).run { getDimensionPixelSize(0, 0).also { recycle() } }
        setBackgroundResource(R.drawable.bg_surface_toolbar_underline)
        // Animates the visibility changes that setState makes to the children.
        layoutTransition = LayoutTransition()
    }

    fun setState(state: ToolbarState) {
        // Hide only collapses the toolbar. The rest of setState still runs, so the views are up to
        // date for a later visible state.
        visibility = when (state) {
            is ToolbarState.Hide -> View.GONE
            else -> View.VISIBLE
        }

        // backButton
        binding.btnBack.setOnClickAction(ToolbarBackAction(this))

        // Back replaces the default back action just set with its own handler. Every other state
        // hides the button but leaves the default action attached.
        when (state) {
            is ToolbarState.Back -> {
                binding.btnBack.setOnClickAction(ToolbarBackPressedAction(state))
                binding.btnBack.visibility = View.VISIBLE
            }

            else -> binding.btnBack.visibility = View.GONE
        }

        // titleTextView
        binding.tvTitle.text = state.toolbarTitle

        // actionButton
        binding.btnAction.run {
            // Each branch sets only part of the button. Back sets neither icon nor text, so it
            // keeps what a previous User or Guest state gave it.
            when (state) {
                is ToolbarState.User -> {
                    visibility = View.VISIBLE
                    setIconResource(R.drawable.bg_secondary_button_round_small_add)

                    // The balance is read from UserData at call time and does not refresh until
                    // setState is called again.
                    text = UserData.balance.availableBalanceFormatted

                    // A null handler leaves whatever click action was set before.
                    state.onAddClicked?.let { setOnClickAction(it) }
                }

                is ToolbarState.Guest -> {
                    visibility = View.VISIBLE
                    setIconResource(R.drawable.bg_secondary_button_round_small_chevron)
                    setText(R.string.log_in)

                    state.onLoginClicked?.let { setOnClickAction(it) }
                }

                is ToolbarState.Back -> {
                    visibility = if (state.hideEndButton) View.GONE else View.VISIBLE
                    state.onAddClicked?.let { setOnClickAction(it) }
                }

                // The button is left as it is; the whole toolbar is already gone.
                ToolbarState.Hide -> Unit
            }
        }


    }
}
