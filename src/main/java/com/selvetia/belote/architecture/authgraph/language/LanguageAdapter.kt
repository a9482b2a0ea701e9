/*
 * Shows the given languages as data-bound rows and reports the tapped one to the listener; the
 * list is fixed when the adapter is built.
 */
package com.selvetia.belote.architecture.authgraph.language

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageBinding
import app.misc.inflateBinding
import app.misc.setOnClickAction
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.config.LanguagesItem

/** One row per language; the current one shows selected. */
class LanguageAdapter(
    private val languages: List<LanguagesItem>,
    private val listener: (LanguagesItem) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.VH>() {

    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(parent.inflateBinding(R.layout.item_language, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        // executePendingBindings applies the new language to the row at once, so a recycled row is
        // not drawn first with its old language.
        holder.binding.setLanguage(languages[position])
        holder.binding.executePendingBindings()
        // The adapter never changes its list, so the position captured at bind time still points
        // at this row's language when it is tapped.
        holder.itemView.setOnClickAction { listener(languages[position]) }
    }

    class VH(val binding: LanguageBinding) : RecyclerView.ViewHolder(binding.root)
}
