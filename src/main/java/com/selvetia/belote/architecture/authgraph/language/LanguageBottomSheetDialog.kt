/*
 * Shows a bottom sheet of the remote config's languages. A tap dismisses it, and choosing a
 * different language saves its ISO code to Prefs and recreates the activity so the new language
 * applies.
 */
package com.selvetia.belote.architecture.authgraph.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerBinding
import app.misc.setupRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.config.LanguagesItem
import com.selvetia.belote.data.prefs.Prefs
import config.generalConfig

/**
 * Lists the languages of the remote config; choosing another one stores its code and recreates
 * the host activity, whose base context is wrapped in the stored language.
 */
class LanguageBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: RecyclerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.b_dialog_language, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing config or an empty language list gives an empty sheet.
        binding.list.setupRecyclerView(
            LanguageAdapter(generalConfig?.languages.orEmpty()) { onLanguageChosen(it) },
            withDivider = true
        )
    }

    private fun onLanguageChosen(language: LanguagesItem) {
        // The activity is taken before dismiss, because requireActivity throws once the dismissed
        // fragment is detached.
        val activity = requireActivity()
        dismiss()
        // Picking the language already in use only closes the sheet.
        if (!language.isCurrent) {
            Prefs.langCode = language.iso
            activity.recreate()
        }
    }
}
