package services.cards

import auth.models.{Enrolment, EnrolmentState, HmrcEnrolmentType, UserProfile}
import javax.inject.Inject
import models.cards.{Link, UnactivatedCardData}
import models.viewmodels.TaxesCardDataRequiresActivation.requestActivationCodeUrl
import play.api.i18n.Messages
import urls.deprecated.EmacUrlBuilder
import utils.CurrencyFormatter.formatCurrency

/** What the card services share: the links of an enrolment not yet activated and balance text. */
class CardHelpers @Inject()(emacUrlBuilder: EmacUrlBuilder) {

  private def ga(text: String) = s"link - click:Your business taxes cards:$text"

  /** The links to activate the enrolment and to ask for a new activation code; name is the tax's. */
  def activationLinks(enrolmentType: HmrcEnrolmentType, name: String)
                     (implicit profile: UserProfile[_], messages: Messages): (Link, Link) = {
    val enrolment = profile.enrolments.getEnrolment(enrolmentType).getOrElse(Enrolment(enrolmentType, Nil, EnrolmentState.NotYetActivated))
    (Link(s"${enrolmentType.key}-activate", messages("card.activate"), emacUrlBuilder.getActivationUrl(enrolment), ga(s"Activate $name")),
      Link(s"${enrolmentType.key}-request-activation-code", messages("card.request_activation_code"),
        requestActivationCodeUrl(enrolmentType), ga(s"I've lost my activation code for $name")))
  }

  /** The card of an enrolment not yet activated, under the tax's name (a message key). */
  def unactivatedCard(enrolmentType: HmrcEnrolmentType, nameKey: String, reference: String, referenceKey: String)
                     (implicit profile: UserProfile[_], messages: Messages): UnactivatedCardData = {
    val (activate, request) = activationLinks(enrolmentType, messages(nameKey))
    UnactivatedCardData(messages(nameKey), reference, Some(referenceKey), activate, request)
  }

  /** What a balance means to the user: more than nothing is owed, less is credit. */
  def balance(amount: BigDecimal)(implicit messages: Messages): String =
    if (amount > 0) messages("card.balance.owed", formatCurrency(amount))
    else if (amount < 0) messages("card.balance.in_credit", formatCurrency(-amount))
    else messages("card.balance.nothing_owed")
}
