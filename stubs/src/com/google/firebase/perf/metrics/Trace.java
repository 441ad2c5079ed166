// Stand-in for firebase-perf (metrics.Trace), which no registry serves. Nothing is recorded.
package com.google.firebase.perf.metrics;

import androidx.annotation.NonNull;

public class Trace {

  public Trace(@NonNull String name) {
  }

  public void start() {
  }

  /**
   * Firebase's own stop ends the timing begun by start and sends the trace to Performance
   * Monitoring, while this stub's start and stop do nothing.
   */
  public void stop() {
  }
}
