package com.prirelor.researchkit;

import dagger.Module;

/**
 * Dagger module to Inject Dependencies.
 */
@Module(includes = ResearchKitModule.class)
public final class HiltWrapper_ResearchKitModule {}
