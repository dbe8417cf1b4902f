/*
 * Compound view that inflates view_key_value into itself and fills its key and value text views
 * from the keyText and valueText XML attributes, which readAttr reads. The keyText and valueText
 * properties read and write those inner views directly, so the view keeps no separate copy of
 * either text.
 */
package com.project.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.project.R

class KeyValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        initView(context, attrs)
    }

    /**
     * Attributes are read before inflation, but the texts are applied only after both views are
     * found; using keyText or valueText before this runs throws, because the lateinit views are
     * still unset.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        val model = readAttr(context, attrs)
        LayoutInflater.from(context).inflate(R.layout.view_key_value, this, true)
        textViewKey = findViewById(R.id.tvKeyText)
        textViewValue = findViewById(R.id.tvValueText)
        // These setters write to the lateinit text views, so they must run after both are
        // assigned. Without attributes the texts are empty rather than "null".
        keyText = model.keyText.orEmpty()
        valueText = model.valueText.orEmpty()
    }

    var valueText: String
        get() = textViewValue.text.toString()
        set(valueText) {
            textViewValue.text = valueText
        }

    var keyText: String
        get() = textViewKey.text.toString()
        set(keyText) {
            textViewKey.text = keyText
        }

    private lateinit var textViewKey: AppCompatTextView
    private lateinit var textViewValue: AppCompatTextView
}
