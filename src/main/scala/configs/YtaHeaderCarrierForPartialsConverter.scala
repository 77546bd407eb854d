package configs

import com.typesafe.config.ConfigFactory
import uk.gov.hmrc.crypto.{AesGcmCrypto, PlainText}
import uk.gov.hmrc.play.partials.HeaderCarrierForPartialsConverter

/** Sends the session cookie to the services that serve partials encrypted with cookie.encryption.key. */
object YtaHeaderCarrierForPartialsConverter extends HeaderCarrierForPartialsConverter {

  private lazy val cookieCrypto = new AesGcmCrypto(ConfigFactory.load().getString("cookie.encryption.key"))

  override def crypto: String => String = value => cookieCrypto.encrypt(PlainText(value)).value
}
