package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.welveno.ringelves.App

/**
 * Builds a CharSequence of spans. A style, a (SpanTextBuilder) -> Unit, either appends spans to
 * the builder or, given to appendSpan, sets the colour and click of the span being appended.
 * The TextView that shows a clickable span needs LinkMovementMethod.
 */
class SpanTextBuilder {
    private val text = SpannableStringBuilder()
    private var color: Int? = null
    private var click: (() -> Unit)? = null

    fun setColor(color: Int) {
        this.color = color
    }

    fun textColor(color: Int) = setColor(color)

    fun setOnClick(click: () -> Unit) {
        this.click = click
    }

    fun onClick(click: () -> Unit) = setOnClick(click)

    fun append(span: CharSequence, style: ((SpanTextBuilder) -> Unit)? = null): SpanTextBuilder {
        val styled = SpanTextBuilder()
        // The style runs on a separate builder, so its colour and click never leak into later
        // spans.
        style?.invoke(styled)
        // start is taken before appending, so the spans cover exactly the new text. Empty text
        // with a colour or click throws, because SPAN_EXCLUSIVE_EXCLUSIVE spans cannot be
        // zero-length.
        val start = text.length
        text.append(span)
        styled.color?.let {
            // EXCLUSIVE_EXCLUSIVE keeps text appended later from taking this colour.
            text.setSpan(ForegroundColorSpan(it), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        styled.click?.let {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = it()

                // Keeps the span's own colour rather than the link colour.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /**
     * Returns the builder's own text, so appending after build also changes text already handed
     * out.
     */
    fun build(): CharSequence = text
}

fun appendSpan(builder: SpanTextBuilder, span: CharSequence, style: ((SpanTextBuilder) -> Unit)? = null) {
    builder.append(span, style)
}

fun parseHexColor(hex: String): Int = Color.parseColor(hex)

/**
 * Needs App.instance, so it works only after the App is created.
 */
fun colorRes(id: Int): Int = App.instance.getColor(id)
