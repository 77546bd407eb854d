// Stand-in for the platform's front-end bootstrap library (uk.gov.hmrc.play.bootstrap): a URL to
// send the user on to, bound from and to a query-string parameter.
package uk.gov.hmrc.play.bootstrap.binders

import play.api.mvc.QueryStringBindable

case class RedirectUrl(url: String)

object RedirectUrl {
  implicit def queryBinder(implicit stringBinder: QueryStringBindable[String]): QueryStringBindable[RedirectUrl] =
    stringBinder.transform(RedirectUrl(_), _.url)
}
