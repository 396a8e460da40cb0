/*
 * Builds a segmented row of radio buttons inside an inflated RadioGroup from two '#'-separated XML
 * attributes, one for captions and one for tags. Each button gets its position as its id and its
 * tag string as its tag, so selections can be read, set or reported by tag. The registered
 * listener receives the tag whenever a button becomes checked.
 */
package cn.garlavik.aq.pro.connector.util.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import cn.garlavik.aq.pro.connector.R

import resources.Styleables

/**
 * 分组选项组件
 */
class GroupButtonView : LinearLayout {

  // 以 # 分隔的选项标签
  private val tagDelimiter: String

  // 单选组
  private val group by lazy { findViewById<RadioGroup>(R.id.group_container) }

  private var listener: OnItemSelectedListener? = null

  val checkedRadioButtonTag: String
    get() {
      return group.findViewById<RadioButton>(group.checkedRadioButtonId).tag as String
    }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    val attributes = context.obtainStyledAttributes(attrs, Styleables.groupButtonView)
    val tagsString = attributes.getString(0) ?: "#"
    tagDelimiter = attributes.getString(1) ?: "#"
    attributes.recycle()

    inflate(context, R.layout.view_item_group_buttons, this)

    // 以 # 分隔的标题与标签，去掉末尾的空项
    val captions = Regex("#").split(tagsString).dropLastWhile { it.isEmpty() }.toTypedArray()
    // Attribute 1 is split into the per-button tags, and its item count decides how many buttons
    // are created. With the default "#", the split yields only empty items, which are dropped, so
    // no buttons are added.
    val capsTags = Regex("#").split(tagDelimiter).dropLastWhile { it.isEmpty() }.toTypedArray()

    for (index in capsTags.indices) {
      val radioButton = inflate(context, R.layout.view_item_group_radio_button, null) as RadioButton
      // With two or fewer buttons there is no middle, so every button after the first takes the
      // right shape. Otherwise the first is left, the last is right and the rest are middle, e.g.
      // "a#b#c" gives left, middle, right. The first button always starts checked.
      if (capsTags.size <= 2) {
        when (index) {
          0 -> {
            radioButton.setBackgroundResource(R.drawable.group_left_button)
            radioButton.isChecked = true
          }
          else -> {
            radioButton.setBackgroundResource(R.drawable.group_right_button)
          }
        }
      } else {
        when (index) {
          0 -> {
            radioButton.setBackgroundResource(R.drawable.group_left_button)
            radioButton.isChecked = true
          }
          capsTags.size - 1 -> {
            radioButton.setBackgroundResource(R.drawable.group_right_button)
          }
          else -> {
            radioButton.setBackgroundResource(R.drawable.group_middle_button)
          }
        }
      }
      radioButton.id = index
      radioButton.tag = capsTags[index]
      radioButton.text = captions[index]
      group.addView(radioButton)
    }
    group.setOnCheckedChangeListener { _, checkedId ->
      val button = findViewById<RadioButton>(checkedId)
      if (button.isChecked) listener?.onTagSelected(group, "${button.tag}")
    }
  }

  fun setOnCheckedChangeListener(listener: OnItemSelectedListener?) {
    this.listener = listener
  }

  fun checkByTag(tag: String?) {
    group.check(group.findViewWithTag<RadioButton>(tag).id)
  }

  interface OnItemSelectedListener {

    fun onTagSelected(button: RadioGroup, tag: String)

  }

}
