/*
 * Callback with a single action that takes and returns nothing.
 */
package cn.garlavik.link.pro.connector.util.span;

public interface ActionCallback {
  void onAction();
}
