/*
 * Shows a list of Booster rows in a RecyclerView through a ListAdapter diffed with
 * BoosterDiffUtil. Each row's holder is built by BoosterViewHolder.from, which inflates the item
 * binding. The adapter gives every holder the same listener it was built with. bind fills the
 * icon, title and subtitle. For a booster that is not Complete, a tap plays a short
 * shrink-and-restore animation and passes that booster to the listener.
 */
package com.prirelor.core.boosters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.boosters.model.Booster
import com.prirelor.ui_components.databinding.BkProfileBoosterItemBinding

class BoosterAdapter(
    val listener: BoosterClickListener
) : ListAdapter<Booster, BoosterAdapter.BoosterViewHolder>(BoosterDiffUtil()) {
    /**
     * Every holder this creates gets the adapter's single listener, so all rows report clicks to
     * the same object.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoosterViewHolder {
        return BoosterViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: BoosterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    interface BoosterClickListener {
        fun onBoosterClick(booster: Booster)
    }

    class BoosterViewHolder(
        val binding: BkProfileBoosterItemBinding,
        val listener: BoosterClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Booster) {
            // image and subtitle are resource ids: one is set as a drawable, the other is resolved
            // to text through the row's context, while name is set directly.
            binding.iconBg.setImageResource(item.image)
            binding.title.text = item.name
            binding.subtitle.text = binding.root.context.getString(item.subtitle)

            if (item.state != Booster.BoosterState.Complete) {
                // Views are recycled, so a completed booster clears any listener set for an
                // earlier row that was not complete.
                binding.container.setOnClickListener { view ->
                    binding.container.animate()
                        .scaleX(0.8f).scaleY(0.8f)
                        .setDuration(50)
                        .setInterpolator(LinearInterpolator())
                        .withEndAction {
                            // This second half starts only after the 50 ms shrink to 0.8 ends, so
                            // a press lasts about 100 ms and leaves the row at full size.
                            binding.container.animate()
                                .scaleX(1f).scaleY(1f)
                                .setDuration(50)
                                .setInterpolator(LinearInterpolator())
                                .start()
                        }
                        .start()

                    // The listener is called at once, while the shrink is still running, and
                    // receives the item captured when this row was last bound.
                    listener.onBoosterClick(item)
                }
            } else {
                binding.container.setOnClickListener(null)
            }
        }

        companion object {
            fun from(parent: ViewGroup, listener: BoosterClickListener): BoosterViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself, and passing
                // parent still lets the layout's params apply.
                val binding = BkProfileBoosterItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return BoosterViewHolder(binding, listener)
            }

        }
    }
}
