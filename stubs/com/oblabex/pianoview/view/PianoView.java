// Stand-in for the piano keyboard library's view: draws the 88 keys (A0..C8), plays each key's raw sample, auto-plays and teaches lessons.
package com.oblabex.pianoview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.oblabex.pianoview.R;
import com.oblabex.pianoview.entity.AutoPlayEntity;
import com.oblabex.pianoview.entity.Piano;
import com.oblabex.pianoview.entity.PianoTheme;
import com.oblabex.pianoview.listener.OnLoadAudioListener;
import com.oblabex.pianoview.listener.OnPianoAutoPlayListener;
import com.oblabex.pianoview.listener.OnPianoLearnListener;
import com.oblabex.pianoview.listener.OnPianoListener;

import java.util.ArrayList;
import java.util.List;

public class PianoView extends View {
    /** Position of each semitone of an octave among the white (C..B = 0..6) or black (C#..A# = 0..4) keys, -1 if the other colour. */
    private static final int[] WHITE_POSITION = {0, -1, 1, -1, 2, 3, -1, 4, -1, 5, -1, 6};
    private static final int[] BLACK_POSITION = {-1, 0, -1, 1, -1, -1, 2, -1, 3, -1, 4, -1};
    private static final String[] WHITE_NAMES = {"C", "D", "E", "F", "G", "A", "B"};
    private static final String[] BLACK_NAMES = {"C#", "D#", "F#", "G#", "A#"};
    /** The voice of each black key: that of the white key below it. */
    private static final int[] BLACK_VOICE = {0, 1, 3, 4, 5};

    private final List<Key> whiteKeys = new ArrayList<>();
    private final List<Key> blackKeys = new ArrayList<>();
    private final SparseArray<Drawable> drawables = new SparseArray<>();
    private final SparseArray<Key> touchedKeys = new SparseArray<>();
    private final List<Key> autoPressedKeys = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoPlayStep = this::playNextStep;

    private PianoTheme theme = PianoTheme.SIMPLE;
    private boolean showNotes;
    private boolean fullSize;
    private boolean learning;
    private boolean initFinished;
    private int maxStreams = 10;
    private float speed = 1f;
    private int scrollProgress;
    private int whiteKeyWidth;
    private SoundPool soundPool;
    private int loadedCount;
    private boolean loadFailed;
    private List<AutoPlayEntity> autoPlayList;
    private int autoPlayIndex;
    private List<AutoPlayEntity> learnList;
    private int learnIndex;

    private OnPianoListener pianoListener;
    private OnLoadAudioListener loadAudioListener;
    private OnPianoAutoPlayListener autoPlayListener;
    private OnPianoLearnListener learnListener;

    private static final class Key {
        final Piano.PianoKeyType type;
        final int group;
        final int position;
        /** Number of white keys left of this key: a white key's index, or the white key edge a black key sits on. */
        final int slot;
        final int soundRes;
        final String name;
        final Rect rect = new Rect();
        int soundId;
        boolean pressed;
        boolean invalid;

        Key(Piano.PianoKeyType type, int group, int position, int slot, int soundRes, String name) {
            this.type = type;
            this.group = group;
            this.position = position;
            this.slot = slot;
            this.soundRes = soundRes;
            this.name = name;
        }

        Piano.PianoVoice voice() {
            return Piano.PianoVoice.values()[type == Piano.PianoKeyType.WHITE ? position : BLACK_VOICE[position]];
        }
    }

    public PianoView(Context context) {
        this(context, null);
    }

