/*
 * Wraps the request so that actions see the user's authority, details and enrolments alongside it.
 * The derived sets are lazy: each is built once per request, on first use, from the activated
 * enrolments only.
 */
package auth.models

import play.api.mvc.{Request, WrappedRequest}
import uk.gov.hmrc.http.HeaderCarrier

/** A signed-in user's request: who they are (from the auth service) and what they are enrolled for. */
final class UserProfile[A](val authority: Authority,
                           val userDetails: UserDetails,
                           val enrolments: Enrolments,
                           val headerCarrier: HeaderCarrier,
                           request: Request[A]) extends WrappedRequest[A](request) {

  lazy val activeEnrolments: Enrolments = Enrolments(enrolments.enrolments.filter(_.isActivated))

  lazy val setOfActivatedAccessStoppableEnrolments: Set[Enrolment] =
    activeEnrolments.enrolments.filter(_.key.isInstanceOf[AccessStoppable])

  lazy val setOfActivatedDeregisterableEnrolments: Set[Enrolment] =
    // The gambling duties carry no Deregisterable marker, so they are added by membership of
    // gamblingDuties.
    activeEnrolments.enrolments.filter(e => e.key.isInstanceOf[Deregisterable] || HmrcEnrolmentType.gamblingDuties(e.key))

  /**
   * These read from all enrolments, not only activated ones, so the result may be inactive.
   */
  def ctEnrolment: Option[CtEnrolment] = enrolments.ctEnrolment
  def epayeEnrolment: Option[EpayeEnrolment] = enrolments.epayeEnrolment
  def vatEnrolment: Option[VatEnrolment] = enrolments.vatEnrolment
  def mtdVatEnrolment: Option[MtdVatEnrolment] = enrolments.mtdVatEnrolment
  def sdilEnrolment: Option[SdilEnrolment] = enrolments.sdilEnrolment
}
