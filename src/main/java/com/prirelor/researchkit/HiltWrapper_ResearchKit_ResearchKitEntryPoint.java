package com.prirelor.researchkit;

/**
 * Entry point for hilt.
 */
public interface HiltWrapper_ResearchKit_ResearchKitEntryPoint
    extends ResearchKit.ResearchKitEntryPoint {}
