/*
 * Dagger factory that builds a CorruptUploadRepairer from providers of a Context, a UserManager
 * and an UploadDao. get() resolves all three providers at call time and passes the results to
 * newInstance, so each call constructs a new repairer from whatever instances the providers hand
 * back then.
 */
package com.prirelor.core.uploader;

import android.content.Context;

import com.prirelor.core.db.UploadDao;
import com.prirelor.core.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorruptUploadRepairer_Factory implements Factory<CorruptUploadRepairer> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UploadDao> uploadDaoProvider;

  public CorruptUploadRepairer_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<UploadDao> uploadDaoProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.uploadDaoProvider = uploadDaoProvider;
  }

  @Override
  public CorruptUploadRepairer get() {
    return newInstance(contextProvider.get(), userManagerProvider.get(), uploadDaoProvider.get());
  }

  public static CorruptUploadRepairer_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<UploadDao> uploadDaoProvider) {
    return new CorruptUploadRepairer_Factory(contextProvider, userManagerProvider, uploadDaoProvider);
  }

  /**
   * Constructs directly from ready values; get() routes through here so the constructor call lives
   * in one place.
   */
  public static CorruptUploadRepairer newInstance(Context context, UserManager userManager,
      UploadDao uploadDao) {
    return new CorruptUploadRepairer(context, userManager, uploadDao);
  }
}
