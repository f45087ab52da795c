/*
 * Shows a list of MusicModel rows in a RecyclerView with artwork, title, duration and a play/pause
 * toggle, and passes taps on to a MusicListener. onCreateViewHolder inflates item_music through
 * data binding, and onBindViewHolder hands each row to bindMusic, which fills the views and then
 * calls MusicViewHolder.bind to attach click handlers for that model. The adapter keeps one
 * selectedPosition shared by all holders. The play handler uses it to clear isPlaying on the
 * previously tapped row before toggling the new one.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMusicBinding
import app.reminder.FormatUtils
import app.reminder.MiscUtils
import app.base.BaseViewHolder
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.model.MusicModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class MusicAdapter(
    private val context: Context,
    private val items: ArrayList<MusicModel>,
    private val listener: MusicListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface MusicListener {
        fun onAudioSelected(audioPath: String, position: Int)
        fun onMusicClick(music: MusicModel)
    }

    /**
     * Index of the last row whose play button was accepted; -1 means none yet, and the play
     * handler skips clearing a previous row while it is negative.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it affect what the
     * adapter displays.
     */
    fun getItems(): ArrayList<MusicModel> {
        return items
    }

    fun bindMusic(holder: MusicViewHolder, position: Int) {
        val model = items[position]
        // Glide loads only while the hosting activity is alive; the cast requires the context to
        // be an AppCompatActivity and throws ClassCastException otherwise.
        if (!(context as AppCompatActivity).isDestroyed && !context.isFinishing) {
            // Glide cross-fades the artwork in with 15-pixel rounded corners, and shows the audio
            // placeholder both while loading and when the load fails.
            Glide.with(context)
                .load(model.audio.image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(RoundedCorners(15)))
                .placeholder(R.drawable.img_placeholder_audio)
                .error(R.drawable.img_placeholder_audio)
                .into(holder.binding.image)
        }

        holder.binding.name.text = model.audio.title
        holder.binding.duration.text =
            FormatUtils.instance.formatDuration(model.audio.duration.toLong())

        // The icon comes from the model on every bind, so after notifyItemChanged a recycled view
        // shows pause or play to match isPlaying.
        if (model.isPlaying) {
            holder.binding.play.setImageResource(R.drawable.ic_pause_template)
        } else {
            holder.binding.play.setImageResource(R.drawable.ic_play_template)
        }
        // Listeners are reattached on each bind so they capture the model now shown in this
        // recycled holder.
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val binding = DataBindingUtil.inflate<ItemMusicBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_music, parent, false
        )
        return MusicViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only MusicViewHolder instances.
        bindMusic(
            holder as MusicViewHolder,
            position
        )
    }

    inner class MusicViewHolder(binder: ItemMusicBinding) : BaseViewHolder(binder) {
        val binding: ItemMusicBinding

        fun bind(music: MusicModel) {
            binding.play.setOnClickListener {
                onPlayClick(
                    this,
                    music,
                    it
                )
            }
            binding.importButton.setOnClickListener {
                onItemClick(
                    music,
                    it
                )
            }
        }

        /**
         * Example: row 2 is playing and row 5 is tapped, so row 2 becomes not playing and is
         * refreshed, selectedPosition becomes 5, row 5 toggles to playing, and the listener gets
         * its path and 5. Tapping row 5 again skips the clearing step and toggles it back, and the
         * listener is still called.
         */
        private fun onPlayClick(holder: MusicViewHolder, music: MusicModel, view: View) {
            // The tap is ignored entirely when MiscUtils.isClickAllowed returns false.
            if (MiscUtils.isClickAllowed()) {
                // Stop the item that was playing before switching to another one
                if (this@MusicAdapter.selectedPosition != holder.layoutPosition && this@MusicAdapter.selectedPosition >= 0) {
                    this@MusicAdapter.items[this@MusicAdapter.selectedPosition].isPlaying = false
                    this@MusicAdapter.notifyItemChanged(this@MusicAdapter.selectedPosition)
                }
                // layoutPosition is read at tap time, so it reflects where the row currently sits
                // rather than where it was bound.
                this@MusicAdapter.selectedPosition = holder.layoutPosition
                music.isPlaying = !music.isPlaying
                this@MusicAdapter.notifyItemChanged(this@MusicAdapter.selectedPosition)
                this@MusicAdapter.listener.onAudioSelected(
                    music.audio.path,
                    this@MusicAdapter.selectedPosition
                )
            }
        }

        private fun onItemClick(music: MusicModel, view: View) {
            if (MiscUtils.isClickAllowed()) {
                this@MusicAdapter.listener.onMusicClick(music)
            }
        }

        /**
         * Assigns the binding property, which is declared above without an initializer.
         */
        init {
            binding = binder
        }
    }
}
