package configs

import javax.inject.{Inject, Singleton}
import play.api.Configuration
import uk.gov.hmrc.crypto.{AesGcmCrypto, Decrypter, Encrypter}

/** Encrypts and decrypts query parameters (the exit survey's) with queryParameter.encryption.key. */
@Singleton
class QueryParamCrypto @Inject()(configuration: Configuration) {
  lazy val underlying: Encrypter with Decrypter = new AesGcmCrypto(configuration.get[String]("queryParameter.encryption.key"))
}
