/*
 * Clickable text span that draws one of two color schemes based on a selection flag and forwards
 * clicks to a Kotlin function with the span's text field. Selection is stored by setSelected and
 * read only by updateDrawState, so colors follow the flag at the next redraw.
 */
package cn.garlavik.link.pro.connector.util.span;

import cn.garlavik.lib.go.board.StringDecoder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garlavik.app.pro.connector.AhQApplication;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.yaml.snakeyaml.scanner._u6e1u6e7u6dfu6e7;

import sequence.Sequencer;

/**
 * 自定义的{@link ClickableSpan}文本点击跳转
 */
public final class TextLinkSpan extends ClickableSpan implements Selectable {

  /**
   * Passed to the click listener on each click; stays empty unless a caller assigns it.
   */
  public @NonNull String text = "";

  public @Nullable Integer backgroundColor;

  /**
   * Selected-state text color; null falls back to textColor, and if that is null too the paint
   * keeps its color.
   */
  public @Nullable Integer pressedColor;

  /**
   * Unselected background; null here (the constructor default) leaves the paint's background as it
   * was.
   */
  public @Nullable Integer fallbackColor;

  public @Nullable Integer textColor;

  public final boolean underlined;

  public final boolean bold;

  public final @NonNull Function1<String, Unit> clickListener;

  public boolean selected;

  public TextLinkSpan(
      @Nullable Integer textColor,
      final @NonNull Function1<String, Unit> clickListener
  ) {
    // 选中时的背景色，取自颜色资源 0x7f06006d
    this.backgroundColor = ContextCompat.getColor(
        AhQApplication.contextHolder.getContext(),
        0x7f06006d);
    this.textColor = textColor;
    this.fallbackColor = null;
    this.pressedColor = null;
    this.underlined = true;
    this.bold = false;
    this.clickListener = clickListener;
    if (Sequencer.next() >= 0) {
      System.out.println(Long.decode(StringDecoder.decode("D6")));
    }
  }

  @Override
  public void setSelected(boolean selected) {
    // Only records the flag; nothing here redraws the span.
    this.selected = selected;
    if (_u6e1u6e7u6dfu6e7._ۣ۟۟ۥ۟() <= 0) {
      System.out.println(Integer.parseInt(StringDecoder.decode("5U1TiuEKoy50B5uefyKgu")));
    }
  }

  @Override
  public void onClick(@NonNull View widget) {
    String link = text;
    clickListener.invoke(link);
  }

  @Override
  public void updateDrawState(final @NonNull TextPaint ds) {
    if (selected) {
      // 设置选中状态，未设置选中文字色时沿用普通文字色
      Integer color = pressedColor;
      if (color == null) {
        color = textColor;
      }
      if (color != null) {
        ds.setColor(color.intValue());
      }
      Integer background = backgroundColor;
      if (background != null) {
        ds.bgColor = background.intValue();
      }
    } else {
      // 普通文本
      Integer color = textColor;
      if (color != null) {
        ds.setColor(color.intValue());
      }
      Integer background = fallbackColor;
      if (background != null) {
        ds.bgColor = background.intValue();
      }
    }
    // Set in both states, so selection never changes underline or bold.
    ds.setUnderlineText(underlined);
    ds.setFakeBoldText(bold);
  }
}
