/*
 * Holds the data for a generic tax card and derives JSON reading and writing for it.
 */
package models.cards

import play.api.libs.json.Json

/**
 * Every field has a default, so callers name only the fields they set.
 */
case class GenericMicroserviceTaxCardData(titleId: String = "",
                                          title: String = "",
                                          description: String = "",
                                          paragraphs: Seq[String] = Nil,
                                          referenceNumber:String = "",
                                          primaryLink: Option[Link] = None,
                                          additionalLinks: Seq[Link] = Nil,
                                          messageReferenceKey: Option[String] = Some("bt.message.utr")) extends MicroserviceTaxCardData

object GenericMicroserviceTaxCardData {
  /**
   * The macro format ignores these defaults: missing Option fields read as None, missing others
   * fail.
   */
  implicit val formats = Json.format[GenericMicroserviceTaxCardData]
}
