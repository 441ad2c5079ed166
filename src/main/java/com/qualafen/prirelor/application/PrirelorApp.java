package com.qualafen.prirelor.application;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The Application class. Hilt's generated base {@link Hilt_PrirelorApp} extends {@link BaseApp} and builds the
 * singleton component before {@link BaseApp#onCreate()} runs the app-wide initialization.
 */
@HiltAndroidApp(BaseApp.class)
public class PrirelorApp extends Hilt_PrirelorApp {
}
