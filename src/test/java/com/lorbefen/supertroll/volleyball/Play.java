package com.lorbefen.supertroll.volleyball;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.lorbefen.supertroll.volleyball.android.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import lorbefen.lib.ads.common.AdManager;
import lorbefen.lib.core.screen.UIScreen;
import lorbefen.lib.core.stage.BaseStage;
import lorbefen.lib.game.BaseGame;

/**
 * Runs the game as a player does: launches the activity, lets frames run, taps the game's view.
 */
public class Play {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private Play(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Launches the activity (ad config from this machine only) and waits until the game has loaded. */
    public static Play launch() {
        AdManager.DOWNLOAD_URLS[0] = "http://127.0.0.1:9/";
        return launchKeepingUrls();
    }

    /** Launches with the ad config server that AdManager.DOWNLOAD_URLS names. */
    public static Play launchKeepingUrls() {
        Play play = new Play(Robolectric.buildActivity(MainActivity.class).setup());
        for (int i = 0; i < 200 && !play.game().isCreated(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
            play.run(0.05f);
        }
        play.run(0.5f);
        return play;
    }

    public void run(float seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public BaseGame game() {
        return (BaseGame) field(activity, "game");
    }

    public UIScreen screen() {
        return (UIScreen) ((Game) game()).getScreen();
    }

    @SuppressWarnings("unchecked")
    public List<BaseStage> stages() {
        List<BaseStage> stages = new ArrayList<>((List<BaseStage>) field(screen(), "stages"));
        stages.add((BaseStage) field(screen(), "stage"));
        return stages;
    }

    /** The first visible actor on a stage of the open screen that matches, or null. */
    public <T extends b_2> T find(Predicate<b_2> match) {
        return find(match, false);
    }

    /** The first actor, shown or hidden, on a stage of the open screen that matches, or null. */
    @SuppressWarnings("unchecked")
    public <T extends b_2> T find(Predicate<b_2> match, boolean hiddenToo) {
        for (BaseStage stage : stages()) {
            b_2 found = find(stage.getRoot(), match, hiddenToo);
            if (found != null) return (T) found;
        }
        return null;
    }

    /** The first visible button (or image) showing the named atlas region. */
    public <T extends b_2> T button(String region) {
        return find(showing(region));
    }

    public static Predicate<b_2> showing(String region) {
        Object drawable = BaseGame.getAssets().getRegion(region);
        return a -> a instanceof com.badlogic.gdx.f.a.b.a_2 && ((com.badlogic.gdx.f.a.b.a_2) a).getStyle().up == drawable
                || a instanceof Image && ((Image) a).getDrawable() == drawable;
    }

    private static b_2 find(b_2 actor, Predicate<b_2> match, boolean hiddenToo) {
        if (!actor.isVisible() && !hiddenToo) return null;
        if (match.test(actor)) return actor;
        if (actor instanceof Group) {
            for (b_2 child : ((Group) actor).getChildren()) {
                b_2 found = find(child, match, hiddenToo);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the visible labels on a stage. */
    public static List<String> labels(Stage stage) {
        List<String> texts = new ArrayList<>();
        collect(stage.getRoot(), texts);
        return texts;
    }

    private static void collect(b_2 actor, List<String> texts) {
        if (!actor.isVisible()) return;
        if (actor instanceof Label) texts.add(((Label) actor).getText());
        if (actor instanceof Group) for (b_2 child : ((Group) actor).getChildren()) collect(child, texts);
    }

    /** Taps the view where the actor's centre shows on screen, then lets a few frames run. */
    public void tap(b_2 actor) {
        touch(MotionEvent.ACTION_DOWN, actor, 0.5f);
        touch(MotionEvent.ACTION_UP, actor, 0.5f);
        run(0.1f);
    }

    /** Touches the view at a point across the actor (0 its left edge, 1 its right), halfway up. */
    public void touch(int action, b_2 actor, float across) {
        Stage stage = actor.getStage();
        a_2 camera = stage.k();
        float x = actor.stageX() + actor.k() * across, y = actor.stageY() + actor.l() / 2;
        float screenX = (x - (camera.a.a - camera.j / 2)) * Gdx.graphics.getWidth() / camera.j;
        float screenY = Gdx.graphics.getHeight() - (y - (camera.a.b - camera.k / 2)) * Gdx.graphics.getHeight() / camera.k;
        touch(action, screenX, screenY);
    }

    public void touch(int action, float screenX, float screenY) {
        View view = activity.findViewById(android.R.id.content);
        view = ((android.view.ViewGroup) view).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, screenX, screenY, 0));
    }

    /** A field's value, read as the screens hold it: the game keeps its state in private fields. */
    public static Object field(Object target, String name) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError(name);
    }
}
