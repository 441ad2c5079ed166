/*
 * Builds MediaStimHtmlGenerator objects with its no-argument constructor; create() returns one
 * shared factory, while get() and newInstance() construct a fresh generator on every call.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import dagger.internal.Factory;

public final class MediaStimHtmlGenerator_Factory implements Factory<MediaStimHtmlGenerator> {
  @Override
  public MediaStimHtmlGenerator get() {
    return newInstance();
  }

  public static MediaStimHtmlGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaStimHtmlGenerator newInstance() {
    return new MediaStimHtmlGenerator();
  }

  private static final class InstanceHolder {
    private static final MediaStimHtmlGenerator_Factory INSTANCE = new MediaStimHtmlGenerator_Factory();
  }
}
