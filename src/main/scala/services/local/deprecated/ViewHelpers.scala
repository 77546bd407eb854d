package services.local.deprecated

import javax.inject.Inject

import play.api.i18n.Messages

class ViewHelpers @Inject()() {

  /** The browser title of a page: "Page - Business tax account - GOV.UK". */
  def pageTitle(title: String)(implicit messages: Messages): String =
    s"$title - ${messages("bt.application.title")} - GOV.UK"
}
