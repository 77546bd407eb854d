/*
 * Builds relative links to the older portal's pages, and every link passes through
 * UrlString.appendLanguage so that it carries the request's language. The SA links need the
 * enrolment's UTR and, for returns, a TaxYearCode. The stop links need the enrolment's first
 * identifier. The implicit MessagesApi given to the constructor is what appendLanguage uses to
 * find the preferred language.
 */
package configs.portal

import auth.models.{Enrolment, EpayeEnrolment, SaEnrolment}
import configs.portal.PortalUrlConfig.UrlString
import javax.inject.{Inject, Singleton}
import play.api.i18n.MessagesApi
import play.api.mvc.Request

/**
 * Links to the pages of the older online services, which live beside this front end (so the
 * paths are relative). Each carries the user's language (lang=eng or lang=cym).
 */
@Singleton
class PortalUrlConfig @Inject()(implicit messagesApi: MessagesApi) {

  val manageActivatedTax = new ManageActivatedTax

  def businessRegistrationIntroduction(implicit request: Request[_]): String = UrlString("/business-registration/introduction").appendLanguage
  def sharedWorkspace(implicit request: Request[_]): String = UrlString("/shared-workspace").appendLanguage
  def changeUserDetailsEmail(implicit request: Request[_]): String = UrlString("/user-details/email").appendLanguage
  def communicationMessages(implicit request: Request[_]): String = UrlString("/messages/vat").appendLanguage

  object manageTaxes {
    def nova(implicit request: Request[_]): String = UrlString("/nova").appendLanguage
  }

  object epaye {
    def ersService(epayeEnrolment: EpayeEnrolment)(implicit request: Request[_]): String =
      // encodedEmpRef is put into the path as it is, with no further encoding here.
      UrlString(s"/ers/org/${epayeEnrolment.encodedEmpRef}").appendLanguage
  }

  object sa {
    def accountDetails(saEnrolment: SaEnrolment)(implicit request: Request[_]): String =
      UrlString(s"/self-assessment/ind/${saEnrolment.utr}/account").appendLanguage

    /**
     * Curried, so the tax year is passed separately; with TaxYearCode(2020) and an English speaker
     * this gives "/self-assessment-file/1920/ind/<utr>/return?lang=eng".
     */
    def fileAReturn(saEnrolment: SaEnrolment)(taxYearCode: TaxYearCode)(implicit request: Request[_]): String =
      UrlString(s"/self-assessment-file/${taxYearCode.code}/ind/${saEnrolment.utr}/return").appendLanguage

    def amendReturn(saEnrolment: SaEnrolment, taxYearCode: TaxYearCode)(implicit request: Request[_]): String =
      UrlString(s"/self-assessment-file/${taxYearCode.code}/ind/${saEnrolment.utr}/return/amend").appendLanguage

    def returnDetails(saEnrolment: SaEnrolment, taxYearCode: TaxYearCode)(implicit request: Request[_]): String =
      UrlString(s"/self-assessment/ind/${saEnrolment.utr}/return/${taxYearCode.code}/details").appendLanguage

    def returnOverview(saEnrolment: SaEnrolment, taxYearCode: TaxYearCode)(implicit request: Request[_]): String =
      UrlString(s"/self-assessment/ind/${saEnrolment.utr}/return/${taxYearCode.code}/overview").appendLanguage

    def requestRepayment(saEnrolment: SaEnrolment)(implicit request: Request[_]): String =
      UrlString(s"/self-assessment/ind/${saEnrolment.utr}/account/repayment").appendLanguage
  }

  /** Deregistration pages, for the enrolment's first identifier; None when it has none. */
  object stop {
    private def withIdentifier(enrolment: Enrolment)(path: String => String)(implicit request: Request[_]): Option[String] =
      // Only the first identifier, in stored order, is used; any others are ignored.
      enrolment.identifiers.headOption.map(id => UrlString(path(id.value)).appendLanguage)

    def mgd(enrolment: Enrolment)(implicit request: Request[_]): Option[String] =
      withIdentifier(enrolment)(id => s"/machine-games-duty/org/$id/deregister")
    def mossUnion(enrolment: Enrolment)(implicit request: Request[_]): Option[String] =
      withIdentifier(enrolment)(id => s"/moss/org/$id/deregister")
    def mossNonUnion(enrolment: Enrolment)(implicit request: Request[_]): Option[String] =
      withIdentifier(enrolment)(id => s"/moss/org/$id/deregister")
  }
}

object PortalUrlConfig {

  /**
   * An AnyVal wrapper, so calling appendLanguage on a plain path string usually costs no extra
   * object.
   */
  final case class UrlString(url: String) extends AnyVal {
    /** Adds lang=cym for a Welsh speaker, else lang=eng, after any query the URL already has. */
    def appendLanguage(implicit request: Request[_], messagesApi: MessagesApi): String = {
      // Only the language code "cy" gives cym; every other language, English included, gives eng.
      val lang = if (messagesApi.preferred(request).lang.language == "cy") "cym" else "eng"
      // "/nova" becomes "/nova?lang=eng", while "/a?x=1" becomes "/a?x=1&lang=eng".
      s"$url${if (url.contains("?")) "&" else "?"}lang=$lang"
    }
  }
}
