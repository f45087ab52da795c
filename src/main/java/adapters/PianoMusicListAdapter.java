/*
 * Binds a list of PianoMusicModel tracks into item_playlist rows and sends taps on each row's
 * action button to a PianoMusicListener. onCreateViewHolder inflates a row through data binding,
 * and onBindViewHolder hands off to bindPlaylist. bindPlaylist fills the index, name, count and
 * image, picks the button label, and lastly has PlaylistViewHolder.bind install the click handler.
 * The playlist is kept by reference, not copied, so item count and every bind read whatever the
 * caller's list holds at that moment. Both the label and the click action read the model's flags
 * and PremiumStatus at the time they run, not once up front.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.databinding.ItemPlaylistBinding;
import callback.PianoMusicListener;
import app.reminder.FormatUtils;
import app.reminder.MiscUtils;
import app.reminder.PremiumStatus;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.model.PianoMusicModel;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Lists tracks whose action button offers play, download or unlock, depending on download state,
 * the premium flag and membership.
 */
public final class PianoMusicListAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide requests and for looking up the button label strings.
     */
    public final Context context;
    /**
     * Raw list: every read casts the element to PianoMusicModel, so an element of any other type
     * throws ClassCastException when its row is bound.
     */
    public final ArrayList playlist;
    /**
     * Receives the open, download and unlock requests raised by the rows' action buttons.
     */
    public final PianoMusicListener listener;

    public PianoMusicListAdapter(
            Context context,
            ArrayList playlist,
            PianoMusicListener listener
    ) {
        super();

        // Each check throws before any field is assigned, so a null argument means no adapter is
        // built at all.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.playlist = playlist;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Read each time RecyclerView asks, so an empty list shows no rows and changes to the list
        // count only once the adapter is notified.
        return this.playlist.size();
    }

    /**
     * Fills one row from the item at position. Position must lie in 0..size-1, or the list's get
     * throws IndexOutOfBoundsException. The padded label text comes from MiscUtils.padTwoDigits.
     */
    public void bindPlaylist(PianoMusicListAdapter.PlaylistViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemPlaylistBinding binding = holder.getBinding();
        // The number shown is one-based, so position 0 is labelled from 1.
        binding.index.setText(MiscUtils.instance.padTwoDigits(position + 1));
        binding.name.setText(((PianoMusicModel) playlist.get(position)).getName());
        // The duration view is filled from the model's getDownloads() value, run through
        // FormatUtils.formatCount.
        binding.duration.setText(FormatUtils.instance.formatCount(((PianoMusicModel) playlist.get(position)).getDownloads()));
        // Glide loads the image asynchronously with a cross-fade and a 15-pixel corner radius. The
        // same placeholder shows while loading and on a failed load, so the image view is never
        // left empty.
        Glide.with(context)
                .load(((PianoMusicModel) this.playlist.get(position)).getImage())
                .transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .placeholder(R.drawable.img_placeholder_music).error(R.drawable.img_placeholder_music).into(binding.image);

        // Downloaded wins over premium, so a downloaded premium track always shows play. A premium
        // track shows download only to members and unlock to everyone else.
        if (((PianoMusicModel) this.playlist.get(position)).isDownloaded()) {
            binding.actionText.setText(this.context.getResources().getString(R.string.play));
            binding.actionImage.setImageResource(R.drawable.ic_play_template);
        } else if (((PianoMusicModel) this.playlist.get(position)).isPremium()) {
            if (PremiumStatus.instance.isPremiumMember()) {
                binding.actionText.setText(this.context.getResources().getString(R.string.download));
                binding.actionImage.setImageResource(R.drawable.ic_download);
            } else {
                binding.actionText.setText(this.context.getResources().getString(R.string.unlock));
                binding.actionImage.setImageResource(R.drawable.ic_vip);
            }
        } else {
            binding.actionText.setText(this.context.getResources().getString(R.string.download));
            binding.actionImage.setImageResource(R.drawable.ic_download);
        }

        // Fetched once more so the click listener captures the same item this pass labelled.
        Object item = this.playlist.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "mPlaylistList[position]");
        holder.bind((PianoMusicModel) item);
    }

    @Override
    public PianoMusicListAdapter.PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches row views itself; passing parent
        // still lets the row's layout params be built for it.
        ItemPlaylistBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_playlist, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…_playlist, parent, false)");
        return new PianoMusicListAdapter.PlaylistViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds, because onCreateViewHolder creates only PlaylistViewHolder.
        bindPlaylist((PianoMusicListAdapter.PlaylistViewHolder) holder, position);
    }

    public final class PlaylistViewHolder extends BaseViewHolder {
        /**
         * The binding whose root BaseViewHolder made this holder's itemView.
         */
        public final ItemPlaylistBinding binding;

        public final ItemPlaylistBinding getBinding() {
            return this.binding;
        }

        public PlaylistViewHolder(ItemPlaylistBinding mBinding) {
            // super must come first, so a null mBinding throws NullPointerException from getRoot()
            // in BaseViewHolder before this check is reached.
            super(mBinding);
            Intrinsics.checkNotNullParameter(mBinding, "mBinding");
            this.binding = mBinding;
        }

        /**
         * Mirrors the label chosen in bindPlaylist. The two branch orders must stay the same, or
         * the button would do something other than what it says. Download and unlock receive the
         * row's layout position at click time.
         */
        private void handleItemClick(PianoMusicModel playlist, PianoMusicListAdapter adapter, PlaylistViewHolder holder, View view) {
            if (playlist.isDownloaded()) {
                // Opening takes only the model; no position is passed along.
                adapter.listener.openPianoMusic(playlist);
            } else if (playlist.isPremium()) {
                if (PremiumStatus.instance.isPremiumMember()) {
                    adapter.listener.downloadLesson(playlist, holder.getLayoutPosition());
                } else {
                    adapter.listener.unlockLesson(playlist, holder.getLayoutPosition());
                }
            } else {
                adapter.listener.downloadLesson(playlist, holder.getLayoutPosition());
            }
        }

        /**
         * Only the action container is clickable. Its listener is replaced on every bind because
         * it captures the row's model.
         */
        public void bind(PianoMusicModel playlist) {
            Intrinsics.checkNotNullParameter(playlist, "playlist");
            this.binding.actionContainer.setOnClickListener((v) -> handleItemClick(playlist, PianoMusicListAdapter.this, PlaylistViewHolder.this, v));
        }

    }
}
