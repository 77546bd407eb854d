/*
 * Models the four calendar quarters as a closed set, each with a zero-based number, a starting
 * month and a successor. A quarter is built from that number or from a date's month, and is
 * written to JSON as the bare number. Reading JSON checks the number through from and fails for
 * anything outside 0 to 3.
 */
package models.sdil

import org.joda.time.LocalDate
import play.api.libs.json._

sealed abstract class SdilQuarter(val quarterNumber: Int) {

  import SdilQuarter._

  /**
   * Equals quarterNumber * 3 + 1, e.g. JulToSep: 2 * 3 + 1 = 7.
   */
  def startMonth: Int = {
    this match {
      case JanToMar => 1
      case AprToJun => 4
      case JulToSep => 7
      case OctToDec => 10
    }
  }

  /**
   * OctToDec wraps to JanToMar; callers must advance the year themselves.
   */
  def nextQuarter: SdilQuarter = {
    this match {
      case SdilQuarter.JanToMar => SdilQuarter.AprToJun
      case SdilQuarter.AprToJun => SdilQuarter.JulToSep
      case SdilQuarter.JulToSep => SdilQuarter.OctToDec
      case SdilQuarter.OctToDec => SdilQuarter.JanToMar
    }
  }

}

object SdilQuarter {

  /**
   * Zero-based numbers 0 to 3; these are what the JSON format reads and writes.
   */
  case object JanToMar extends SdilQuarter(0)
  case object AprToJun extends SdilQuarter(1)
  case object JulToSep extends SdilQuarter(2)
  case object OctToDec extends SdilQuarter(3)

  /**
   * Returns None for any number outside 0 to 3, such as 4 or -1, so callers must handle bad input.
   */
  def from(quarterNumber: Int): Option[SdilQuarter] = {
    quarterNumber match {
      case 0 => Some(JanToMar)
      case 1 => Some(AprToJun)
      case 2 => Some(JulToSep)
      case 3 => Some(OctToDec)
      case _ => None
    }
  }

  /**
   * Only the month is used and the year is dropped, so both 2019-05-01 and 2020-05-01 give
   * AprToJun.
   */
  def from(date: LocalDate): Option[SdilQuarter] = {
    date.getMonthOfYear match {
      case 1 | 2 | 3 => Some(JanToMar)
      case 4 | 5 | 6 => Some(AprToJun)
      case 7 | 8 | 9 => Some(JulToSep)
      case 10 | 11 | 12 => Some(OctToDec)
      // Joda months are always 1 to 12, so this is unreachable.
      case _ => None
    }
  }

  lazy val reader: Reads[SdilQuarter] = new Reads[SdilQuarter] {

    override def reads(json: JsValue): JsResult[SdilQuarter] = {
      // A value that is not an integer fails at validate. An integer such as 5 maps to None, which
      // collect rejects with "not a valid quarter".
      json.validate[Int]
        .map(from)
        .collect(JsonValidationError("not a valid quarter")) {
          case Some(quarter) => quarter
        }
    }
  }

  lazy val writer: Writes[SdilQuarter] = new Writes[SdilQuarter] {

    override def writes(sdilQuarter: SdilQuarter): JsValue = {
      JsNumber(sdilQuarter.quarterNumber)
    }
  }

  /**
   * This is implicit so Play JSON finds it. Each quarter reads back as itself from what the writer
   * produces.
   */
  implicit lazy val format: Format[SdilQuarter] = {
    Format(reader, writer)
  }

}
