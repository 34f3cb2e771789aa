package com.melrilin.punch.app.market;

/**
 * Package confirmation
 */

public interface PackageFilter {
  /**
   * Add package to filter
   *
   * @param packageName
   */
  void addPackage(String packageName);

  /**
   * Judge if package in package filter
   *
   * @param packageName
   */
  boolean containsPackage(String packageName);
}
