/*
 * Shows a list of Booster items in a RecyclerView, each row inflated by BoosterViewHolder.from and
 * filled by bind with an icon and subtitle picked from the booster's state through the image and
 * subtitle extensions. The ListAdapter compares lists with BoosterDiffUtil, so callers submit new
 * lists rather than changing items in place. Tapping a row that is not Complete plays a short
 * shrink-and-restore animation and passes the bound Booster to the BoosterClickListener the
 * adapter was built with.
 */
package com.qualafen.prirelor.activities.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.dkcore.model.boosters.Booster
import com.prirelor.ui_components.databinding.BkProfileBoosterItemBinding

class BoosterAdapter(val listener: BoosterClickListener) :
    ListAdapter<Booster, BoosterAdapter.BoosterViewHolder>(BoosterDiffUtil()) {

    interface BoosterClickListener {
        fun onBoosterClick(booster: Booster)
    }

    /**
     * Every holder gets the same listener the adapter holds, and viewType is ignored because there
     * is one row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoosterViewHolder {
        return BoosterViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: BoosterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class BoosterViewHolder(
        val binding: BkProfileBoosterItemBinding,
        val listener: BoosterClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Booster) {
            with(binding) {
                iconBg.setImageResource(item.image())
                title.text = item.name
                subtitle.text = root.context.getString(item.subtitle())
                // A click listener is set only for UnStarted or Started boosters.
                if (item.state != Booster.BoosterState.Complete) {
                    container.setOnClickListener {
                        // The press feedback lasts 100 ms in all: 50 ms down to 80% scale, then
                        // withEndAction starts a second 50 ms animation back to full size.
                        container.animate()
                            .scaleX(0.8F)
                            .scaleY(0.8F)
                            .setDuration(50)
                            .setInterpolator(LinearInterpolator())
                            .withEndAction {
                                container.animate()
                                    .scaleX(1F)
                                    .scaleY(1F)
                                    .setDuration(50)
                                    .setInterpolator(LinearInterpolator())
                                    .start()
                            }
                            .start()
                        // The listener is called at once, not after the animation ends, and gets
                        // the item captured when the row was bound.
                        listener.onBoosterClick(item)
                    }
                }
            }
        }

        companion object {
            /**
             * attachToParent is false because RecyclerView adds the row view itself, while parent
             * is still passed so the layout params of the row resolve against it.
             */
            fun from(parent: ViewGroup, listener: BoosterClickListener): BoosterViewHolder {
                return BoosterViewHolder(
                    BkProfileBoosterItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )
            }
        }
    }
}
