// Stand-in for the platform's web chat client (uk.gov.hmrc.webchat.client). There is no chat
// service here, so the page gets no chat elements.
package uk.gov.hmrc.webchat.client

import play.twirl.api.{Html, HtmlFormat}

class WebChatClient {
  def loadRequiredElements(): Html = HtmlFormat.empty

  def loadWebChatContainer(id: String): Html = HtmlFormat.empty
}
