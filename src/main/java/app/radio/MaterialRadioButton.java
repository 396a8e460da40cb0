/*
 * Radio button whose button tint comes from one of two sources: a styled color attribute, or a
 * state-based tint built from theme colors when the flag is on and no tint exists. The constructor
 * wraps the context in a theme overlay and reads attribute index 0 (tint) and index 1 (flag).
 * onAttachedToWindow applies the theme tint late, once the view is attached.
 * getMaterialThemeColorsTintList builds that list once and caches it in materialThemeColors, which
 * setUseMaterialThemeColors reuses.
 */
package app.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.internal.ThemeEnforcement;
import com.umeng.cconfig.R;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialResources;


public final class MaterialRadioButton
  extends AppCompatRadioButton
{
  /**
   * Stays null until first requested, then reused, so later changes to the context's theme colors
   * are not picked up.
   */
  public ColorStateList materialThemeColors;
  public boolean useMaterialThemeColors;
  /**
   * Each row pairs by index with a color in getMaterialThemeColorsTintList; a positive id requires
   * the state and a negative id requires its absence, and the first matching row wins, so row
   * order matters.
   */
  public static final int[][] stateList = {
    { 16842910, 16842912 }, { 16842910, -16842912 }, { -16842910, 16842912 }, { -16842910, -16842912 } };

  public MaterialRadioButton(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(MaterialThemeOverlay.wrap(paramContext,paramAttributeSet,R.attr.radioButtonStyle,cn.garlavik.aq.pro.connector.R.style.Widget_MaterialComponents_CompoundButton_RadioButton),paramAttributeSet);
    // Reads from the overlay-wrapped context returned by getContext(), not the raw one passed in,
    // so overlay theme values apply.
    paramContext = getContext();
    TypedArray localTypedArray = ThemeEnforcement.obtainStyledAttributes(paramContext, paramAttributeSet, R.styleable.MaterialRadioButton,R.attr.radioButtonStyle, cn.garlavik.aq.pro.connector.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
    // The tint is only set when index 0 has a value; otherwise any tint already set by the parent
    // constructor is left alone.
    if (localTypedArray.hasValue(0)) {
      setButtonTintList(MaterialResources.getColorStateList(paramContext, localTypedArray, 0));
    }
    this.useMaterialThemeColors = localTypedArray.getBoolean(1,false);
    localTypedArray.recycle();
  }
  
  @Override
  public final void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    // An explicit tint from XML or code wins, because the theme tint is applied only when none is
    // set yet.
    if ((this.useMaterialThemeColors) && (getButtonTintList() == null)) {
      setUseMaterialThemeColors(true);
    }
  }
  
  private ColorStateList getMaterialThemeColorsTintList()
  {
    if (this.materialThemeColors == null)
    {
      int i = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int k = MaterialColors.getColor(this, cn.garlavik.aq.pro.connector.R.attr.colorOnSurface);
      int j = MaterialColors.getColor(this, cn.garlavik.aq.pro.connector.R.attr.colorSurface);
      // The first entry is the activated color over surface at full alpha; the other three layer
      // the on-surface color over surface at 0.54 or 0.38.
      ColorStateList colorStateList = new ColorStateList(stateList, new int[] {
        MaterialColors.layer(j, i, 1.0F), MaterialColors.layer(j, k, 0.54F), MaterialColors.layer(j, k, 0.38F), MaterialColors.layer(j, k, 0.38F) });
      
      this.materialThemeColors = colorStateList;
    }
    return this.materialThemeColors;
  }
  
  /**
   * Passing false sets the tint to null; it does not restore a tint that was set earlier.
   */
  public void setUseMaterialThemeColors(boolean paramBoolean)
  {
    this.useMaterialThemeColors = paramBoolean;
    ColorStateList localColorStateList;
    if (paramBoolean) {
      localColorStateList = getMaterialThemeColorsTintList();
    } else {
      localColorStateList = null;
    }
    setButtonTintList(localColorStateList);
  }
}
