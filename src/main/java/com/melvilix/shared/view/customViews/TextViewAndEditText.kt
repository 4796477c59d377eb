/*
 * Labelled input row that inflates view_edit_text and fills its title, hint and starting text from
 * the fieldTitle, fieldHint and fieldEditText attributes. Callers can attach a done-key action or
 * a touch action to the field, make it take signed numbers, set a transformation such as masking,
 * and read the current text with getText.
 */
package com.melvilix.shared.view.customViews

import android.content.Context
import android.text.InputType
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvilix.R
import unnamed.ViewClickBinder

class TextViewAndEditText : ConstraintLayout {


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        View.inflate(context, R.layout.view_edit_text, this)
        // When attrs is null (built in code), the attribute reads give null and the title and
        // field start empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewAndEditText)
        try {

            findViewById<AppCompatTextView>(R.id.titleTextView).text = typedArray.getString(R.styleable.TextViewAndEditText_fieldTitle)
            findViewById<AppCompatEditText>(R.id.rightEditText).hint = typedArray.getString(R.styleable.TextViewAndEditText_fieldHint)
            findViewById<AppCompatEditText>(R.id.rightEditText).setText(typedArray.getString(R.styleable.TextViewAndEditText_fieldEditText))

        } finally {

            typedArray.recycle()
        }


        // Writes back the values just read from the views, so a missing attribute ends up as an
        // empty string.
        init(findViewById<AppCompatTextView>(R.id.titleTextView).text.toString(), findViewById<AppCompatEditText>(R.id.rightEditText).text.toString())


    }


    /**
     * Public, so callers can later replace the title and the field text together.
     */
    fun init(
        titleText: String,
        editText: String
    ) {
        findViewById<AppCompatTextView>(R.id.titleTextView).text = titleText
        findViewById<AppCompatEditText>(R.id.rightEditText).setText(editText)


    }

    fun setEditListener(executionBlock: () -> Unit) {

        // Only the Done action is handled: it hides the keyboard, runs the block and returns true
        // to consume the action; other actions return false and keep their default handling.
        findViewById<AppCompatEditText>(R.id.rightEditText).setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                ViewClickBinder.hideKeyboard(findViewById<AppCompatEditText>(R.id.rightEditText))
                executionBlock()
                true
            } else {
                false
            }
        }
    }


    fun setEditTextOnTouchListener(executionBlock: () -> Unit) {
        // Returning true consumes every touch event, so the field does not take focus or open the
        // keyboard, and the block runs once per event (down, move and up), which can be several
        // times for one tap.
        findViewById<AppCompatEditText>(R.id.rightEditText).setOnTouchListener { _, _ ->
            ViewClickBinder.hideKeyboard(findViewById<AppCompatEditText>(R.id.rightEditText))
            executionBlock()
            true
        }
    }

    fun setNumeral() {

        // Signed integers only; without the decimal flag a decimal point cannot be typed.
        findViewById<AppCompatEditText>(R.id.rightEditText).inputType =
                InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER

    }

    fun setEditTextTransformationMethod(transformationMethod: TransformationMethod) {
        findViewById<AppCompatEditText>(R.id.rightEditText).transformationMethod =
                transformationMethod
    }


    fun getText(): String {

        // Returns an empty string when the field is blank.
        return findViewById<AppCompatEditText>(R.id.rightEditText).text.toString()

    }


}
