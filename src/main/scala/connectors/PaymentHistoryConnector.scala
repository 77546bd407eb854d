package connectors

import connectors.http.implicits._
import javax.inject.Inject
import models.cards.PaymentRecordFailure
import models.payments.PaymentRecord
import org.joda.time.LocalDateTime
import play.api.libs.json.{Json, Reads}
import uk.gov.hmrc.http.{HeaderCarrier, HttpClient}
import uk.gov.hmrc.play.bootstrap.config.ServicesConfig

import scala.concurrent.{ExecutionContext, Future}

/** The payments service: the payments made towards a tax (the regime, e.g. "sa") under a reference. */
class PaymentHistoryConnector @Inject()(http: HttpClient, servicesConfig: ServicesConfig)(implicit ec: ExecutionContext) {

  private lazy val baseUrl = servicesConfig.baseUrl("pay-api")

  private implicit val createdOnReads: Reads[LocalDateTime] = Reads.of[String].map(LocalDateTime.parse)
  private implicit val paymentRecordReads: Reads[PaymentRecord] = Json.reads[PaymentRecord]

  /** Left(PaymentRecordFailure) when the history cannot be had; none held is an empty list. */
  def getPayments(regime: String, reference: String)
                 (implicit hc: HeaderCarrier): Future[Either[PaymentRecordFailure.type, List[PaymentRecord]]] =
    http.getOptional[List[PaymentRecord]](s"$baseUrl/pay-api/payment/search/$regime/$reference")
      .map(payments => Right(payments.getOrElse(Nil)))
      .recover { case _ => Left(PaymentRecordFailure) }
}
