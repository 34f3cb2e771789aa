package com.melrilin.punch.app.market;

/**
 * Presenter基类
 *
 */
public interface Presenter<T extends BaseView> {

  /*
   * 绑定视图
   */
  void attachView(T view);

  /*
   * 解绑视图
   */
  void detachView();

}
