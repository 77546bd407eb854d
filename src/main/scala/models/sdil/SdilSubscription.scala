/*
 * Play JSON models for a subscription record, keyed by UTR with an optional deregistration date,
 * and a flag for whether a direct-debit mandate was found.
 */
package models.sdil

import org.joda.time.LocalDate
import play.api.libs.json.JodaReads._
import play.api.libs.json.JodaWrites._
import play.api.libs.json.Json

/**
 * The Joda imports supply the LocalDate JSON format that the macro needs, and a missing deregDate
 * reads as None.
 */
case class SdilSubscription(utr: String, deregDate: Option[LocalDate] = None)

object SdilSubscription { implicit val formats = Json.format[SdilSubscription] }
case class SdilDirectDebitExists(directDebitMandateFound: Boolean)
object SdilDirectDebitExists   { implicit val formats = Json.format[SdilDirectDebitExists]   }
