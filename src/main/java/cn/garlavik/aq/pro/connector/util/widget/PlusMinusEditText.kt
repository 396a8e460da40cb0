/*
 * A numeric input row: an inflated layout supplies a text field between decrease and increase
 * buttons, and this container wires their listeners. Reading number parses the text with
 * ArrayUtil.parseInt and clamps it to minValue..maxValue, while setting it only writes text.
 * Button clicks move the value by step only when the result stays in range, then report it through
 * onNumberChanged. Enabling the container enables all three children.
 */
package cn.garlavik.aq.pro.connector.util.widget

import util.ArrayUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import cn.garlavik.app.pro.connector.R

// 主要功能：自定义EditText
class PlusMinusEditText : LinearLayout, View.OnClickListener {

    companion object {
        const val zero = 0
    }

    private val editText: EditText
    private val decreaseButton: ImageButton
    private val increaseButton: ImageButton

    // 当前的数值
    var number: Int
        get() {
            // Only the returned value is clamped and the text is left as typed; with minValue 1,
            // the text "0" reads as 1.
            val num = ArrayUtil.parseInt(editText.text.toString())
            return if (num < minValue) {
                minValue
            } else if (num > maxValue) {
                maxValue
            } else {
                num
            }
        }
        set(number) {
            // Writing does not clamp, so any integer can be shown until the next read.
            this.editText.setText(number.toString())
        }

    // 最小值，可以手动设置
    var minValue = 1

    // 最大值，可以手动设置
    var maxValue = Int.MAX_VALUE - 1

    var step: Int = 1

    /**
     * In this class it is invoked only from onClick, not when the text is typed.
     */
    var onNumberChanged: (value: Int) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.plus_minus_edit_text, this)
        decreaseButton = findViewById<View>(R.id.decrease) as ImageButton
        decreaseButton.setOnClickListener(this)

        increaseButton = findViewById<View>(R.id.increase) as ImageButton
        increaseButton.setOnClickListener(this)

        editText = findViewById<View>(R.id.edit_text) as EditText
        editText.setOnEditorActionListener(DoneActionListener(this, context))
        editText.addTextChangedListener(NumberTextWatcher(this))

        // Runs after the listeners are attached, so they are already in place when the first text
        // is written.
        number = minValue
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.decrease) {
            // The range check comes before the change: with number 1, step 1 and minValue 1, 0 is
            // below the minimum, so nothing changes and no callback fires.
            if (number - step >= minValue) {
                number -= step
                onNumberChanged(number)
            }
        } else if (id == R.id.increase) {
            if (number + step <= maxValue) {
                number += step
                onNumberChanged(number)
            }
        }
    }

    override fun setEnabled(b: Boolean) {
        super.setEnabled(b)
        this.decreaseButton.isEnabled = b
        this.increaseButton.isEnabled = b
        this.editText.isEnabled = b
    }

}
