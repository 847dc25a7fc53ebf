/*
 * Android entry point for the game. onCreate sets AppContext before GameActivity starts.
 * createGame gives GameActivity a VolleyballApp with this activity as its listener, whose load,
 * shutdown and reset callbacks do nothing. getAdScreenName selects the "main" entry of the ad
 * config. share and rate both build store addresses from getPackageName(), so they always point at
 * the package that is actually installed.
 */
package com.lorbefen.supertroll.volleyball.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lorbefen.supertroll.volleyball.common.VolleyballApp;

import lorbefen.lib.android.AppContext;
import lorbefen.lib.app.GameActivity;
import lorbefen.lib.game.BaseGame;
import lorbefen.lib.game.GameListener;

/**
 * Starts the game; shares it and opens its store page for the main menu.
 */
public class MainActivity extends GameActivity implements GameListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ads read the context while GameActivity.onCreate sets them up.
        AppContext.context = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseGame createGame() {
        return new VolleyballApp(this);
    }

    @Override
    protected String getAdScreenName() {
        return "main";
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onShutdown() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The message carries the listing address, and createChooser makes the user pick the
        // sending app each time instead of using a default.
        send.putExtra(Intent.EXTRA_TEXT, "Play Volleyball: https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(send, "Share"));
    }

    @Override
    public void rate() {
        // The market scheme needs an installed app that handles it; if none does, startActivity
        // throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }
}
