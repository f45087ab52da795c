/*
 * Hosts a piano-tiles game inside an Android View by wiring a GameEngine to a Renderer for drawing
 * and a SoundPlayer for audio. Engine callbacks that touch the renderer or outside listeners are
 * posted to the main looper, while sound playback is called straight from the engine callback.
 * Touch events become per-pointer engine calls, and size changes lay out the engine first so the
 * renderer can be sized from its scale and first white key width. The game loop runs on a
 * GameThread started by startThread, and stopThread or release halts it and drops pending
 * main-thread posts.
 */
package com.privoza.libpianotiles

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import game.GameEngine
import game.GameResult
import game.GameState
import game.GameThread
import game.KeyboardMode
import game.Renderer
import game.SequenceEvent
import game.SoundPlayer

class PianoGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val engine = GameEngine()
    private val renderer = Renderer()
    private val soundPlayer = SoundPlayer(context.applicationContext)
    private var gameThread: GameThread? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    var onScoreEvent: ((GameResult, GameState) -> Unit)? = null
    var onSongFinished: (() -> Unit)? = null
    var onSoundLoadingComplete: (() -> Unit)? = null

    private var _onSoundLoadingProgress: ((Int, Int) -> Unit)? = null

    init {
        engine.setOnPlaySound { note ->
            soundPlayer.play(note)
        }

        engine.setOnPressKey { x, y, isOver ->
            mainHandler.post {
                // Posting keeps renderer changes on the main thread, where onDraw reads the
                // renderer.
                renderer.press(x, y, isOver)
            }
        }

        engine.setOnKeyAction { note, isWrong ->
            val k = engine.getNotes().firstOrNull { it.key == note }
            if (k != null) {
                val left = k.bounds.left
                val right = k.bounds.right

                mainHandler.post {
                    renderer.release(left, right, isWrong)
                }
            }
        }

        engine.setOnSongEnd {
            // The finish listener fires 1000 ms later, and reset or stopThread cancel it while it
            // is still pending.
            mainHandler.postDelayed(
                {
                    onSongFinished?.invoke()
                },
                1000
            )
        }

        engine.setOnScore { result, state ->
            mainHandler.post {
                onScoreEvent?.invoke(result, state)
            }
        }

        // Forwarding through the backing field means a listener assigned later still gets every
        // update reported after that point.
        soundPlayer.setOnLoadingProgress { lipCurrent, lipTotal ->
            _onSoundLoadingProgress?.invoke(lipCurrent, lipTotal)
        }
        soundPlayer.setOnLoadingComplete {
            onSoundLoadingComplete?.invoke()
        }
        // Loading starts during construction, so progress or completion reported before the
        // listeners are assigned goes to null and is dropped.
        soundPlayer.load()
    }

    fun setNormalBitmaps(whiteNormal: Bitmap, blackNormal: Bitmap) { renderer.setNormalBitmaps(whiteNormal, blackNormal) }
    fun setNoteBitmaps(whiteNote: Bitmap, blackNote: Bitmap) { renderer.setNoteBitmaps(whiteNote, blackNote) }

    fun setSequence(events: List<SequenceEvent>) {
        engine.setSequence(events)
    }

    fun reset() {
        // A null token clears every pending post on this handler, including a delayed
        // song-finished call.
        mainHandler.removeCallbacksAndMessages(null)
        engine.reset()
    }

    fun startThread() {
        // A second thread is never started while one is alive, but a finished thread is replaced
        // by a new one.
        if (gameThread != null && gameThread!!.isAlive) return

        gameThread = GameThread(this) {
            engine.run()
        }

        gameThread?.start()
    }

    fun stopThread() {
        mainHandler.removeCallbacksAndMessages(null)
        gameThread?.halt()
        gameThread = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val notes = engine.getNotes()

        // Nothing is drawn until layout has produced notes.
        if (notes.isEmpty()) return
        val white = notes.filter { !it.isBlack }
        val black = notes.filter { it.isBlack }

        renderer.draw(
            canvas,
            white,
            black,
            engine.getProgress()
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // A zero width or height skips layout, so the engine is never sized to an empty view.
        if (w == 0 || h == 0) return
        engine.layout(
            w.toFloat(),
            h.toFloat()
        )

        // Scale and key bounds are only valid after engine.layout, so the renderer must be laid
        // out after it. With no white key, whiteWidth falls back to 0f.
        val scale = engine.getScale()

        val whiteWidth = engine.getNotes()
            .firstOrNull { !it.isBlack }
            ?.bounds?.width() ?: 0f

        renderer.layout(
            w.toFloat(),
            h.toFloat(),
            scale,
            whiteWidth
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {

            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Down and up events carry only the changed pointer at actionIndex, but a move
                // batches all pointers, so every pointer is forwarded.
                val index = event.actionIndex
                val id = event.getPointerId(index)

                engine.onPointerDown(
                    event.getX(index),
                    event.getY(index),
                    id
                )
            }

            MotionEvent.ACTION_MOVE -> {
                for (i in 0 until event.pointerCount) {
                    engine.onPointerMove(
                        event.getX(i),
                        event.getY(i),
                        event.getPointerId(i)
                    )
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP -> {
                val index = event.actionIndex
                val id = event.getPointerId(index)

                engine.onPointerUp(id)
            }

            MotionEvent.ACTION_CANCEL -> {
                engine.onPointerCancel()
            }
        }

        // Returning true claims the gesture so later move and up events keep arriving.
        return true
    }

    fun release() {
        // The game loop is halted before the sound player is released.
        stopThread()
        soundPlayer.release()
    }

    var autoPlay: Boolean
        get() = engine.isAutoPlay()
        set(value) = engine.setAutoPlay(value)
    var onSoundLoadingProgress: ((Int, Int) -> Unit)?
        get() = _onSoundLoadingProgress
        set(value) {
            _onSoundLoadingProgress = value
        }
    var keyboardMode: KeyboardMode
        get() = engine.keyboardMode()
        set(value) {
            engine.setKeyboardMode(value)
            // Before the first measure, onSizeChanged will lay out with the new mode, so only an
            // already-sized view repeats its layout steps here.
            if (width > 0 && height > 0) {
                // Recompute layout and bitmaps dimension
                engine.layout(width.toFloat(), height.toFloat())
                val scale = engine.getScale()
                val whiteWidth = engine.getNotes().firstOrNull { !it.isBlack }?.bounds?.width() ?: 0f
                renderer.layout(width.toFloat(), height.toFloat(), scale, whiteWidth)
                invalidate()
            }
        }
    fun setSpeedMultiplier(multiplier: Float) {
        engine.setSpeed(multiplier)
    }

    fun pause() {
        engine.pause()
    }

    fun resume() {
        engine.resume()
    }

    fun stop() {
        engine.stop()
    }
}
