/*
 * Categories of junk, each carrying an integer code equal to its declaration order, from 0 for app
 * cache to 6 for RAM junk.
 */
package com.melrilin.punch.app.market;

public enum JunkType {
  APP_CACHE(0),           // 应用缓存文件
  APP_RESIDUAL(1),        // 卸载的应用残留文件
  AD_CACHE(2),            // 广告缓存文件夹
  OBSOLETE_APK(3),        // apk安装包
  GALLERY_THUMB(4),       // 相册垃圾
  TMP_LOG(5),
  RAM_JUNK(6);

  public int intValue;

  JunkType(int intValue) {
    this.intValue = intValue;
  }

  public int getValue() {
    return this.intValue;
  }
}
