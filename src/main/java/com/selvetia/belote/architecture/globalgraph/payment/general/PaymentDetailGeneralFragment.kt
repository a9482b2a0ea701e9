/*
 * Shows a payment detail form that deposit and withdrawal subclasses share. Setup asks the view
 * model to load payment fields from the URL it supplies. The view setup then binds the toolbar,
 * sets this fragment as the fields group's listener and starts observing results. A loaded payment
 * fills the description and adds its fields to the fields group, which reports button-enable
 * changes back through PaymentStateListener. Fragment results feed chooser picks into the view
 * model and request a payment-history refresh.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.databinding.PaymentDetailBinding
import app.game.view.PaymentInputView
import app.game.view.PaymentStateListener
import android.graphics.drawable.LayerDrawable
import app.misc.KeyboardVisibilityListener
import app.misc.hideKeyboard
import app.misc.navigateSafeById
import app.misc.setOnClickHandler
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.payment.deposit.payment.DepositPaymentFragment
import com.selvetia.belote.architecture.globalgraph.payment.deposit.payment.DepositPaymentFragmentArgs
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.PaymentChooserItem
import com.selvetia.belote.architecture.globalgraph.web.WebInfoFragmentArgs
import com.selvetia.belote.bindingadapters.setIconClickListener
import com.selvetia.belote.bindingadapters.show
import com.selvetia.belote.data.model.request.TransactionType
import com.selvetia.belote.data.model.response.payment.Payment
import com.selvetia.belote.data.model.response.payment.PaymentItem

abstract class PaymentDetailGeneralFragment :
    BaseFragment<PaymentDetailBinding, PaymentDetailGeneralViewModel>(R.layout.fragment_payment_detail),
    PaymentStateListener {

    /**
     * navArgs reads these from the fragment's arguments bundle, so every subclass needs a bundle
     * with the same keys.
     */
    val args: DepositPaymentFragmentArgs by navArgs()

    /**
     * Lazy, so the arguments are read on first access rather than during construction.
     */
    val paymentItem: PaymentItem by lazy {
        args.paymentItem
    }

    final override fun setup() {
        viewModel.getPaymentFields(viewModel.getPaymentFieldsUrl())
    }

    final override fun setupView() {
        with(binding) {
            viewModel = this@PaymentDetailGeneralFragment.viewModel
            paymentItem = this@PaymentDetailGeneralFragment.paymentItem
            // Chosen by runtime class: a DepositPaymentFragment gets DEPOSIT and any other
            // subclass gets WITHDRAW.
            transactionType = if (this@PaymentDetailGeneralFragment is DepositPaymentFragment)
                TransactionType.DEPOSIT
            else
                TransactionType.WITHDRAW
            setIconClickListener(toolbar) { onNavigateUpClick() }
        }

        // Runs before the observers so the fields group already has its listener when a payment is
        // delivered.
        initView()

        viewModel.payment.observe(viewLifecycleOwner) { onPaymentLoaded(it) }
        viewModel.onTransactionSuccess.observe(viewLifecycleOwner) { onTransactionSuccess(it) }

        // The request key names the field being updated, and the picked item may be null. A result
        // without a key is dropped.
        setFragmentResultListener("payment_chooser_bundle_key") { _, bundle ->
            val data: PaymentChooserItem? = bundle.getParcelable("payment_request_data")
            val requestKey = bundle.getString("payment_request_key")
            if (requestKey != null) {
                viewModel.updateFieldValue(requestKey, data)
            }
        }

        // A deposit result is forwarded as an empty history-refresh request.
        setFragmentResultListener("deposit_result_key") { _, _ ->
            setFragmentResult("request_key_payment_history_filter", Bundle())
        }
        // Called last, so subclasses see bound views and registered observers.
        setUpPaymentSpecificView()
    }

    abstract fun setUpPaymentSpecificView()

    private fun initView() {
        binding.setTitle(paymentItem.getImageUrl())

        (binding.goToWebsite.background as? LayerDrawable)?.findDrawableByLayerId(R.id.bg)?.setTint(
            ResourcesCompat.getColor(resources, R.color.payment_info_link_bg_color, null)
        )
        binding.toolbar.textButton.setOnClickListener { onClearFieldsClick(it) }
        binding.moreContainer.setOnClickHandler { viewModel.onMoreInfoClick() }
        binding.fieldsGroup.listener = this

        // When the keyboard opens, this scrolls the form toward its end. The y passed is the
        // scroll view's own bottom edge, and ScrollView clamps it to the content range.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(binding.root) { opened ->
                if (opened) {
                    binding.scrollView.apply {
                        scrollTo(0, bottom)
                    }
                }
            }
        )
    }

    override fun onResetButtonStateChange(state: Boolean) {
        binding.toolbar.textButton.isEnabled = state
    }

    override fun onPaymentButtonStateChange(state: Boolean) {
        binding.buttonTransaction.isEnabled = state
    }

    /**
     * Every child of fieldsGroup must be a PaymentInputView, or the cast throws.
     */
    private fun onClearFieldsClick(view: View) {
        for (i in 0 until binding.fieldsGroup.childCount) {
            val v = (binding.fieldsGroup.getChildAt(i) as PaymentInputView)
            v.binding.inputEditText.text?.clear()
        }
    }

    private fun setTextViewHTML(html: String?) {
        // Treat the description as HTML only when it contains tags
        val isFormattedText = html?.matches(Regex(".*<.*?>.*|.*<.*?</.*?>.*", RegexOption.DOT_MATCHES_ALL)) ?: false
        if (isFormattedText) {
            val sequence: CharSequence = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            val strBuilder = SpannableStringBuilder(sequence)
            // The URL spans are collected first and then replaced one by one. LinkMovementMethod
            // is what makes the new clickable spans respond to taps.
            val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
            for (span in urls) {
                makeLinkClickable(strBuilder, span)
            }
            binding.description.text = strBuilder
            binding.description.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.description.text = html
        }
    }

    private fun onNavigateUpClick() {
        activity?.hideKeyboard()
        viewModel.navigateUp()
    }

    /**
     * If fields is null, the button and fields are left untouched. An empty list hides the
     * transaction button.
     */
    private fun onPaymentLoaded(payment: Payment) {
        payment.description?.let(::setTextViewHTML)
        val fields = payment.paymentFields
        if (fields != null) {
            binding.buttonTransaction.show(fields.isNotEmpty())
            binding.fieldsGroup.addField(
                paymentItem,
                fields,
                this is DepositPaymentFragment
            )
        }
    }

    /**
     * The flag is ignored, so any emission, false included, requests a history refresh.
     */
    private fun onTransactionSuccess(isSuccess: Boolean?) {
        setFragmentResult("request_key_payment_history_filter", Bundle())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the chooser listener is cleared, so a chooser result cannot reach a destroyed view.
        parentFragmentManager.clearFragmentResultListener("payment_chooser_bundle_key")
    }

    open fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (span.url.contains("youtube")) {
                    val browserIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(span.url))
                    ContextCompat.startActivity(view.context, browserIntent, null)
                } else {
                    navigateSafeById(
                        findNavController(),
                        R.id.webFragment,
                        WebInfoFragmentArgs(url = "${span.url}?hideHeader=true").toBundle()
                    )
                }
            }
        }
        // The new span reuses the original range and flags. The URLSpan is then removed so only
        // this click handler acts on the link.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }
}
