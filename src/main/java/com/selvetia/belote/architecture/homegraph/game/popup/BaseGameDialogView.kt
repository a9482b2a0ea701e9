/*
 * Base view for game popups: a full-size FrameLayout that builds itself when attached to a window.
 * On attach it inflates the shared popup layout, inflates the subclass content layout inside it,
 * configures the buttons from DialogData, centers the dialog and passes child data to onData. data
 * must be set before attaching, because onAttachedToWindow reads it at once. show adds the view to
 * a DialogContainer and dismiss removes it, and detaching runs onDestroy and then
 * onDialogDismissCallback.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.DialogPopupBinding
import app.misc.dpToPx
import app.misc.inflateBinding
import app.misc.setOnClickHandler
import misc.setButtonTheme
import com.selvetia.belote.R
import com.selvetia.belote.bindingadapters.setBackground

/**
 * This is a base view for every game popup dialog.
 * It handles the basic background for each dialog and the button clicks.
 * All the dynamic data for a dialog will be changed in the child views that inherits from this class.
 * However since all the parent views use the under-layer view [dialog_game_popup][R.layout.dialog_game_popup],
 * these parent views can just set the corresponding buttons clickListeners and [onDialogDismissCallback].
 */
abstract class BaseGameDialogView<CVB : ViewDataBinding, CHD : PopupChildData>(context: Context) :
    FrameLayout(context), GameDialogInterface {

    var onDialogDismissCallback: (() -> Unit)? = null

    private lateinit var binding: DialogPopupBinding
    lateinit var data: DialogData

    private var contentView: View? = null

    /**
     * Assigned by setContentBinding during attach, so reading it before the first attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentViewBinding: CVB
        private set

    /**
     * Attaches straight into binding.contentContainer, so the popup binding must be inflated
     * first.
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflatedContentViewBinding(): CVB =
        DataBindingUtil.inflate(LayoutInflater.from(context), data.contentLayoutResId, binding.contentContainer, true) as CVB

    private fun initView(data: DialogData) {
        parent.bringChildToFront(this@BaseGameDialogView)
        z = 100f

        if (!data.removeBackground) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorGameDialogBackground))
        }

        // When backgroundSensitive is false, the root is clickable and consumes taps around the
        // dialog instead of letting them reach the views underneath.
        isClickable = !data.backgroundSensitive
        isFocusable = !data.backgroundSensitive

        val paddingHorizontal = context.resources.getDimensionPixelOffset(R.dimen.gameDialogContentPadding)
        setPadding(paddingHorizontal, paddingHorizontal, paddingHorizontal, paddingHorizontal)

        viewTreeObserver?.also { vto ->
            if (vto.isAlive) {
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on the first call, so the centering and margins are applied
                        // once, after the first layout pass.
                        vto.removeOnGlobalLayoutListener(this)

                        with(binding.dialogLayout) {

                            val params = binding.dialogLayout.layoutParams as LayoutParams

                            params.gravity = Gravity.CENTER

                            params.topMargin = 0
                            // bottomMargin is given in dp and converted to pixels here, and the
                            // default of 0 keeps the dialog exactly centered.
                            params.bottomMargin = this@BaseGameDialogView.resources.dpToPx(data.bottomMargin)

                            layoutParams = params
                        }
                    }
                })
            }
        }
    }

    private fun setContentBinding(contentViewBinding: CVB) {
        this.contentViewBinding = contentViewBinding
        contentView = contentViewBinding.root
        binding.root.requestLayout()
    }

    private fun setPopupButtonsClickListeners() {

        val buttonsData = data.buttonsData
        val numberOfButtons = buttonsData.size

        val buttonsLayout = binding.buttonsLayout
        val container = buttonsLayout.container

        // More than two buttons are stacked vertically, so three entries give a column and two
        // give a row.
        container.orientation = if (numberOfButtons > 2) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL

        buttonsData.forEachIndexed { index, buttonData ->

            val listener = buttonData.clickListener

            if (listener != null) {
                // Buttons are matched by the tags button0, button1 and so on in list order, and an
                // entry whose tag is missing is skipped.
                container.findViewWithTag<AppCompatButton>("button$index")?.also {

                    with(it) {
                        setText(buttonData.textResId)
                        setButtonTheme(this, buttonData.buttonStyle.getTheme())
                        setBackground(it, buttonData.buttonStyle.getBackground())
                        visibility = View.VISIBLE
                        setOnClickHandler { view -> listener.onButtonClicked(view, this@BaseGameDialogView) }
                    }
                }
            }
        }

        container.requestLayout()
    }

    abstract fun CVB.onData(data: CHD)
    override fun dismiss() {
        (parent as? DialogContainer)?.apply {
            removeDialog(this@BaseGameDialogView)
        }
    }

    open fun onDestroy() {}

    @Suppress("UNCHECKED_CAST")
    override fun onAttachedToWindow() {

        super.onAttachedToWindow()

        // Inflated on every attach, so a dialog shown again after dismissal rebuilds its layout
        // and buttons.
        binding = inflateBinding(R.layout.dialog_game_popup, true)
        binding.dialogData = data

        setContentBinding(inflatedContentViewBinding())

        setPopupButtonsClickListeners()

        // Runs after the content and the buttons exist, and brings this view to the front of its
        // parent.
        initView(data)

        data.error?.let {
            showError(true, it)
        }

        // data.data may be null; onData is only called when child data is present.
        data.data?.let { contentViewBinding.onData(it as CHD) }
    }

    /**
     * onDestroy runs before the dismiss callback, so subclass cleanup is finished before listeners
     * react.
     */
    override fun onDetachedFromWindow() {
        onDestroy()
        onDialogDismissCallback?.invoke()
        super.onDetachedFromWindow()
    }

    open fun show(parentView: DialogContainer) {

        // DialogContainer.addDialog also refuses a dialog whose class matches the popup currently
        // in its first child.
        val isAlreadyShown = parentView.indexOfChild(this) != -1

        if (!isAlreadyShown)
            parentView.addDialog(this)
    }
}
