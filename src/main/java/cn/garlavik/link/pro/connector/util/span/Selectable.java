package cn.garlavik.link.pro.connector.util.span;

/**
 * 可被选择的，选择状态变更时{@link TextLinkSpan}会触发样式的修改
 */
public interface Selectable {

  /**
   * 设置选中状态
   *
   * @param selected true表示选中，false表示未选中
   */
  void setSelected(boolean selected);
}
