/*
 * Appends one fixed paragraph to a SpanTextBuilder through a single appendSpan call.
 */
package unnamed

internal object PrivacyIntroSpanStyle : (SpanTextBuilder) -> Unit {

    override fun invoke(spanTextBuilder: SpanTextBuilder) {
        appendSpan(spanTextBuilder, "感谢您信任并使用手机铃声通客户端产品和服务。为了更好地维护用户的利益，请仔细阅读并充分理解相关条款，特别是“隐私政策”条款。您点击“同意”，即表示您已阅读并同意更新后的隐私政策，手机铃声通将尽全力保障您的合法权益")
    }
}