    public PianoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PianoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MIDI notes 21 (A0) to 108 (C8); a group is an octave from C, group 0 holding only A0, A#0 and B0.
        for (int midi = 21; midi <= 108; midi++) {
            int group = midi / 12 - 1;
            int note = midi % 12;
            boolean white = WHITE_POSITION[note] >= 0;
            int position = white ? WHITE_POSITION[note] : BLACK_POSITION[note];
            // Sample names count the keys a group has: w00 is A0, b00 is A#0, w10 is C1.
            int index = group == 0 ? position - (white ? 5 : 4) : position;
            int soundRes = getResources().getIdentifier((white ? "w" : "b") + group + index, "raw", context.getPackageName());
            Key key = new Key(white ? Piano.PianoKeyType.WHITE : Piano.PianoKeyType.BLACK, group, position, whiteKeys.size(),
                    soundRes, (white ? WHITE_NAMES : BLACK_NAMES)[position] + group);
            (white ? whiteKeys : blackKeys).add(key);
        }
    }

    public void setTheme(PianoTheme theme) {
        this.theme = theme;
        invalidate();
    }

    public void setShowNotes(boolean showNotes) {
        this.showNotes = showNotes;
        invalidate();
    }

    /** Takes effect when the samples load, as the view is attached. */
    public void setSoundPollMaxStream(int maxStreams) {
        this.maxStreams = maxStreams;
    }

    /** Auto-play waits each note's break time divided by the speed. */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setPianoListener(OnPianoListener listener) {
        this.pianoListener = listener;
    }

    public void setAutoPlayListener(OnPianoAutoPlayListener listener) {
        this.autoPlayListener = listener;
    }

    public void setLearnListener(OnPianoLearnListener listener) {
        this.learnListener = listener;
    }

    public void setLoadAudioListener(OnLoadAudioListener listener) {
        this.loadAudioListener = listener;
    }

    public void setFullSize(boolean fullSize) {
        this.fullSize = fullSize;
        requestLayout();
        invalidate();
    }

    /** Moves the visible part of the keyboard: 0 shows the lowest keys, 100 the highest. */
    public void scroll(int progress) {
        scrollProgress = progress;
        invalidate();
    }

    public int getLayoutWidth() {
        return getWidth();
    }

    public int getPianoWidth() {
        return whiteKeys.size() * whiteKeyWidth;
    }

    private int scrollOffset() {
        return Math.max(0, getPianoWidth() - getWidth()) * scrollProgress / 100;
    }

    // ---- learning ----

    public void enableLearningMode() {
        learning = true;
        invalidate();
    }

    public void disableLearningMode() {
        learning = false;
        learnList = null;
        invalidate();
    }

    /** The notes to be pressed in order; the next one is shown selected. */
    public void learnNotes(List<AutoPlayEntity> notes) {
        learnList = new ArrayList<>(notes);
        learnIndex = 0;
        invalidate();
    }

    private Key expectedKey() {
        return learning && learnList != null && learnIndex < learnList.size() ? findKey(learnList.get(learnIndex)) : null;
    }

    // ---- auto-play ----

    /** Presses the notes in order, each held for its break time scaled by the speed. */
    public void autoPlay(List<AutoPlayEntity> notes) {
        stopAutoPlay();
        if (notes == null || notes.isEmpty()) {
            return;
        }
        autoPlayList = new ArrayList<>(notes);
        autoPlayIndex = 0;
        if (autoPlayListener != null) {
            autoPlayListener.onPianoAutoPlayStart();
        }
        playNextStep();
    }

    private void playNextStep() {
        releaseAutoPressedKeys();
        if (autoPlayList == null) {
            return;
        }
        if (autoPlayIndex >= autoPlayList.size()) {
            autoPlayList = null;
            if (autoPlayListener != null) {
                autoPlayListener.onPianoAutoPlayEnd();
            }
            return;
        }
        // Notes with no break after them sound together with the next one.
        long wait = 0;
        while (wait <= 0 && autoPlayIndex < autoPlayList.size()) {
            AutoPlayEntity note = autoPlayList.get(autoPlayIndex++);
            Key key = findKey(note);
            if (key != null) {
                press(key);
                autoPressedKeys.add(key);
            }
            wait = (long) (note.getCurrentBreakTime() / speed);
        }
        handler.postDelayed(autoPlayStep, Math.max(wait, 0));
    }

    private void releaseAutoPressedKeys() {
        for (Key key : autoPressedKeys) {
            release(key);
        }
        autoPressedKeys.clear();
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlayStep);
        autoPlayList = null;
        releaseAutoPressedKeys();
    }

    /** Stops auto-play and frees the samples. */
    public void releaseAutoPlay() {
        stopAutoPlay();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    private Key findKey(AutoPlayEntity note) {
        for (Key key : note.getType() == Piano.PianoKeyType.WHITE ? whiteKeys : blackKeys) {
            if (key.group == note.getGroup() && key.position == note.getPosition()) {
                return key;
            }
        }
        return null;
    }

    // ---- keys ----

    private void press(Key key) {
        key.pressed = true;
        if (soundPool != null && key.soundId != 0) {
            soundPool.play(key.soundId, 1f, 1f, 1, 0, 1f);
        }
        if (pianoListener != null) {
            pianoListener.onPianoClick(key.type, key.voice(), key.group, key.position);
        }
        Key expected = expectedKey();
        if (expected == key) {
            if (++learnIndex == learnList.size()) {
                learnList = null;
                if (learnListener != null) {
                    learnListener.onPianoLearnFinish();
                }
            }
        } else if (expected != null) {
            key.invalid = true;
        }
        invalidate();
    }

    private void release(Key key) {
        if (key != null) {
            key.pressed = false;
            key.invalid = false;
            invalidate();
        }
    }

    private Key keyAt(float x, float y) {
        for (Key key : blackKeys) {
            if (key.rect.contains((int) x, (int) y)) {
                return key;
            }
        }
        for (Key key : whiteKeys) {
            if (key.rect.contains((int) x, (int) y)) {
                return key;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                Key key = keyAt(event.getX(index) + scrollOffset(), event.getY(index));
                if (key != null) {
                    touchedKeys.put(pointerId, key);
                    press(key);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                release(touchedKeys.get(pointerId));
                touchedKeys.remove(pointerId);
                break;
            case MotionEvent.ACTION_CANCEL:
                for (int i = 0; i < touchedKeys.size(); i++) {
                    release(touchedKeys.valueAt(i));
                }
                touchedKeys.clear();
                break;
            default:
                break;
        }
        return true;
    }

    // ---- samples ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (soundPool == null) {
            loadAudio();
        }
    }

    private void loadAudio() {
        soundPool = new SoundPool.Builder().setMaxStreams(maxStreams)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                .build();
        loadedCount = 0;
        loadFailed = false;
        int total = whiteKeys.size() + blackKeys.size();
        if (loadAudioListener != null) {
            loadAudioListener.loadPianoAudioStart();
        }
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            if (status != 0) {
                loadError(new Exception("Piano sample " + sampleId + " failed to load, status " + status));
            } else if (!loadFailed && loadAudioListener != null) {
                loadAudioListener.loadPianoAudioProgress(++loadedCount * 100 / total);
                if (loadedCount == total) {
                    loadAudioListener.loadPianoAudioFinish();
                }
            }
        });
        try {
            for (Key key : whiteKeys) {
                key.soundId = soundPool.load(getContext(), key.soundRes, 1);
            }
            for (Key key : blackKeys) {
                key.soundId = soundPool.load(getContext(), key.soundRes, 1);
            }
        } catch (RuntimeException e) {
            loadError(e);
        }
    }

    private void loadError(Exception e) {
        if (!loadFailed) {
            loadFailed = true;
            if (loadAudioListener != null) {
                loadAudioListener.loadPianoAudioError(e);
            }
        }
    }

    // ---- layout and drawing ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A white key is a quarter as wide as the keyboard is high; a black key is 0.6 as wide and 0.62 as high.
        whiteKeyWidth = Math.max(1, h / 4);
        int blackWidth = whiteKeyWidth * 6 / 10;
        for (Key key : whiteKeys) {
            key.rect.set(key.slot * whiteKeyWidth, 0, (key.slot + 1) * whiteKeyWidth, h);
        }
        for (Key key : blackKeys) {
            int left = key.slot * whiteKeyWidth - blackWidth / 2;
            key.rect.set(left, 0, left + blackWidth, h * 62 / 100);
        }
        if (!initFinished && w > 0 && h > 0) {
            initFinished = true;
            if (pianoListener != null) {
                pianoListener.onPianoInitFinish();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(-scrollOffset(), 0);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Key key : whiteKeys) {
            drawKey(canvas, key);
            paint.setColor(Color.DKGRAY);
            canvas.drawLine(key.rect.left, 0, key.rect.left, key.rect.bottom, paint);
        }
        for (Key key : blackKeys) {
            drawKey(canvas, key);
        }
        canvas.restore();
    }

    private void drawKey(Canvas canvas, Key key) {
        boolean white = key.type == Piano.PianoKeyType.WHITE;
        int res;
        if (key.invalid) {
            res = white ? (fullSize ? R.drawable.white_invalid_large : R.drawable.white_invalid)
                    : (fullSize ? R.drawable.black_invalid_large : R.drawable.black_invalid);
        } else if (!key.pressed && key == expectedKey()) {
            res = white ? (fullSize ? R.drawable.white_select_up_large : R.drawable.white_select_up)
                    : (fullSize ? R.drawable.black_select_up_large : R.drawable.black_select_up);
        } else {
            res = theme.getKeyDrawable(white, key.position >= 2, key.pressed, fullSize);
        }
        Drawable drawable = drawables.get(res);
        if (drawable == null) {
            drawable = getContext().getDrawable(res);
            drawables.put(res, drawable);
        }
        drawable.setBounds(key.rect);
        drawable.draw(canvas);
        if (showNotes) {
            paint.setColor(white ? Color.DKGRAY : Color.WHITE);
            paint.setTextSize(key.rect.width() * (white ? 0.35f : 0.4f));
            canvas.drawText(key.name, key.rect.exactCenterX(), key.rect.bottom - key.rect.width() * 0.3f, paint);
        }
    }
}
