// Stand-in for libGDX's Android backend: an Activity that fills Gdx, shows a plain View, renders frames from the main looper and passes touches on.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.utils.ag;

public class AndroidApplication extends Activity {
    /**
     * Frames run every 16 ms on the main thread through a Handler, unlike libGDX's Android
     * backend, which renders on the GL thread of a GLSurfaceView.
     */
    private static final long FRAME_MILLIS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Game listener;
    private Graphics graphics;
    private boolean running, paused;
    private long lastFrameMillis;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            long now = SystemClock.uptimeMillis();
            graphics.setDeltaTime((now - lastFrameMillis) / 1000f);
            lastFrameMillis = now;
            Gdx.app.runPosted();
            ag.runDue();
            listener.b();
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    /** initialize: sets up Gdx, shows the game's view, creates the game and starts its frames. */
    public void a(Game listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        graphics = new Graphics();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        graphics.setSize(metrics.widthPixels, metrics.heightPixels);
        Gdx.app = new Application(this);
        Gdx.graphics = graphics;
        Gdx.audio = new Audio();
        Gdx.input = new Input();
        Gdx.files = new Files(this);
        setContentView(new GameView());
        listener.a();
        startFrames();
    }

    private void startFrames() {
        running = true;
        lastFrameMillis = SystemClock.uptimeMillis();
        handler.removeCallbacks(frame);
        handler.post(frame);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (listener == null) return;
        running = false;
        handler.removeCallbacks(frame);
        paused = true;
        listener.c();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener == null || !paused) return;
        paused = false;
        listener.d();
        startFrames();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener == null) return;
        running = false;
        handler.removeCallbacks(frame);
        if (isFinishing()) listener.e();
    }

    /** The game's surface: a plain view whose size and touches reach the game. */
    private class GameView extends View {
        GameView() {
            super(AndroidApplication.this);
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            graphics.setSize(width, height);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touches reach the processor at once on the main thread, unlike libGDX's backend,
            // which queues them and hands them over at the start of the next frame.
            com.badlogic.gdx.l processor = Gdx.input.getInputProcessor();
            if (processor == null) return true;
            int index = event.getActionIndex();
            int pointer = event.getPointerId(index);
            int x = (int) event.getX(index), y = (int) event.getY(index);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    processor.a(x, y, pointer, 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        processor.a((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    processor.b(x, y, pointer, 0);
                    break;
            }
            return true;
        }
    }
}
