package models

import play.api.mvc.QueryStringBindable

/**
 * The host context that a caller passes to the SA account summary partial, carried as the
 * hostContext query parameter.
 */
case class HostContext(value: String)

object HostContext {
  implicit def queryBinder(implicit stringBinder: QueryStringBindable[String]): QueryStringBindable[HostContext] =
    stringBinder.transform(HostContext(_), _.value)
}
