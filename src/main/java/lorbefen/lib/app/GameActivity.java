/*
 * Hosts a BaseGame in an Android activity and attaches an ad controller and an exit dialog to it.
 * onCreate asks the subclass for the game and calls a with it and getConfig(). It then builds the
 * banner container and ScreenAdController, and finally the exit dialog. Each lifecycle callback
 * forwards to the ad controller before calling the superclass, and the back key opens the dialog
 * instead of leaving.
 */
package lorbefen.lib.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import lorbefen.lib.ads.common.AdManager;
import lorbefen.lib.ads.manager.DefaultAdInfoProvider;
import lorbefen.lib.ads.manager.ScreenAdController;
import lorbefen.lib.game.BaseGame;
import lorbefen.lib.widget.PlatformBridge;

public abstract class GameActivity extends AndroidApplication {
    private static final String TAG = GameActivity.class.getSimpleName();

    /**
     * One static configuration shared by every instance of every subclass; getConfig returns it
     * unless a subclass overrides that method.
     */
    private static final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

    static {
        config.h = false;
        config.j = false;
    }

    protected BaseGame game;

    protected ScreenAdController adController;
    protected AlertDialog exitDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The game is kept in a field because the exit dialog's Quit handler calls onReady on it
        // later.
        game = createGame();
        a(game, getConfig());

        // adController is created here. The lifecycle methods below use it without a null check, so
        // setupAds must stay in onCreate.
        setupAds();
        buildExitDialog();
    }

    private void setupAds() {
        // add a new linear layout at the bottom for banner
        FrameLayout view = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        LinearLayout bannerContainer = new LinearLayout(this);
        // Full width, content height and bottom gravity place the container over the lower edge of
        // the existing content view.
        view.addView(bannerContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // requestAdInfo runs only when initialize returns true; the controller below is created
        // either way.
        if (AdManager.initialize(DefaultAdInfoProvider.class, PlatformBridge.class)) {
            AdManager.getInstance().requestAdInfo();
        }
        // pass the banner LinearLayout container
        adController = new ScreenAdController(this, getAdScreenName());
        adController.setBannerContainer(bannerContainer);
        adController.initAds();
    }

    protected void buildExitDialog() {
        exitDialog = new AlertDialog.Builder(this)
                .setTitle("Thank you!")
                .setMessage("Hope you have fun with us!")
                .setPositiveButton("Quit game", new DialogInterface.OnClickListener() {
                    // Calls the superclass back handling directly, since this class's own
                    // onBackPressed would only reopen this dialog.
                    public void onClick(DialogInterface dialog, int which) {
                        // Back to home screen
                        GameActivity.super.onBackPressed();
                        // onReady does nothing in BaseGame unless the game subclass overrides it.
                        game.onReady();
                    }
                })
                .setNegativeButton("Continue", null)
                .create();
    }

    protected AndroidApplicationConfiguration getConfig() {
        return config;
    }
    
    @Override
    protected void onStart() {
        adController.showInterstitialOnStart();
        super.onStart();
    }

    @Override
    protected void onResume() {
        adController.resumeBanner();
        super.onResume();
    }

    @Override
    protected void onPause() {
        adController.pauseBanner();
        super.onPause();
    }

    @Override
    protected void onStop() {
        adController.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        adController.onDestroy();
        super.onDestroy();
    }

    /**
     * The activity is left only through the dialog's Quit button; Continue just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        // show exit dialog then back to home
        exitDialog.show();
    }

    protected abstract BaseGame createGame();

    protected abstract String getAdScreenName();
}
