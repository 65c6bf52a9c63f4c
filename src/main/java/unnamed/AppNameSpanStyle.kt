/*
 * Appends two fixed text segments to a SpanTextBuilder through appendSpan, in order.
 */
package unnamed

internal object AppNameSpanStyle : (SpanTextBuilder) -> Unit {

    override fun invoke(spanTextBuilder: SpanTextBuilder) {
        appendSpan(spanTextBuilder, "手机铃声通")
        appendSpan(spanTextBuilder, "稍后会向您申请获取相关权限，在此，我们会对一些重要权限做说明，请您仔细审阅并理解。")
    }
}
