/*
 * Lists vitamins as RecyclerView rows that show a name and a description. Rows are matched by id
 * and are rebound only when old and new Vitamin values are unequal. The holder overrides only
 * bindView, so it has none of IngredientAdapter's placeholder handling.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zenlevan.databinding.ItemVitaminBinding
import tech.torravel.fitapps_meal_planner.domain.model.Vitamin
import tech.torravel.fitapps_recyclerview.adapter.BaseListAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder
import tech.torravel.fitapps_recyclerview.adapter.diff.BaseDiffCallback

class VitaminAdapter : BaseListAdapter<Vitamin>(DIFF_CALLBACK) {

    override fun viewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Vitamin, *> = VitaminHolder(
        ItemVitaminBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class VitaminHolder(
        binding: ItemVitaminBinding
    ) : BaseViewHolder<Vitamin, ItemVitaminBinding>(binding) {

        override fun bindView() {
            // Both text fields are overwritten on every bind, so a recycled row never keeps text
            // from its previous vitamin.
            binding.tvName.text = item.name
            binding.tvDescription.text = item.description
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : BaseDiffCallback<Vitamin>() {
                // An unchanged id makes the differ treat the entry as the same row, so it is
                // updated or moved rather than removed and reinserted.
                override fun areItemsTheSame(oldItem: Vitamin, newItem: Vitamin): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Vitamin, newItem: Vitamin): Boolean {
                    // Items with the same id that equals reports as different are rebound through
                    // bindView.
                    return oldItem == newItem
                }
            }
    }
}
