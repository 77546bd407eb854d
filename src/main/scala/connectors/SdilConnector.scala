/*
 * Reads SDIL subscription, balance, pending returns, completed quarterly returns and direct-debit
 * status over HTTP GET, and turns every outcome into an Either instead of a failed Future. Each
 * URL is built from a base URL in AppConfig, and each call passes a matching HttpReads from the
 * companion object explicitly. Those readers map status codes: 200 with valid JSON becomes Right,
 * bad JSON becomes FailedToParseData, and other statuses become UnexpectedFailure. 404 becomes
 * Right(None) only for subscriptions and completed returns. An Exception raised while the call
 * runs is recovered into Left(UnexpectedFailure), so callers handle failure only through the Left
 * branch.
 */
package connectors

import com.google.inject.Inject
import connectors.SdilConnector._
import models.sdil._
import play.api.http.Status._
import play.api.libs.json.Reads._
import configs.AppConfig
import uk.gov.hmrc.http.{HeaderCarrier, HttpClient, HttpReads, HttpResponse}

import scala.concurrent.{ExecutionContext, Future}
import scala.util.{Failure, Success, Try}

/**
 * The execution context is an implicit val so that recover picks it up; it is also passed by hand
 * to each GET alongside the reader and header carrier.
 */
class SdilConnector @Inject()(http:            HttpClient,
                              appConfig:       AppConfig,
                              implicit val ec: ExecutionContext) {

  private[connectors] def buildSubscriptionUrl(id:          String)    = s"${appConfig.sdilService}/subscription/sdil/$id"
  private[connectors] def buildBalanceUrl(id:               String)    = s"${appConfig.sdilService}/balance/$id/true"
  private[connectors] def buildReturnsUrl(utr:              String)    = s"${appConfig.sdilService}/returns/$utr/pending"
  /**
   * This is the only URL built from desBaseUrl instead of sdilService, so the two hosts can be
   * configured separately.
   */
  private[connectors] def buildDesDirectDebitUrl(vrn:       String)    = s"${appConfig.desBaseUrl}/cross-regime/direct-debits/vatc/vrn/$vrn"
  private[connectors] def buildCompletedReturnForQuarterUrl(utr:    String,
                                                            year:   Int,
                                                            quarter:SdilQuarter) =
                                                                       // For example, utr "123", year 2020 and a quarter
                                                                       // whose quarterNumber is 1 give
                                                                       // "<sdilService>/returns/123/year/2020/quarter/1".
                                                                       s"${appConfig.sdilService}/returns/$utr/year/$year/quarter/${quarter.quarterNumber}"

  def getSubscription(id:       String)
                  (implicit headerCarrier: HeaderCarrier): Future[GetSdilSubscriptionResponse] =
    // recover matches only Exception subclasses, so an Error thrown inside the call still fails
    // the Future. The reader decides the result for any response that arrives.
    http.GET[GetSdilSubscriptionResponse](buildSubscriptionUrl(id))(sdilSubscriptionReads, headerCarrier, ec) recover {
      case _: Exception => Left(SdilErrorResponse.UnexpectedFailure)
    }

  def getBalance(id:               String)
                (implicit headerCarrier: HeaderCarrier): Future[GetSdilBalanceResponse] =
    http.GET[GetSdilBalanceResponse](buildBalanceUrl(id))(sdilBalanceReads, headerCarrier, ec) recover {
      case _: Exception => Left(SdilErrorResponse.UnexpectedFailure)
    }

  def getDirectDebitBoolean(vrn:      String)
                           (implicit headerCarrier: HeaderCarrier): Future[GetDirectDebitBooleanResponse] =
    // The response is read by directDebitBooleanReads, which has no 404 case, so a missing record
    // surfaces as Left(UnexpectedFailure).
    http.GET[GetDirectDebitBooleanResponse](buildDesDirectDebitUrl(vrn))(directDebitBooleanReads, headerCarrier, ec) recover {
      case _: Exception => Left(SdilErrorResponse.UnexpectedFailure)
    }

  def getReturns(utr:              String)
                (implicit headerCarrier: HeaderCarrier): Future[GetSdilReturnsResponse] =
    http.GET[GetSdilReturnsResponse](buildReturnsUrl(utr))(sdilReturnsReads, headerCarrier, ec) recover {
      case _: Exception => Left(SdilErrorResponse.UnexpectedFailure)
    }

  def getCompletedReturnForQuarter(utr:    String,
                                   year:   Int,
                                   quarter:SdilQuarter)
                                  (implicit headerCarrier: HeaderCarrier): Future[GetSdilCompletedReturnResponse] =
    // A 404 from this endpoint means no return was filed for that quarter and becomes Right(None),
    // not an error.
    http.GET[GetSdilCompletedReturnResponse](buildCompletedReturnForQuarterUrl(utr, year, quarter))(sdilReturnReads, headerCarrier, ec) recover {
      case _: Exception => Left(SdilErrorResponse.UnexpectedFailure)
    }

}

