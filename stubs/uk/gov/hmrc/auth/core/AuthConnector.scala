// Stand-in for the platform's auth client library (uk.gov.hmrc.auth.core): the client that asks
// the auth service whom the request's bearer token belongs to.
//
// Protocol with the auth stand-in (the stand-in server's generic store, stubs/standin): a user is
// made by PUTting their record, as JSON, to /auth/tokens/<token> on the auth base URL
// (microservice.services.auth). The client GETs that path for the token that the header carrier
// holds (the Authorization value without a leading "Bearer "); 404 means an unknown token. Record:
//   {"credId": "cred-1", "credentialStrength": "strong", "previouslyLoggedInAt": "2020-01-01T10:00:00.000Z",
//    "affinityGroup": "Organisation" | "Individual" | "Agent", "credentialRole": "User" | "Admin" | "Assistant",
//    "confidenceLevel": 50, "name": {"name": "Ann", "lastName": "Smith"}, "email": "ann@example.com",
//    "nino": "AA000000A", "groupProfile": "...",
//    "enrolments": [{"key": "IR-SA", "identifiers": [{"key": "UTR", "value": "1234567890"}], "state": "Activated"}]}
// affinityGroup, credentialRole, confidenceLevel and enrolments are required; the rest may be left out.
package uk.gov.hmrc.auth.core

import java.net.URLEncoder

import javax.inject.{Inject, Singleton}
import org.joda.time.DateTime
import play.api.libs.json.{Json, JodaReads, Reads}
import uk.gov.hmrc.auth.core.retrieve.Name
import uk.gov.hmrc.http.{HeaderCarrier, HttpClient}
import uk.gov.hmrc.play.bootstrap.config.ServicesConfig

import scala.concurrent.{ExecutionContext, Future}

final case class AuthRecord(credId: Option[String],
                            credentialStrength: Option[String],
                            previouslyLoggedInAt: Option[DateTime],
                            affinityGroup: AffinityGroup,
                            credentialRole: CredentialRole,
                            confidenceLevel: ConfidenceLevel,
                            name: Option[Name],
                            email: Option[String],
                            nino: Option[String],
                            groupProfile: Option[String],
                            enrolments: Enrolments)

object AuthRecord {
  private implicit val dateTimeReads: Reads[DateTime] = JodaReads.DefaultJodaDateTimeReads
  implicit val reads: Reads[AuthRecord] = Json.reads[AuthRecord]
}

@Singleton
class AuthConnector @Inject()(http: HttpClient, servicesConfig: ServicesConfig) {

  /** The record of the user whose token the carrier holds; None without a token or for an unknown one. */
  def authorisedUser(implicit hc: HeaderCarrier, ec: ExecutionContext): Future[Option[AuthRecord]] =
    hc.authorization.map(_.value.stripPrefix("Bearer ").trim).filter(_.nonEmpty) match {
      case Some(token) =>
        http.getOptional[AuthRecord](s"${servicesConfig.baseUrl("auth")}/auth/tokens/${URLEncoder.encode(token, "UTF-8")}")
      case None => Future.successful(None)
    }
}
