/*
 * The shared shape of a business tax card. Subclasses supply a key suffix, an activation flag, an
 * event label and a main link. Every message key, element id and tracking text is derived from
 * those, and a second link and a lost-code link are optional.
 */
package models.viewmodels

trait TaxesCardData {

  def taxSpecificKeySuffix: String

  def isActivated: Boolean

  def isAutoActivatedTax: Boolean = false

  /**
   * With suffix cis, these give card_title.cis, card_description.cis, the id cis-card and the
   * linkKey dynamic.card_link_text.cis.
   */
  def titleKey: String = s"card_title.${taxSpecificKeySuffix}"
  def descriptionKey: String = s"card_description.${taxSpecificKeySuffix}"
  def id: String = s"$taxSpecificKeySuffix-card"
  def ga: String = buildEventTrackingLink(isActivated, eventLabel, isAutoActivatedTax)
  def gaRequestActivation: String = s"link - click:Your business taxes cards:I've lost my activation code for $eventLabel"
  def linkKey: String = s"$linkKeyPrefix.${taxSpecificKeySuffix}"

  def link: CardLink

  def link2: Option[CardLink] = None

  def hasLostActivationLink = false

  def lostActivationLink: Option[CardLink] = None

  def eventLabel = ""

  def linkKeyPrefix: String = "dynamic.card_link_text"

  protected def buildEventTrackingLink(isActivated: Boolean,
                                       text: String,
                                       isAutoActivatedTax: Boolean = false) = {
    // Either flag removes the Activate prefix. For example, label Charities, not activated and not
    // auto-activated gives link - click:Your business taxes cards:Activate Charities.
    if (isActivated || isAutoActivatedTax) {
      s"link - click:Your business taxes cards:$text"
    } else {
      s"link - click:Your business taxes cards:Activate $text"
    }
  }
}
