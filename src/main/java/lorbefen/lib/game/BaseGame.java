/*
 * Starts a game and exposes its shared services through static getters, so any code can reach them
 * without holding the game. The constructor stores the listener and name. a builds the config,
 * viewport and sprite batch at once, shows the subclass's splash screen if there is one, and posts
 * the rest of the loading. That posted step calls the subclass factories, marks the game created,
 * holds the splash for a minimum time and then calls onGameLoaded and the listener's onLoaded. e
 * disposes what that loading created.
 */
package lorbefen.lib.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import lorbefen.lib.dialog.DialogManager;
import lorbefen.lib.font.FontCache;
import lorbefen.lib.core.screen.ScreenManager;
import lorbefen.lib.core.stage.StageManager;
import lorbefen.lib.widget.DebugLog;

public abstract class BaseGame extends Game {
	private static final String TAG = BaseGame.class.getSimpleName();

	/**
	 * Apart from callback and gameName, which the constructor sets, each of these stays null until
	 * a or its posted loading step assigns it; constructing a second game overwrites them all.
	 */
	private static GameListener callback; // externally use
	private static ViewportScaler viewport;
	private static SpriteBatch spriteBatch;
	private static FontCache fontManager;
	private static ResourceManager assets;
	private static DataStore gameData;
	private static AudioSettings settings;
	private static GdxConfig gdxConfig;
	private static StageManager stageManager;
	private static ScreenManager screenManager;
	private static DialogManager dialogManager;
	private static String gameName;
	
	public static GameListener getCallback() {
        return callback;
    }

    public static String getGameName() {
		return gameName;
	}

	public static SpriteBatch getSpriteBatch() {
		return spriteBatch;
	}

	public static ViewportScaler getViewport() {
		return viewport;
	}

	public static FontCache getFontManager() {
		return fontManager;
	}

	public static ResourceManager getAssets() {
		return assets;
	}

	public static DataStore getGameData() {
		return gameData;
	}

	public static AudioSettings getSettings() {
		return settings;
	}

	public static GdxConfig getGdxConfig() {
		return gdxConfig;
	}

	public static StageManager getStageManager() {
		return stageManager;
	}

	public static ScreenManager getScreenManager() {
		return screenManager;
	}

	public static DialogManager getDialogManager() {
		return dialogManager;
	}

	private Screen splashScreen;
    /**
     * Minimum time, in milliseconds from the start of a, that the splash screen stays up.
     */
    private final long minDelayMillis = 1500;

	public BaseGame(GameListener listener, String gameName) {
		BaseGame.callback = listener;
		BaseGame.gameName = gameName;
	}

	/**
	 * Becomes true after loadExtras returns but before the minimum splash wait, so a true result
	 * does not mean onGameLoaded has run.
	 */
	public boolean isCreated() {
		return created;
	}

	/**
	 * 1500 by 1000, a 3:2 target that ViewportScaler widens or heightens to fit the screen.
	 */
	public static int getWorldWidth() {
		return 500 * 3;
	}

	public static int getWorldHeight() {
		return 500 * 2;
	}

	private boolean created = false;

	@Override
	public final void a() {
		gdxConfig = new GdxConfig();
		gdxConfig.debugLogging = BuildFlags.debugBuild;

        DebugLog.logError(TAG, "LibGdxGame.create() UKViewportSetting");
		viewport = new ViewportScaler(getWorldWidth(), getWorldHeight(), getBox2dWidth(), getBox2dHeight());

		DebugLog.logError(TAG, "LibGdxGame.create() SpriteBatch");
		spriteBatch = new SpriteBatch();

		// Runs after the viewport and sprite batch exist, so the splash screen may use getViewport
		// and getSpriteBatch.
		splashScreen = createSplashScreen();

        final long startMillis = System.currentTimeMillis();

		if (splashScreen != null) {
			setScreen(splashScreen);
		}

		// The thread only posts a runnable; Gdx.app.postRunnable queues it for libGDX's render
		// thread, so all creation below happens there.
		new Thread(new Runnable() {
			@Override
			public void run() {
                // load objects, resources, etc
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        DebugLog.logError(TAG, "LibGdxGame.create() fontManager");
                        // The order is fixed, so each factory may use the getters of those before
                        // it. createAssets runs before createSettings, so nothing in it may call
                        // ResourceManager.playSound, which reads getSettings.
                        fontManager = createFontManager();

                        DebugLog.logError(TAG, "LibGdxGame.create() gameAsset");
                        assets = createAssets();

                        DebugLog.logError(TAG, "LibGdxGame.create() gameData");
                        gameData = createGameData();

                        DebugLog.logError(TAG, "LibGdxGame.create() gameSetting");
                        settings = createSettings();

                        DebugLog.logError(TAG, "LibGdxGame.create() stageManager");
                        stageManager = createStageManager();

                        DebugLog.logError(TAG, "LibGdxGame.create() dialogManager");
                        dialogManager = createDialogManager();

                        DebugLog.logError(TAG, "LibGdxGame.create() screenManager");
                        screenManager = createScreenManager();

                        DebugLog.logError(TAG, "LibGdxGame.create() extras");
                        loadExtras();

                        created = true;

                        // Example: if loading finished 400 ms after startMillis, the loop sleeps
                        // in 10 ms steps for about 1100 ms more; without a splash screen there is
                        // no wait.
                        if(splashScreen != null) {
                            // ensure the splash screen showing at least min milliseconds
                            while(System.currentTimeMillis() - startMillis < minDelayMillis) {
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        onGameLoaded();
                        callback.onLoaded();
                    }
                });
			}
		}).start();
	}
	
	/**
	 * Empty hook; GameActivity calls it from the exit dialog's Quit button.
	 */
	public void onReady() {}

    /**
     * Disposes through the static getters, so it relies on the posted loading having finished;
     * until then those managers are null.
     */
    @Override
    public void e() {
        super.e();
        // clear all things loaded in memory
        getScreenManager().disposeScreens();
        getStageManager().disposeStages();
        getAssets().disposeAll();
        getFontManager().dispose();
        spriteBatch.c();
    }
	
	protected abstract float getBox2dWidth();
	protected abstract float getBox2dHeight();
	protected abstract Screen createSplashScreen();
	protected abstract FontCache createFontManager();
	protected abstract ResourceManager createAssets();
	protected abstract DataStore createGameData();
	protected abstract AudioSettings createSettings();
	protected abstract StageManager createStageManager();
	protected abstract ScreenManager createScreenManager();
	protected abstract DialogManager createDialogManager();
	protected abstract void loadExtras();
    protected abstract void onGameLoaded();
}
