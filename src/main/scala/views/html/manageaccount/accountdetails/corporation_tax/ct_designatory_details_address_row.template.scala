/*
 * Wraps the shared designatory_details_address_row for corporation tax use. Callers give only an
 * id, a label, the address lines and an optional change link. The wrapper adds the corporation tax
 * suffix and the not-held message itself, so every corporation tax address row gets the same
 * wording.
 */
package views.html.manageaccount.accountdetails.corporation_tax

import javax.inject.Inject

import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, StringInterpolation, Template5}

import views.html.manageaccount.accountdetails.designatory_details_address_row

class ct_designatory_details_address_row @Inject()(
                                                    designatoryDetailsAddressRow: designatory_details_address_row
                                                  )
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template5[String, String, List[String], Option[Html], Messages, HtmlFormat.Appendable]
{

  /**
   * The arguments are placed by position into the shared template. The translated "for corporation
   * tax" suffix goes in as an Option and the translated not-held text goes fourth. The caller's
   * label, address list and changeLink pass through unchanged.
   */
  def apply(id: String,
            label: String,
            address: List[String],
            changeLink: Option[Html])(implicit messages: Messages): Html = html"""
${designatoryDetailsAddressRow(id,
                              label,
                              Some(messages("bt.manage_account.for_corporation_tax")),
                              messages("bt.account_details.not_held"),
                              address,
                              changeLink)}
"""

  def render(
    id: String, label: String, address: List[String], changeLink: Option[Html], messages: play.api.i18n.Messages
  ): play.twirl.api.HtmlFormat.Appendable =
    apply(id, label, address, changeLink)(messages)

  /**
   * The inner function marks messages as implicit, yet still passes it to apply explicitly, so the
   * result is the same as calling render.
   */
  def f: ((String, String, List[String], Option[Html]) => (play.api.i18n.Messages) => play.twirl.api.HtmlFormat.Appendable) = {
    (id, label, address, changeLink) =>
      implicit messages =>
        apply(id, label, address, changeLink)(messages)
  }

  def ref: this.type = this

}
