/*
 * Lists languages with a name, a round flag and a check mark, and moves the highlight between rows
 * on click. The selected state lives on each LanguageModel, and selectedPosition records which row
 * currently carries it. A click on a different row clears the old flag, sets the new one, redraws
 * both rows and passes the chosen model to the callback. The constructor starts selectedPosition
 * at the first model already marked selected.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.databinding.ItemLanguageBinding;
import app.reminder.FileStorage;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.model.LanguageModel;
import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Adapter for the language list.
 */
public final class LanguageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList languageList;
    /**
     * Stays at the int default of 0 when no model is marked selected, because the constructor's
     * scan then never assigns it.
     */
    public int selectedPosition;
    public final Function1<LanguageModel, Unit> callback;

    public final Function1<LanguageModel, Unit> getCallback() {
        return this.callback;
    }

    public LanguageAdapter(
            Context context,
            ArrayList list,
            Function1<LanguageModel, Unit> mLanguageSelectCallback
    ) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(mLanguageSelectCallback, "mLanguageSelectCallback");

        this.callback = mLanguageSelectCallback;
        this.context = context;
        this.languageList = list;
        int size = this.languageList.size();
        int index = 0;

        // Start on the language that is already selected
        for (int last = size - 1; index <= last; ++index) {
            if (((LanguageModel) languageList.get(index)).isSelected()) {
                selectedPosition = index;
                break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public void bindLanguage(LanguageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getBinding().nameText.setText(((LanguageModel) languageList.get(position)).getLanguageName());
        // The flag image is the drawable id that FileStorage.getDrawableId returns for the model's
        // flag name. It is cropped to a circle and cross-faded in.
        Glide.with(context)
                .load(
                        FileStorage.instance.getDrawableId(
                                context, ((LanguageModel) languageList.get(position)).getFlagName()))
                .transform(new CircleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.getBinding().flagImage);
        // The check mark is shown (VISIBLE) or hidden but still laid out (INVISIBLE) from the
        // selected flag. The background's selected state follows the same flag.
        holder.getBinding().selectImage.setVisibility(((LanguageModel) languageList.get(position)).isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.getBinding().backgroundImage.setSelected(((LanguageModel) languageList.get(position)).isSelected());
        Object item = languageList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "mLanguageList[position]");
        // Rebinding on every call makes the click listener capture the model now at this position.
        holder.bind((LanguageModel) item);
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemLanguageBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_language,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…_language, parent, false)");
        return new LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLanguage((LanguageViewHolder) holder, position);
    }

    public final class LanguageViewHolder extends BaseViewHolder {
        public final ItemLanguageBinding binding;

        public final ItemLanguageBinding getBinding() {
            return this.binding;
        }

        public LanguageViewHolder(ItemLanguageBinding mBinding) {
            super(mBinding);
            Intrinsics.checkNotNullParameter(mBinding, "mBinding");
            this.binding = mBinding;
        }

        /**
         * A click on the row already selected does nothing. Example: selectedPosition is 0 and row
         * 3 is clicked. previousPosition becomes 0 and selectedPosition 3, row 0 is cleared and
         * row 3 marked, then both are redrawn and the callback gets row 3's model.
         */
        private void handleItemClick(LanguageViewHolder holder, LanguageAdapter adapter, LanguageModel language, View view) {
            if (holder.getLayoutPosition() != adapter.selectedPosition) {
                int previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = holder.getLayoutPosition();
                ((LanguageModel) adapter.languageList.get(previousPosition)).setSelected(false);
                ((LanguageModel) adapter.languageList.get(adapter.selectedPosition)).setSelected(true);
                // Both rows must be redrawn; notifying only the new row would leave the old check
                // mark and selected background showing.
                adapter.notifyItemChanged(previousPosition);
                adapter.notifyItemChanged(adapter.selectedPosition);
                adapter.getCallback().invoke(language);
            }
        }

        public void bind(LanguageModel language) {
            Intrinsics.checkNotNullParameter(language, "language");
            this.binding.getRoot().setOnClickListener((v) -> handleItemClick(LanguageViewHolder.this, LanguageAdapter.this, language, v));
        }

    }
}
