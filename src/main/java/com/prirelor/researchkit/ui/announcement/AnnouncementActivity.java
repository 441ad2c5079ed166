/*
 * Shows one announcement screen. Callers build the launch Intent with createIntent, and onCreate
 * reads those extras back to host an AnnouncementFragment built from them. When the fragment
 * reports closing through OnClose, the activity returns RESULT_OK and finishes. The EXTRA_ keys
 * are the only link between writer and reader, so both sides must use these constants.
 */
package com.prirelor.researchkit.ui.announcement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.prirelor.researchkit.R;

public class AnnouncementActivity extends AppCompatActivity implements AnnouncementFragment.OnClose {
  public static final String EXTRA_TITLE = "title";
  public static final String EXTRA_DESCRIPTION = "description";
  public static final String EXTRA_IMAGE_RESOURCE = "image_resource";
  public static final String EXTRA_REJECT = "reject";

  /**
   * Packs the four values under the EXTRA_ keys. onCreate reads them back with fallbacks of null,
   * 0 and false when an extra is absent.
   */
  public static Intent createIntent(Context context, String title, String description, @DrawableRes int imageResource,
      boolean reject) {
    Intent intent = new Intent(context, AnnouncementActivity.class);
    intent.putExtra(EXTRA_TITLE, title);
    intent.putExtra(EXTRA_DESCRIPTION, description);
    intent.putExtra(EXTRA_IMAGE_RESOURCE, imageResource);
    intent.putExtra(EXTRA_REJECT, reject);

    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_announcement);

    // The fragment is added only on first creation. After recreation the fragment manager restores
    // the existing fragment, and replacing it again would discard that restored instance.
    if (savedInstanceState == null) {
      Fragment fragment = AnnouncementFragment.getInstance(getIntent().getStringExtra(EXTRA_TITLE),
          getIntent().getStringExtra(EXTRA_DESCRIPTION), getIntent().getIntExtra(EXTRA_IMAGE_RESOURCE, 0),
          getIntent().getBooleanExtra(EXTRA_REJECT, false));
      getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }
  }

  @Override public void onAnnouncementClosed() {
    setResult(Activity.RESULT_OK);
    finish();
  }
}
