package com.prirelor.ui_components.utils.validation;

/**
 * Defines a simple contract for an object that can report whether it is valid
 */
public interface Validator {
  /**
   * Returns true when the object's current state passes its check.
   */
  boolean isValid();
}
