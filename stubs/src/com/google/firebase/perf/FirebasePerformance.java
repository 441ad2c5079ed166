// Stand-in for firebase-perf (FirebasePerformance), which no registry serves.
package com.google.firebase.perf;

import androidx.annotation.NonNull;
import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

  private static final FirebasePerformance INSTANCE = new FirebasePerformance();

  private FirebasePerformance() {
  }

  @NonNull
  public static FirebasePerformance getInstance() {
    // Works without an initialized FirebaseApp, unlike firebase-perf, which throws then.
    return INSTANCE;
  }

  @NonNull
  public Trace newTrace(@NonNull String traceName) {
    return new Trace(traceName);
  }
}
