/*
 * Lists welcome-content sections from a GraphQL query as numbered rows, each showing a 1-based
 * position, the section headline and its body. The constructor submits its list once, and
 * ListAdapter diffs any later submitList calls off the main thread using SectionsDiffItem.
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder passes the item and
 * its display number to ViewHolder.bind.
 */
package com.prirelor.researchkit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.graphql.core.api.ForScooterWelcomeContentQuery
import com.prirelor.researchkit.databinding.IntroSurveyInfoItemBinding

class ScooterAcceptedSectionsAdapter(sections: List<ForScooterWelcomeContentQuery.Section>) :
    ListAdapter<ForScooterWelcomeContentQuery.Section, ScooterAcceptedSectionsAdapter.ViewHolder>(
        SectionsDiffItem()) {

    init {
        submitList(sections)
    }

    /**
     * Both checks compare whole sections with equality. A section whose content changed therefore
     * counts as one removal plus one insertion, not as an in-place update.
     */
    class SectionsDiffItem : DiffUtil.ItemCallback<ForScooterWelcomeContentQuery.Section>() {
        override fun areItemsTheSame(
            oldItem: ForScooterWelcomeContentQuery.Section,
            newItem: ForScooterWelcomeContentQuery.Section
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ForScooterWelcomeContentQuery.Section,
            newItem: ForScooterWelcomeContentQuery.Section
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(
        val binding: IntroSurveyInfoItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            section: ForScooterWelcomeContentQuery.Section,
            num: Int
        ) {
            binding.pointerNumber.text = num.toString()
            binding.pointerItem.text = section.headline
            binding.pointerItemBody.text = section.body
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            IntroSurveyInfoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Adapter positions start at zero, so the first row is shown as 1.
        holder.bind(item, position + 1)
    }


}
