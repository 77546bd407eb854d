package urls.deprecated

import java.net.URLEncoder

import auth.models.{AccessStoppable, Enrolment, HmrcEnrolmentType}
import auth.models.HmrcEnrolmentType.{ATWD, EMCS}
import javax.inject.Singleton

/**
 * Links to the enrolment management pages of the larger program, for one enrolment key; each
 * returns to the continue URL (the business account home unless given).
 */
@Singleton
class EmacUrlBuilder {

  private val home = "/business-account"

  private def url(enrolmentKey: String, action: String, continueUrl: String = home): String =
    s"/enrolment-management-frontend/$enrolmentKey/$action?continue=${URLEncoder.encode(continueUrl, "UTF-8")}"

  def getEnrolmentUrl(enrolmentKey: String, continueUrl: String): String = url(enrolmentKey, "enrol", continueUrl)

  def getActivationUrl(enrolment: Enrolment): String = url(enrolment.key.toString, "activate")

  def getEMCSActivationUrl(): String = url(EMCS.toString, "activate")

  def getATWDActivationUrl: String = url(ATWD.toString, "activate")

  def getStopAccessUrl(enrolmentType: HmrcEnrolmentType with AccessStoppable): String = url(enrolmentType.toString, "remove-access")

  def getDeenrolmentUrl(enrolment: Enrolment, continueUrl: Option[String]): String =
    url(enrolment.key.toString, "remove", continueUrl.getOrElse(home))
}
