/*
 * Shows a fixed list of number slots whose values are filled in or wiped during a game. The
 * adapter changes the GameNumber objects in place, so the list the caller passed in sees the same
 * values. Each change is followed by a notify call so that the affected rows rebind.
 */
package com.melvilix.game.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvilix.base.view.viewHolders.BaseViewHolder
import com.melvilix.databinding.ItemNumberBinding

import unnamed.GameNumber

class NumbersAdapter(private val numbers: List<GameNumber>) :
    RecyclerView.Adapter<BaseViewHolder<GameNumber>>() {

    fun clearNumbers() {
        for (number in numbers) {
            number.value = null
        }

        notifyDataSetChanged()
    }

    /**
     * The position must be inside the list or the lookup throws, and only that one row is redrawn.
     */
    fun setNumber(value: Int, position: Int) {
        numbers[position].value = value
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<GameNumber>, position: Int) {
        holder.bind(numbers[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GameNumber> {
        val itemBinding = ItemNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NumberViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return numbers.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class NumberViewHolder(private val binding: ItemNumberBinding) : BaseViewHolder<GameNumber>(binding) {
        override fun bind(data: GameNumber, position: Int) {
            binding.number = data
        }
    }
}
