/*
 * Shows PianoMusicModel playlists as cards with an image, name, formatted download count,
 * difficulty label and favorite state, and passes taps on to a Listener. onCreateViewHolder
 * inflates item_playlist_home, and onBindViewHolder passes each row to bindPlaylist. bindPlaylist
 * fills the views and then calls PlaylistViewHolder.bind to attach the card and favorite click
 * handlers. The adapter keeps no selection state and never edits items itself. Removal and
 * favorite changes are left to whoever implements Listener.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPlaylistHomeBinding
import app.reminder.FormatUtils
import app.reminder.MiscUtils
import app.base.BaseViewHolder
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.model.PianoMusicModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class PlaylistAdapter(
    private val context: Context,
    private val items: ArrayList<PianoMusicModel>,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onPlaylistSelected(playlist: PianoMusicModel)
        fun onFavoriteRemoved(playlist: PianoMusicModel, position: Int)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun bindPlaylist(holder: PlaylistViewHolder, position: Int) {
        val binding = holder.binding
        // Glide runs only while the activity is alive; the cast throws ClassCastException if the
        // context is not an Activity.
        if (!(context as Activity).isDestroyed && !context.isFinishing) {
            Glide.with(context)
                .load(items[position].image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.img_placeholder_music)
                .error(R.drawable.img_placeholder_music)
                .into(binding.image)
        }
        binding.nameText.text = items[position].name
        // The play count label shows the model's downloads value, formatted by FormatUtils.
        binding.playCountText.text = FormatUtils.instance.formatCount(items[position].downloads)

        // Levels 0 to 3 map to beginner, easy, intermediate and advanced; any other value, such as
        // -1 or 7, also shows intermediate.
        when (items[position].level) {
            0 -> binding.levelText.text = context.resources.getString(R.string.beginner)
            1 -> binding.levelText.text = context.resources.getString(R.string.easy)
            2 -> binding.levelText.text = context.resources.getString(R.string.intermediate)
            3 -> binding.levelText.text = context.resources.getString(R.string.advanced)
            else -> binding.levelText.text = context.resources.getString(R.string.intermediate)
        }
        // The same icon is set on every bind, and isSelected alone carries the favorite state, so
        // a recycled view never keeps an old row's state.
        binding.favoriteButton.setImageResource(R.drawable.ic_favorite_home)
        binding.favoriteButton.isSelected = items[position].isFavorite
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder {
        val binding = DataBindingUtil.inflate<ItemPlaylistHomeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_playlist_home,
            parent,
            false
        )
        return PlaylistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only PlaylistViewHolder instances.
        bindPlaylist(
            holder as PlaylistViewHolder,
            position
        )
    }

    inner class PlaylistViewHolder(mBinding: ItemPlaylistHomeBinding) : BaseViewHolder(mBinding) {
        val binding = mBinding

        /**
         * Listeners are reattached on each bind so they capture the playlist now shown in this
         * recycled holder.
         */
        fun bind(playlist: PianoMusicModel) {
            binding.root.setOnClickListener { view: View? ->
                onPlayClick(playlist, view!!)
            }
            binding.favoriteButton.setOnClickListener { view: View? ->
                onFavoriteClick(playlist, this, view!!)
            }
        }

        /**
         * Taps on the whole card are forwarded only when MiscUtils.isClickAllowed permits them.
         */
        private fun onPlayClick(playlist: PianoMusicModel, view: View) {
            if (MiscUtils.isClickAllowed()) {
                listener.onPlaylistSelected(playlist)
            }
        }

        /**
         * The listener gets the current layoutPosition so it can remove the row at its present
         * index; this adapter changes neither the items nor isFavorite itself.
         */
        private fun onFavoriteClick(playlist: PianoMusicModel, holder: PlaylistViewHolder, view: View) {
            if (MiscUtils.isClickAllowed()) {
                listener.onFavoriteRemoved(playlist, holder.layoutPosition)
            }
        }

    }
}
