/*
 * Runs while the splash screen shows. It loads recipes into appData off the main thread, waits
 * five seconds, then finishes the splash and opens Categorylist.
 */
package com.soltanex.recipes;

import android.content.Context;
import android.content.Intent;

class SplashThread extends Thread {
    final SplashScreenActivity splashScreen;
    final Context context;

    SplashThread(SplashScreenActivity splashScreen, Context context) {
        this.splashScreen = splashScreen;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            this.splashScreen.appData.loadRecipes(this.splashScreen.context);
            synchronized (this) {
                // wait must be called while holding this object's monitor, hence the synchronized
                // block. An interrupt ends the wait early, and the code still goes on to
                // Categorylist.
                wait(5000);
            }
        } catch (InterruptedException e) {
        }
        // Any exception from loadRecipes other than InterruptedException escapes run, and the
        // thread dies before reaching this navigation.
        this.splashScreen.finish();
        Intent i = new Intent();
        i.setClass(this.context, Categorylist.class);
        this.splashScreen.startActivity(i);
    }
}
