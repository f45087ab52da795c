/*
 * Shows piano pieces in a RecyclerView, one card per PianoMusicModel with its image, name,
 * formatted download count and level label. onBindViewHolder passes each position to bindItem,
 * which fills the card, picks the corner button's icon from download and premium state, and
 * finally calls bindData. Taps on the card or the button then either open the piece, toggle it in
 * the JSON favorites list in Prefs, or ask the PianoMusicListener to download or unlock it. The
 * adapter and its holders share one list, one context and one listener.
 */
package com.melbeto.piano.learnpiano.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import callback.PianoMusicListener
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.model.PianoMusicModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.reminder.FormatUtils
import app.reminder.MiscUtils
import app.reminder.PremiumStatus
import app.databinding.ItemPlaylistHomeBinding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import toast.ToastUtils
import utils.Prefs

class PianoMusicHomeAdapter(
    private val context: Context,
    private val list: ArrayList<PianoMusicModel>,
    private val listener: PianoMusicListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class PlaylistHomeHolder(val binding: ItemPlaylistHomeBinding) :
        BaseViewHolder(binding.root) {

        /**
         * The state is checked in this order. A downloaded piece always opens, even if it is
         * premium. A premium piece downloads for members and asks to unlock for everyone else. A
         * free piece downloads. The download and unlock calls pass the item at the holder's
         * current layoutPosition, not the captured playlist. Nothing happens while
         * MiscUtils.isClickAllowed returns false.
         */
        private fun onItemClick(playlist: PianoMusicModel, adapter: PianoMusicHomeAdapter, holder: PlaylistHomeHolder, v: View) {
            if (MiscUtils.isClickAllowed()) {
                when {
                    playlist.isDownloaded -> {
                        adapter.listener.openPianoMusic(playlist)
                    }
                    playlist.isPremium -> {
                        if (PremiumStatus.instance.isPremiumMember()) {
                            adapter.listener.downloadLesson(adapter.list[holder.layoutPosition], holder.layoutPosition)
                        } else {
                            adapter.listener.unlockLesson(adapter.list[holder.layoutPosition], holder.layoutPosition)
                        }
                    }
                    else -> {
                        adapter.listener.downloadLesson(adapter.list[holder.layoutPosition], holder.layoutPosition)
                    }
                }
            }
        }

        private fun onFavoriteClick(playlist: PianoMusicModel, adapter: PianoMusicHomeAdapter, holder: PlaylistHomeHolder, v: View) {
            // Only downloaded pieces toggle the favorite state. For any other piece the button
            // shows a download or VIP icon (see bindItem), so it follows the same download or
            // unlock choice as a card tap.
            if (playlist.isDownloaded) {
                // Favorites are stored as a JSON list in preferences
                val gson = Gson()
                val type = object : TypeToken<ArrayList<PianoMusicModel>>() {}.type
                // A missing preference yields "[]", so the parsed list starts empty rather than
                // null.
                val favoritesList = gson.fromJson(Prefs.getString("favorites_list_v2", "[]"), type) as ArrayList<PianoMusicModel>
                if (playlist.isFavorite) {
                    playlist.isFavorite = false
                    // Stored entries are fresh objects parsed from JSON, so they are matched by
                    // fileName rather than by identity. The break ends the loop right after the
                    // removal, before the iterator moves on over the changed list.
                    for (item in favoritesList) {
                        if (item.fileName == playlist.fileName) {
                            favoritesList.remove(item)
                            break
                        }
                    }
                    Prefs.putString("favorites_list_v2", gson.toJson(favoritesList))
                    ToastUtils.makeText(
                        adapter.context,
                        adapter.context.resources.getString(R.string.removed_from_favorites)
                    ).show()
                } else {
                    playlist.isFavorite = true
                    // The model is stored with isFavorite already set to true, so the saved JSON
                    // carries that flag.
                    favoritesList.add(playlist)
                    Prefs.putString("favorites_list_v2", gson.toJson(favoritesList))
                    ToastUtils.makeText(
                        adapter.context,
                        adapter.context.resources.getString(R.string.added_to_favorites)
                    ).show()
                }
                // Rebinding the row makes bindItem refresh the button's selected state from the
                // new isFavorite value.
                adapter.notifyItemChanged(holder.layoutPosition)
            } else {
                if (playlist.isPremium) {
                    if (PremiumStatus.instance.isPremiumMember()) {
                        adapter.listener.downloadLesson(adapter.list[holder.layoutPosition], holder.layoutPosition)
                    } else {
                        adapter.listener.unlockLesson(adapter.list[holder.layoutPosition], holder.layoutPosition)
                    }
                } else {
                    adapter.listener.downloadLesson(adapter.list[holder.layoutPosition], holder.layoutPosition)
                }
            }
        }

        fun bindData(playlist: PianoMusicModel) {
            binding.root.setOnClickListener { v->
                onItemClick(playlist, this@PianoMusicHomeAdapter, this@PlaylistHomeHolder, v)
            }
            binding.favoriteButton.setOnClickListener { v ->
                onFavoriteClick(playlist, this@PianoMusicHomeAdapter, this@PlaylistHomeHolder, v)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Glide is skipped while the Activity is destroyed or finishing, because Glide rejects loads
     * for a destroyed Activity. The text fields are still set in that case. The cast requires the
     * adapter to be built with an Activity context.
     */
    fun bindItem(holder: PlaylistHomeHolder, position: Int) {
        if (!(context as Activity).isDestroyed && !context.isFinishing) {
            Glide.with(context).load(list[position].image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.img_placeholder_music)
                .error(R.drawable.img_placeholder_music)
                .into(holder.binding.image)
        }
        holder.binding.nameText.text = list[position].name
        holder.binding.playCountText.text = FormatUtils.instance.formatCount(list[position].downloads)
        // Levels 0 to 3 map to beginner, easy, intermediate and advanced. Any other value, such as
        // 7 or -1, falls back to intermediate.
        val levelName = when (list[position].level) {
            0 -> {
                context.resources.getString(R.string.beginner)
            }
            1 -> {
                context.resources.getString(R.string.easy)
            }
            2 -> {
                context.resources.getString(R.string.intermediate)
            }
            3 -> {
                context.resources.getString(R.string.advanced)
            }
            else -> {
                context.resources.getString(R.string.intermediate)
            }
        }
        holder.binding.levelText.text = levelName
        // The icon follows the same state order as onItemClick. isSelected is reset to false in
        // every non-downloaded branch, so a recycled view never keeps the selected look of a
        // favorite it showed before.
        if (list[position].isDownloaded) {
            holder.binding.favoriteButton.setImageResource(R.drawable.ic_favorite_home)
            holder.binding.favoriteButton.isSelected = list[position].isFavorite
        } else {
            if (list[position].isPremium) {
                if (PremiumStatus.instance.isPremiumMember()) {
                    holder.binding.favoriteButton.setImageResource(R.drawable.ic_download)
                    holder.binding.favoriteButton.isSelected = false
                } else {
                    holder.binding.favoriteButton.setImageResource(R.drawable.ic_vip)
                    holder.binding.favoriteButton.isSelected = false
                }
            } else {
                holder.binding.favoriteButton.setImageResource(R.drawable.ic_download)
                holder.binding.favoriteButton.isSelected = false
            }
        }
        // This runs last, so the click handlers capture the same model the card now shows.
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistHomeHolder {
        val itemBinding: ItemPlaylistHomeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_playlist_home,
                parent,
                false
            )
        return PlaylistHomeHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PlaylistHomeHolder.
        bindItem(holder as PlaylistHomeHolder, position)
    }
}
