/*
 * Serves the add-a-tax journey. presentTriage renders the choice form. submit binds the posted
 * choice and redirects to the matching enrolment or add-tax destination. presentIndividualEPAYE
 * explains that employer PAYE needs an organisation account. Each action first builds service info
 * asynchronously and renders inside that future, while listToDisplay derives the options from the
 * user's affinity group and enrolments so the first display and an invalid resubmission show the
 * same choices.
 */
package controllers.addtaxes

import auth.BtaActions
import auth.models.HmrcEnrolmentType.{CORP_TAX, ECW}
import auth.models.UserProfile
import configs.AppConfig
import configs.portal.PortalUrlConfig
import forms.addtaxes.AddTaxTriageForm
import forms.addtaxes.AddTaxTriageFormKeys._
import models.forms.addtaxes.AddTaxTriageFormModel
import play.api.data.Form
import play.api.i18n.{I18nSupport, Lang, Messages}
import play.api.mvc.{Action, AnyContent, MessagesControllerComponents, Result}
import services.ServiceInfoService
import uk.gov.hmrc.auth.core.AffinityGroup
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendController
import urls.deprecated.EmacUrlBuilder
import utils.BtaSessionKeys
import views.html.addtaxes.{set_up_new_account, tax_triage}

import javax.inject.{Inject, Singleton}
import scala.concurrent.ExecutionContext

@Singleton
class AddTaxesController @Inject()(val addTaxTriageForm: AddTaxTriageForm,
                                   val action: BtaActions,
                                   appConfig: AppConfig,
                                   emacUrlBuilder: EmacUrlBuilder,
                                   portalUrlConfig: PortalUrlConfig,
                                   taxTriageView: tax_triage,
                                   setUpNewAccountView: set_up_new_account,
                                   cc: MessagesControllerComponents,
                                   serviceInfoHelper: ServiceInfoService)
  extends FrontendController(cc) with I18nSupport {

  /**
   * Execution context used to map the service-info futures in each action.
   */
  implicit val ec: ExecutionContext = this.controllerComponents.executionContext

  /**
   * Returns key-to-label pairs in display order: corporation tax (only without a CT enrolment),
   * self assessment, PAYE, VAT, shared workspace (individuals only), other taxes. For example, an
   * organisation with a CT enrolment sees four options: self assessment, employer, VAT and other
   * taxes.
   */
  private def listToDisplay(userProfile: UserProfile[_])(implicit messages: Messages): List[(String, String)] = {

    // Only the Individual affinity group counts; any other value gives false.
    val isIndividual = userProfile.userDetails.affinityGroup match {
      case AffinityGroup.Individual => true
      case _ => false
    }

    val corporationTax = (answerList: List[(String, String)]) => {
      if (userProfile.ctEnrolment.isEmpty)
        (corporationTaxKey -> messages("service.name.ir-ct")) :: answerList
      else answerList
    }

    val selfAssessment = (answerList: List[(String, String)]) =>
      (selfAssessmentKey -> messages("bt.add.tax.sa")) :: answerList

    // Individuals see PAYE only while they lack an EPAYE enrolment; everyone else always sees it
    // under the employer label.
    val epaye = (answerList: List[(String, String)]) => {
      if (isIndividual) {
        if (userProfile.epayeEnrolment.isEmpty)
          (employersOrIntermediariesKey -> messages("service.name.ir-paye")) :: answerList
        else answerList
      }
      else {
        (employersOrIntermediariesKey -> messages("bt.add.tax.employer")) :: answerList
      }
    }

    val sharedWorkspace = (answerList: List[(String, String)]) => {
      if (isIndividual)
        (sharedWorkspaceKey -> messages("service.name.hmrc-ecw-ind")) :: answerList
      else answerList
    }

    // VAT is always listed; only its label depends on whether a VAT enrolment exists.
    val vat = (answerList: List[(String, String)]) => {
      if(userProfile.vatEnrolment.isDefined)
        (vatKey -> messages("bt.add.tax.vat.enrolled")) :: answerList
      else
        (vatKey -> messages("bt.add.tax.vat.not.enrolled")) :: answerList
    }

    val otherTaxes = List(otherTaxesKey -> messages("bt.add.tax.other"))

    // Each step prepends its option, so the innermost step ends up last in the list
    corporationTax(selfAssessment(epaye(vat(sharedWorkspace(otherTaxes)))))
  }

  def presentTriage: Action[AnyContent] = action.async { implicit request =>
    serviceInfoHelper.buildServiceInfo.map { info =>
      Ok(taxTriageView(addTaxTriageForm.form, listToDisplay(request), info))
    }
  }

  def submit: Action[AnyContent] = action.async {
    implicit request => {
      implicit val lang: Lang = request2Messages(request).lang

      serviceInfoHelper.buildServiceInfo.map { (serviceInfo) =>

      // Re-renders the page with a 400 status and the bound errors, rebuilding the option list for
      // the same user.
      def onInvalid(formWithErrors: Form[AddTaxTriageFormModel]): Result =
        BadRequest(
          taxTriageView(
            formWithErrors,
            listToDisplay(request),
            serviceInfo
          ))

      // Maps the chosen key to a redirect and marks the session as not trying to reach self
      // assessment, whichever key matched. A missing choice becomes an empty string, matches no
      // key and reaches the final case.
      def onValid(addTaxSelection: AddTaxTriageFormModel): Result ={
        (addTaxSelection.whatDoYouWantToAdd getOrElse "") match {
          case `corporationTaxKey` =>
            // Organisations go to the enrolment URL for CT, built with the business registration
            // introduction; others go to the configured ct add-tax URL.
            if(request.userDetails.isOrganisation){
              Redirect(emacUrlBuilder.getEnrolmentUrl(CORP_TAX.toString, portalUrlConfig.businessRegistrationIntroduction))
            }else {
              Redirect(appConfig.getAddTaxUrl("ct"))
            }
          case `selfAssessmentKey` =>
            Redirect(appConfig.getAddTaxUrl("haveSaUtr"))
          // This guarded case must precede the plain one: organisations get the employer add-tax
          // URL, and everyone else falls through to the individual PAYE page.
          case `employersOrIntermediariesKey` if request.userDetails.isOrganisation =>
            Redirect(appConfig.getAddTaxUrl("employer"))
          case `employersOrIntermediariesKey` =>
            Redirect(routes.AddTaxesController.presentIndividualEPAYE())
          case `vatKey` => Redirect(appConfig.getAddTaxUrl("vat"))
          case `sharedWorkspaceKey` =>
            Redirect(emacUrlBuilder.getEnrolmentUrl(ECW.toString, portalUrlConfig.sharedWorkspace))
          case `otherTaxesKey` => Redirect(appConfig.getAddTaxUrl("other"))
          case _ => throw new RuntimeException("Unknown Add Tax Triage Option not matched or caught by form")
        }
      }.addingToSession(BtaSessionKeys.tryingToAccessSa -> "false")

      addTaxTriageForm.form.bindFromRequest.fold(onInvalid, onValid)
    }
    }
  }

   // Uses the request's preferred language and puts the PAYE service name into the
   // organisation-required text.
   def presentIndividualEPAYE: Action[AnyContent] = action.async { implicit request =>
      val messages: Messages = messagesApi.preferred(request)
      serviceInfoHelper.buildServiceInfo.map { serviceInfo =>
        Ok(setUpNewAccountView(messages("service.name.ir-paye"), messages("bt.individual.account"), messages("bt.requires.organisation.account", messages("service.name.ir-paye")), serviceInfo))
      }
    }

}
