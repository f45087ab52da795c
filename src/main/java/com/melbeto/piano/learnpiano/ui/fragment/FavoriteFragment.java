/*
 * Shows the saved favorite songs in a two-column grid and keeps the saved copy in step with
 * removals. setupViews reads a JSON array of PianoMusicModel from Prefs under favorites_list_v2,
 * fills favoriteList and hands that same list to a PlaylistAdapter, so the adapter and this
 * fragment share one list. The adapter calls back into two methods. onPlaylistSelected records the
 * song and opens PianoActivity with it. onFavoriteRemoved drops the row, rewrites the whole JSON
 * array and updates the grid. When no favorites remain, the empty-state text replaces the grid.
 */
package com.melbeto.piano.learnpiano.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.base.BaseFragment;
import com.melbeto.piano.learnpiano.model.PianoMusicModel;
import com.melbeto.piano.learnpiano.ui.activity.PianoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.databinding.FragmentFavoriteBinding;

import app.reminder.MiscUtils;

import config.AdConfig;

import toast.ToastUtils;

import utils.Prefs;

import adapters.PlaylistAdapter;

/**
 * Fragment that lists all favorite piano songs for quick access.
 */
public final class FavoriteFragment
    extends BaseFragment<FragmentFavoriteBinding>
    implements PlaylistAdapter.Listener {

  /**
   * Same instance the adapter displays, so any change here must be followed by an adapter notify
   * call or the grid goes stale.
   */
  public final ArrayList favoriteList = new ArrayList();

  /**
   * Set by onPlaylistSelected just before openPianoActivity reads it; null until a song is picked.
   */
  public PianoMusicModel selectedMusic;

  private void showEmptyState() {
    this.getBinding().noFilesText.setVisibility(View.VISIBLE);
    this.getBinding().favoriteList.setVisibility(View.GONE);
  }

  
  @Override
  public String[] getFullAdKeys() {
    // Both branches return the same two keys; only their order depends on the primary-order flag.
    return (AdConfig.getInstance().isPrimaryOrder())
        ? new String[]{"ca-app-pub-0000000000000000/1111111111", "ca-app-pub-0000000000000000/2222222222"}
        : new String[]{"ca-app-pub-0000000000000000/2222222222", "ca-app-pub-0000000000000000/1111111111"};
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_favorite;
  }

  @Override
  public void setupViews() {
    Gson gson = new Gson();

    // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
    // PianoMusicModel objects rather than plain maps.
    final Type type = new TypeToken<ArrayList<PianoMusicModel>>() {}.getType();

    // The "[]" default makes a first run parse to an empty list and reach the empty state below.
    String json = Prefs.getString("favorites_list_v2", "[]");
    if (json == null || json.length() == 0) {
      showEmptyState();
    } else {
      ArrayList parsed = gson.fromJson(json, type);
      favoriteList.addAll(parsed);

      if (!favoriteList.isEmpty()) {
        PlaylistAdapter adapter = new PlaylistAdapter(this.getFragmentContext(), favoriteList, this);
        this.getBinding().favoriteList.setAdapter(adapter);

        this.getBinding().noFilesText.setVisibility(View.GONE);
        this.getBinding().favoriteList.setVisibility(View.VISIBLE);
      } else {
        showEmptyState();
      }
    }
  }

  @Override
  public void bindViews(View rootView) {
    Intrinsics.checkNotNullParameter(rootView, "rootView");
    
    this.getBinding().favoriteList
        .setLayoutManager(new GridLayoutManager(this.getContext(), 2));

    this.getBinding().favoriteList.setHasFixedSize(false);

    this.getBinding().favoriteList.setItemAnimator(null);

    this.getBinding().backButton.setOnClickListener(this);
  }

  @Override
  public void onPlaylistSelected(PianoMusicModel playlist) {
    Intrinsics.checkNotNullParameter(playlist, "playlist");
    
    this.selectedMusic = playlist;
    this.openPianoActivity();
  }

  @Override
  public void onFavoriteRemoved(PianoMusicModel playlist, int position) {
    Intrinsics.checkNotNullParameter(playlist, "playlist");

    // position comes from the adapter and indexes the shared list; removing position 2 of 5 items
    // leaves 4, with the later ones shifted down by one.
    favoriteList.remove(position);

    Gson gson = new Gson();
    String json = gson.toJson(favoriteList);
    // The full remaining list is written back, so after each removal the stored JSON mirrors
    // favoriteList.
    Prefs.putString("favorites_list_v2", json);

    RecyclerView.Adapter adapter =
        this.getBinding().favoriteList.getAdapter();
    if (adapter != null) {
      // Only the removed row is refreshed; with the item animator cleared in bindViews, it
      // disappears without animation.
      adapter.notifyItemRemoved(position);
    }

    String message = this.getFragmentContext().getResources().getString(R.string.removed_from_favorites);
    ToastUtils.makeText(this.getFragmentContext(), message).show();

    if (favoriteList.isEmpty()) {
      showEmptyState();
    }
  }

  @Override
  public void onClick(View v) {
    Intrinsics.checkNotNullParameter(v, "v");

    if (!MiscUtils.INSTANCE.isClickAllowed()) {
      return;
    }

    if (Intrinsics.areEqual(v, this.getBinding().backButton)) {
      this.onBackFragment(0);
    }
  }

  public final void openPianoActivity() {
    Intent intent = new Intent(this.getFragmentContext(), PianoActivity.class);

    intent.putExtra("extra_piano_music", this.selectedMusic);

    this.getFragmentContext().startActivity(intent);
  }
}
