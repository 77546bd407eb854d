package models

import play.api.mvc.QueryStringBindable

/**
 * The page hosting the account summary partial, which the partial links back to.
 */
final case class HostContext(returnUrl: String)

object HostContext {
  implicit def hostContextBinder(implicit stringBinder: QueryStringBindable[String]): QueryStringBindable[HostContext] =
    stringBinder.transform(HostContext(_), _.returnUrl)
}
