/*
 * Shows recorded audio files as RecyclerView rows with a title, a formatted duration and a
 * play/pause control, and reports play, share and delete actions through RecordListener. Each
 * MusicModel's isPlaying flag decides which icon and label its row shows. The adapter, its view
 * holders and the menu callback share selectedPosition. It tracks the row last toggled, starts at
 * -1 for none, and is shifted or reset when a row is deleted. Each bind reattaches the click
 * listeners so they capture the record now shown in that row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.databinding.ItemRecordBinding;
import app.dialog.ConfirmDeleteDialog;
import app.reminder.FormatUtils;
import app.reminder.MiscUtils;
import toast.ToastUtils;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.model.MusicModel;
import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import ui.popup.SubMenuPopup;

public final class AudioRecordAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Held by reference, not copied. Deleting a file removes its entry from this same list, so the
     * caller's list shrinks too.
     */
    public final ArrayList audioList;
    /**
     * Index of the row last toggled by a play click, or -1 when there is none. The play handler
     * uses it to turn the previous row off before another row starts.
     */
    public int selectedPosition;
    public final RecordListener listener;

    public AudioRecordAdapter(
            Context context,
            ArrayList list,
            RecordListener listener
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.audioList = list;
        this.listener = listener;
        // -1 means no row has been toggled yet, and the play handler's >= 0 check relies on it.
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    public void bindRecord(AudioRecordAdapter.RecordViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = audioList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "mAudioList[position]");
        MusicModel record = (MusicModel) item;
        // The same drawable is used for both load and error, so every row shows one fixed
        // thumbnail.
        Glide
                .with(context)
                .load(R.drawable.img_thumb_record)
                .error(R.drawable.img_thumb_record)
                .into(holder.getBinding().iconImage);
        holder.getBinding().nameText.setText(record.getAudio().getTitle());
        holder.getBinding().durationText.setText(FormatUtils.instance.formatDuration(record.getAudio().getDuration()));
        // notifyItemChanged rebinds the row through this method, so flipping isPlaying and then
        // notifying is how a row's icon and label get switched.
        if (record.isPlaying()) {
            holder.getBinding().playIcon.setImageResource(R.drawable.ic_pause_template);
            holder.getBinding().playText.setText(context.getResources().getString(R.string.pause));
        } else {
            holder.getBinding().playIcon.setImageResource(R.drawable.ic_play_template);
            holder.getBinding().playText.setText(context.getResources().getString(R.string.play));
        }

        // Listeners are set last on every bind so they close over this position's record, not the
        // record a recycled holder showed before.
        holder.bind(record);
    }

    @Override
    public AudioRecordAdapter.RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_record, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…em_record, parent, false)");
        return new AudioRecordAdapter.RecordViewHolder(binding);
    }

    /**
     * Turns the row at selectedPosition off and redraws it, but leaves selectedPosition unchanged.
     * With no selection (-1) or an index past the end, the get throws, the catch only prints the
     * stack trace, and nothing changes.
     */
    public final void stopPlayback() {
        try {
            ((MusicModel) audioList.get(selectedPosition)).setPlaying(false);
            notifyItemChanged(selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRecord((AudioRecordAdapter.RecordViewHolder) holder, position);
    }

    /**
     * onPlay gets the path and row index after the play flag has already been flipped.
     * onItemDeleted gets the index of a row that is already gone from the list and the adapter.
     */
    public interface RecordListener {
        void onPlay(
                String path,
                int position
        );

        void onShare(
                String path
        );

        void onItemDeleted(
                int position
        );
    }

    public final class RecordViewHolder extends BaseViewHolder {
        public final ItemRecordBinding binding;

        public final ItemRecordBinding getBinding() {
            return this.binding;
        }

        public RecordViewHolder(ItemRecordBinding mBinding) {
            super(mBinding);
            Intrinsics.checkNotNullParameter(mBinding, "mBinding");
            this.binding = mBinding;
        }

        /**
         * Acts only when MiscUtils.isClickAllowed returns true. Example: row 2 is playing and row
         * 5 is tapped. Row 2 is set to stopped and redrawn, selectedPosition becomes 5, row 5
         * flips to playing and is redrawn, then onPlay(path, 5) is called.
         */
        private void handlePlayClick(AudioRecordAdapter adapter, RecordViewHolder holder, MusicModel record, View view) {
            if (MiscUtils.instance.isClickAllowed()) {
                // Stop the item that was playing before, if another one is clicked
                if (adapter.selectedPosition != holder.getLayoutPosition() && adapter.selectedPosition >= 0) {
                    ((MusicModel) adapter.audioList.get(adapter.selectedPosition)).setPlaying(false);
                    adapter.notifyItemChanged(adapter.selectedPosition);
                }
                adapter.selectedPosition = holder.getLayoutPosition();
                // This toggles rather than sets true, so tapping the same row again pauses it, and
                // onPlay is still called.
                record.setPlaying(!record.isPlaying());
                adapter.notifyItemChanged(adapter.selectedPosition);
                adapter.listener.onPlay(record.getAudio().getPath(), adapter.selectedPosition);
            }
        }

        /**
         * The callback gets the holder, not a fixed position, so it can read the row's current
         * layout position when a menu item is picked.
         */
        private void handleMoreClick(AudioRecordAdapter adapter, RecordViewHolder holder, View view) {
            if (MiscUtils.instance.isClickAllowed()) {
                SubMenuPopup popup = new SubMenuPopup(adapter.context, new RecordMenuCallback(adapter, holder));
                ImageButton button = holder.binding.moreButton;
                Intrinsics.checkNotNullExpressionValue(button, "mBinding.imbItemRecordMore");
                popup.showAtAnchor(button);
            }
        }

        public void bind(MusicModel record) {
            Intrinsics.checkNotNullParameter(record, "record");
            this.binding.playContainer.setOnClickListener((v) -> handlePlayClick(AudioRecordAdapter.this, this, record, v));
            this.binding.moreButton.setOnClickListener((v) -> handleMoreClick(AudioRecordAdapter.this, this, v));
        }


        /**
         * onShare shares the file and onDelete asks to delete it. Both read the row at its layout
         * position when the menu is used, not the one captured at bind time.
         */
        private final class RecordMenuCallback implements SubMenuPopup.SubMenuListener {
            @Override
            public void onShare() {
                adapter.listener.onShare(((MusicModel) adapter.audioList.get(holder.getLayoutPosition())).getAudio().getPath());
            }

            @Override
            public void onDelete() {
                // The file is deleted only when the confirm dialog invokes this Function0. It
                // returns Unit to satisfy the Kotlin function type.
                new ConfirmDeleteDialog(adapter.context, new Function0() {
                    @Override
                    public Object invoke() {
                        this.deleteRecord();
                        return Unit.INSTANCE;
                    }

                    public final void deleteRecord() {
                        // The entry is removed from the list only when File.delete returns true.
                        // Otherwise the list stays untouched and an error toast is shown.
                        if ((new File(((MusicModel) adapter.audioList.get(holder.getLayoutPosition())).getAudio().getPath())).delete()) {
                            adapter.audioList.remove(holder.getLayoutPosition());
                            adapter.notifyItemRemoved(holder.getLayoutPosition());
                            adapter.listener.onItemDeleted(holder.getLayoutPosition());
                            // Keep the playing index pointing at the same item after removal
                            if (adapter.selectedPosition > holder.getLayoutPosition()) {
                                // Example with row 3 playing: deleting row 1 moves
                                // selectedPosition to 2, deleting row 3 resets it to -1, and
                                // deleting row 4 leaves it at 3.
                                adapter.selectedPosition = adapter.selectedPosition - 1;
                            } else if (adapter.selectedPosition == holder.getLayoutPosition()) {
                                adapter.selectedPosition = -1;
                            }

                            ToastUtils.showToast(adapter.context.getResources().getString(R.string.file_deleted));
                        } else {
                            ToastUtils.showToast(adapter.context.getResources().getString(R.string.error_cannot_delete_file));
                        }

                    }
                }).show();
            }

            public RecordMenuCallback(AudioRecordAdapter adapter, RecordViewHolder holder) {

                super();
                this.adapter = adapter;
                this.holder = holder;
            }

            private final AudioRecordAdapter adapter;
            private final RecordViewHolder holder;
        }
    }
}
