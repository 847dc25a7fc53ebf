/*
 * Robolectric tests of the ad layer through a full game launch. Each test either serves a config
 * from a local HttpServer or writes one straight to the cache file, launches the activity through
 * Play, and then checks AdManager, the banner view and the interstitial objects. Private fields
 * are read through Play.field, so renaming adController, interstitialAds, interstitialAd or
 * startAppAd breaks these tests. stopServer shuts down any server after each test.
 */
package com.lorbefen.supertroll.volleyball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import lorbefen.lib.ads.common.AdManager;
import lorbefen.lib.ads.manager.ScreenAdController;
import lorbefen.lib.ads.manager.interstitial.InterstitialAdBase;
import lorbefen.lib.app.GameActivity;
import lorbefen.lib.game.BaseGame;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class AdsTest {
    /**
     * %1$s sets both the banner network and the preferred onStart network, and %2$d sets
     * distanceSeconds. For example, format(CONFIG, "google", 4) gives screen "main" a bottom
     * google banner, a 4-second distance and google as the preferred network. The three
     * interstitial networks are always google, startapp and chartboost, in that order.
     */
    private static final String CONFIG = "{\"screens\":[{\"name\":\"main\","
            + "\"banner\":{\"position\":\"bottom\",\"network\":{\"name\":\"%1$s\",\"id1\":\"a\",\"id2\":\"b\"}},"
            + "\"interstitial\":{\"distanceSeconds\":%2$d,\"types\":{\"onStart\":{\"loadAndShowIfNotReady\":true,"
            + "\"useOnlyPreferNetwork\":true,\"preferNetwork\":\"%1$s\"}},\"networks\":["
            + "{\"name\":\"google\",\"id1\":\"a\",\"id2\":\"b\"},{\"name\":\"startapp\",\"id1\":\"a\",\"id2\":\"b\"},"
            + "{\"name\":\"chartboost\",\"id1\":\"a\",\"id2\":\"b\"}]}}]}";

    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    private static File cache() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(),
                "UKADINFOMANAGER/android." + RuntimeEnvironment.getApplication().getPackageName() + ".json");
    }

    /** A config server on this machine that answers every request with the body given. */
    private AtomicInteger serve(String body) throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port; tests read it back with
        // server.getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path under /adinfo/ gets status 200 and the same body. Each request increments the
        // returned counter, so tests can count downloads.
        server.createContext("/adinfo/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length passed is the UTF-8 byte count, which can differ from the string length.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return requests;
    }

    private static Play launchFrom(int port) {
        // Overwrites the first entry of AdManager.DOWNLOAD_URLS with the local server's address
        // before launching.
        AdManager.DOWNLOAD_URLS[0] = "http://127.0.0.1:" + port + "/adinfo/";
        return Play.launchKeepingUrls();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times, 20 ms apart, which is about 4 seconds. It returns quietly on
        // timeout, leaving the asserts that follow to report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) Thread.sleep(20);
    }

    @Test
    public void defaultInfoIsCachedAndADownloadedConfigReplacesIt() throws Exception {
        String downloaded = String.format(CONFIG, "startapp", 30);
        AtomicInteger requests = serve(downloaded);
        Play play = launchFrom(server.getAddress().getPort());
        // Waits until the cache holds the downloaded startapp banner entry in place of the default
        // info.
        waitFor(() -> cache().exists() && read(cache()).contains("startapp\",\"id1\":\"a\""));
        assertEquals(1, requests.get());
        assertTrue(read(cache()).contains("\"preferNetwork\":\"startapp\""));
        assertEquals("startapp", AdManager.getInstance().getScreen("main").getBanner().getNetwork().getName().name());

        // A second request in the same run must not reach the server; the count is still 1 after
        // 200 ms.
        AdManager.getInstance().requestAdInfo();
        Thread.sleep(200);
        assertEquals(1, requests.get());
        play.run(0.1f);
    }

    @Test
    public void anUnusableAnswerKeepsTheCachedInfo() throws Exception {
        // The cached default, whose preferred network is google, must survive an answer that is
        // not JSON, both on disk and in AdManager.
        AtomicInteger requests = serve("not json");
        launchFrom(server.getAddress().getPort());
        // Waits for the request itself, then 200 ms more so the bad answer has been handled before
        // checking.
        waitFor(() -> requests.get() > 0);
        Thread.sleep(200);
        assertTrue(read(cache()).contains("\"preferNetwork\":\"google\""));
        assertEquals("google", AdManager.getInstance().getScreen("main").getBanner().getNetwork().getName().name());
    }

    /**
     * Returns an empty string when the file is missing or unreadable, so contains checks fail
     * instead of throwing.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Depth-first search that checks a view before its children and returns the first view of the
     * type, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static InterstitialAdBase interstitial(Play play, String network) {
        // Reaches the activity's controller by reflection; the loop below returns the ad whose
        // network name matches, or null.
        ScreenAdController controller = (ScreenAdController) Play.field(play.activity, "adController");
        @SuppressWarnings("unchecked")
        List<InterstitialAdBase> ads = (List<InterstitialAdBase>) Play.field(controller, "interstitialAds");
        for (InterstitialAdBase ad : ads) if (ad.getInfo().getName().name().equals(network)) return ad;
        return null;
    }

    @Test
    public void bannerSitsAtTheBottomAndFollowsTheActivity() {
        Play play = Play.launch();
        // Searches the whole window for the banner; pausing the activity controller must also
        // pause it.
        AdView banner = find(play.activity.getWindow().getDecorView(), AdView.class);
        assertNotNull(banner);
        assertFalse(banner.isPaused());
        play.controller.pause();
        assertTrue(banner.isPaused());
    }

    @Test
    public void startShowsAnInterstitialThenOnlyOnceTheIntervalHasPassed() throws Exception {
        cache().getParentFile().mkdirs();
        // The cache file is written before launch, with a 4-second distance and google preferred.
        Files.write(cache().toPath(), String.format(CONFIG, "google", 4).getBytes(StandardCharsets.UTF_8));
        Play play = Play.launch();
        InterstitialAd google = (InterstitialAd) Play.field(interstitial(play, "google"), "interstitialAd");
        // The onStart interstitial shown during launch counts as the first show.
        assertEquals(1, google.getShowCount());

        play.controller.pause().stop();
        play.controller.start().resume();
        // Roughly one second after the first show is still inside the 4-second distance, so the
        // count stays at 1.
        play.run(1);
        assertEquals(1, google.getShowCount());

        play.controller.pause().stop();
        // 4.1 seconds is just past the 4-second distance, so the next start shows again.
        Thread.sleep(4100);
        play.controller.start().resume();
        play.run(1);
        assertEquals(2, google.getShowCount());
    }

    @Test
    public void startShowsALaterNetworksLoadedAdWhileTheFirstReloads() throws Exception {
        cache().getParentFile().mkdirs();
        // Replacing both occurrences of "true" turns off loadAndShowIfNotReady and
        // useOnlyPreferNetwork, and the distance is 0.
        Files.write(cache().toPath(), String.format(CONFIG, "google", 0).replace("true", "false")
                .getBytes(StandardCharsets.UTF_8));
        Play play = Play.launch();
        InterstitialAd google = (InterstitialAd) Play.field(interstitial(play, "google"), "interstitialAd");
        StartAppAd startApp = (StartAppAd) Play.field(interstitial(play, "startapp"), "startAppAd");
        // The first restart shows google's ad. At the second, google's ad is not shown again, and
        // startapp's ad is shown instead.
        play.controller.pause().stop().start();
        assertEquals(1, google.getShowCount());
        play.controller.stop().start();
        assertEquals(1, google.getShowCount());
        assertEquals(1, startApp.getShowCount());
    }

    @Test
    public void eachNetworkShowsThroughItsStandIn() throws Exception {
        cache().getParentFile().mkdirs();
        Files.write(cache().toPath(), String.format(CONFIG, "startapp", 30).getBytes(StandardCharsets.UTF_8));
        Play play = Play.launch();
        assertNotNull(find(play.activity.getWindow().getDecorView(), Banner.class));
        StartAppAd startApp = (StartAppAd) Play.field(interstitial(play, "startapp"), "startAppAd");
        assertEquals(1, startApp.getShowCount());

        // Rewriting the cache between launches switches the preferred network to chartboost for
        // the next launch.
        Files.write(cache().toPath(), String.format(CONFIG, "chartboost", 30).getBytes(StandardCharsets.UTF_8));
        // Chartboost keeps a static counter, so the test compares against its value from before
        // the launch.
        int before = Chartboost.getShowCount();
        Play.launch();
        assertEquals(before + 1, Chartboost.getShowCount());
    }

    @Test
    public void backAsksBeforeQuitting() {
        Play play = Play.launch();
        // Back opens a confirmation dialog; the negative button must keep the activity running and
        // the music playing.
        play.activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        play.run(0.1f);
        assertFalse(play.activity.isFinishing());
        assertTrue(BaseGame.getAssets().getMusic(1).isPlaying());

        // The positive button finishes the activity. After destroy, the music has stopped and the
        // stage manager returns null for id 3.
        play.activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        play.run(0.1f);
        assertTrue(play.activity.isFinishing());
        play.controller.pause().stop().destroy();
        assertFalse(BaseGame.getAssets().getMusic(1).isPlaying());
        assertNull(BaseGame.getStageManager().get(3));
    }
}
