/*
 * Picks the messages link shown for a user's tax enrolments. The sealed trait holds shared values:
 * a tracking-label prefix, an id, an href from the view helpers' config and a portal URL builder.
 * Each case class sets its own id and supplies an optional link, built on first access, with its
 * own translation key and label. A separate VAT link changes its wording with the user's MTD VAT
 * enrolment.
 */
package models.viewmodels

import auth.models.UserProfile
import configs.portal.PortalUrlConfig
import play.api.i18n.Messages
import services.local.deprecated.ViewHelpers

sealed trait MessagesLinksByEnrolments{
  /**
   * Every tracking label is this prefix followed by the enrolment names and "messages".
   */
  val dataJourneyPrefix = "link - click:Messages:"
  val viewHelpers:ViewHelpers
  /**
   * Stays empty unless a variant overrides it, as the default variant does not.
   */
  val id:String = ""
  /**
   * All variants point their main link at this one configured address; only key, id and label
   * differ.
   */
  val href:String = viewHelpers.appConfig.saMessages
  val portalUrlBuilder:PortalUrlConfig = viewHelpers.portalUrlConfig
  val saFhddsAndMtdVatLink:Option[MessagesLink]

  /**
   * Always gives id "vat-messages" and the portal communication-messages URL. With an activated
   * MTD VAT enrolment the label is "link - click:Messages:VAT MOSS and NOVA messages", otherwise
   * "link - click:Messages:VAT messages".
   */
  def vatLink()(implicit userProfile: UserProfile[_], messages: Messages) : MessagesLink = {
    lazy val vatHref = portalUrlBuilder.communicationMessages
    val vatId = "vat-messages"
    if(viewHelpers.hasActivatedEnrolmentForMtdVat) {
      MessagesLink("messages.vatmossnova.link", vatId, vatHref, dataJourneyPrefix + s"VAT MOSS and NOVA messages", None)
    }
    else {
      MessagesLink("messages.vat.link", vatId, vatHref, dataJourneyPrefix + s"VAT messages", None)
    }
  }
}

case class DefaultMessageLinks()(implicit val viewHelpers:ViewHelpers) extends MessagesLinksByEnrolments {
  /**
   * None means no enrolment-specific link.
   */
  lazy val saFhddsAndMtdVatLink: Option[MessagesLink] = None
}

case class FhddsOnly()(implicit val viewHelpers:ViewHelpers) extends MessagesLinksByEnrolments {
  override val id = "fhdds"
  lazy val saFhddsAndMtdVatLink: Option[MessagesLink] = Some(MessagesLink(
    "messages.fhdds.link",
    id,
    href,
    dataJourneyPrefix + s"Fulfilment House Due Diligence Scheme (FHDDS) messages"))
}

case class SaOnly()(implicit val viewHelpers:ViewHelpers) extends MessagesLinksByEnrolments {
  override val id = "sa"
  lazy val saFhddsAndMtdVatLink: Option[MessagesLink] = Some(MessagesLink(
    "messages.sa.link",
    id,
    href,
    dataJourneyPrefix + s"Self Assessment messages"))
}
case class SaMtdVat()(implicit val viewHelpers:ViewHelpers) extends MessagesLinksByEnrolments {
  override val id = "sa-mtdvat"
  lazy val saFhddsAndMtdVatLink: Option[MessagesLink] = Some(MessagesLink(
    "messages.samtdvat.link",
    id,
    href,
    dataJourneyPrefix + s"Self Assessment and VAT messages"))
}

case class FhddsMtdVat()(implicit val viewHelpers:ViewHelpers) extends MessagesLinksByEnrolments {
  override val id = "fhdds-mtdvat"
  lazy val saFhddsAndMtdVatLink: Option[MessagesLink] = Some(MessagesLink(
    "messages.fhddsmtdvat.link",
    id,
    href,
    dataJourneyPrefix + s"Fulfilment House Due Diligence Scheme (FHDDS) and VAT messages"))
}

case class MtdVatOnly()(implicit val viewHelpers:ViewHelpers) extends MessagesLinksByEnrolments {
  override val id = "mtdvat"
  lazy val saFhddsAndMtdVatLink: Option[MessagesLink] = Some(MessagesLink(
    "messages.mtdvat.link",
    id,
    href,
    dataJourneyPrefix + s"VAT messages"))
}

/**
 * One link to the messages of all the given tax enrolments; its tracking label names their keys.
 */
case class MultipleEnrolmentsMessagesLinks(enrolments: List[auth.models.TaxEnrolment])(implicit val viewHelpers:ViewHelpers) extends MessagesLinksByEnrolments {
  override val id = "multiple-enrolments"
  /**
   * Joins the enrolment keys with ", " and appends " messages": keys A and B give "link -
   * click:Messages:A, B messages", and an empty list gives "link - click:Messages: messages".
   */
  lazy val saFhddsAndMtdVatLink: Option[MessagesLink] = Some(MessagesLink(
    "messages.multiple.link",
    id,
    href,
    dataJourneyPrefix + enrolments.map(_.hmrcEnrolmentType.key).mkString("", ", ", " messages")))
}
