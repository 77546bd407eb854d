package services.local.deprecated

import play.twirl.api.{Html, HtmlFormat}

package object viewhelpers {
  /**
   * What a helper renders when none of its fragments applies.
   */
  val emptyView: Html = HtmlFormat.empty
}