object SdilConnector {

  type GetDirectDebitBooleanResponse = Either[SdilErrorResponse, SdilDirectDebitExists]

  /**
   * Only a 200 whose body parses as SdilDirectDebitExists gives Right. Try turns the
   * JsResultException thrown by as[...] into FailedToParseData.
   */
  implicit val directDebitBooleanReads: HttpReads[GetDirectDebitBooleanResponse] = new HttpReads[GetDirectDebitBooleanResponse] {

    override def read(method: String, url: String, response: HttpResponse): GetDirectDebitBooleanResponse = {
      response.status match {
        case OK => Try(response.json.as[SdilDirectDebitExists]) match {
          case Success(directDebitMandateFound) => Right(directDebitMandateFound)
          case Failure(_)                       => Left(SdilErrorResponse.FailedToParseData)
        }
        case _  => Left(SdilErrorResponse.UnexpectedFailure)
      }
    }
  }

  type GetSdilSubscriptionResponse = Either[SdilErrorResponse, Option[SdilSubscription]]

  implicit val sdilSubscriptionReads: HttpReads[GetSdilSubscriptionResponse] = new HttpReads[GetSdilSubscriptionResponse] {
    override def read(method: String, url: String, response: HttpResponse): GetSdilSubscriptionResponse = {
      response.status match {
        case OK        => Try(response.json.as[SdilSubscription]) match {
          // The parsed value is rebuilt from just its utr and deregDate before it is wrapped in
          // Some.
          case Success(data)  => Right(Some(SdilSubscription(data.utr, data.deregDate)))
          case Failure(_)     => Left(SdilErrorResponse.FailedToParseData)
        }
        // A missing subscription counts as a valid answer of absence, so callers can tell it apart
        // from a service failure.
        case NOT_FOUND => Right(None)
        case _         => Left(SdilErrorResponse.UnexpectedFailure)
      }
    }
  }

  type GetSdilBalanceResponse = Either[SdilErrorResponse, BigDecimal]

  implicit val sdilBalanceReads: HttpReads[GetSdilBalanceResponse] = new HttpReads[GetSdilBalanceResponse] {
    override def read(method: String, url: String, response: HttpResponse): GetSdilBalanceResponse = {
      response.status match {
        // The body must be a bare JSON number: a body of 12.5 gives Right(12.5), while an object
        // or string fails parsing and gives FailedToParseData.
        case OK => Try(response.json.as[BigDecimal]) match {
          case Success(balance) => Right(balance)
          case Failure(_)       => Left(SdilErrorResponse.FailedToParseData)
        }
        case _  => Left(SdilErrorResponse.UnexpectedFailure)
      }
    }
  }

  type GetSdilReturnsResponse = Either[SdilErrorResponse, List[ReturnPeriod]]

  implicit val sdilReturnsReads: HttpReads[GetSdilReturnsResponse] = new HttpReads[GetSdilReturnsResponse] {
    override def read(method: String, url: String, response: HttpResponse): GetSdilReturnsResponse = {
      response.status match {
        // An empty JSON array parses to Right(Nil); any element that fails ReturnPeriod parsing
        // fails the whole list.
        case OK => Try(response.json.as[List[ReturnPeriod]]) match {
          case Success(list)  => Right(list)
          case Failure(_)     => Left(SdilErrorResponse.FailedToParseData)
        }
        case _  => Left(SdilErrorResponse.UnexpectedFailure)
      }
    }
  }

  type GetSdilCompletedReturnResponse = Either[SdilErrorResponse, Option[SdilReturn]]

  implicit val sdilReturnReads: HttpReads[GetSdilCompletedReturnResponse] = new HttpReads[GetSdilCompletedReturnResponse] {
    override def read(method: String, url: String, response: HttpResponse): GetSdilCompletedReturnResponse = {
      response.status match {
        case OK        => Try(response.json.as[SdilReturn]) match {
          case Success(completedReturn) => Right(Some(completedReturn))
          case Failure(_)               => Left(SdilErrorResponse.FailedToParseData)
        }
        // Any status other than 200 or 404, including 5xx, falls through to UnexpectedFailure on
        // the next line.
        case NOT_FOUND => Right(None)
        case _         => Left(SdilErrorResponse.UnexpectedFailure)
      }
    }
  }

}
