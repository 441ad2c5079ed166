// Stand-in for firebase-perf (FirebasePerfUrlConnection), which no registry serves.
// Records nothing: the connection is handed back as it is.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {

  private FirebasePerfUrlConnection() {
  }

  /**
   * Firebase's own instrument wraps an HttpURLConnection or HttpsURLConnection so that its request
   * metrics are recorded, and hands back any other object unchanged.
   */
  public static Object instrument(Object connection) throws IOException {
    return connection;
  }
}
