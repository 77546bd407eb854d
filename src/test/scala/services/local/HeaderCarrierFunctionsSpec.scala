/*
 * Checks that encryptSessionCookie returns a Cookie header in which the PLAY_SESSION value
 * decrypts back to the original under the configured cookie.encryption.key with AES-GCM, while the
 * other cookies stay as they were.
 */
package services.local

import com.typesafe.config.ConfigFactory
import org.scalatest.wordspec.AnyWordSpec
import play.api.mvc.Cookies
import play.api.test.FakeRequest
import uk.gov.hmrc.crypto.{AesGcmCrypto, Crypted}

class HeaderCarrierFunctionsSpec extends AnyWordSpec {

  "encryptSessionCookie" should {
    "encrypt the session cookie's value with the cookie key and keep the other cookies" in {
      val request = FakeRequest().withHeaders("Cookie" -> "PLAY_SESSION=abc; other=x")
      /**
       * The returned header is decoded back into a name-to-value map, so the checks do not depend
       * on cookie order or separators.
       */
      val cookies = Cookies.decodeCookieHeader(HeaderCarrierFunctions.encryptSessionCookie(request)).map(c => c.name -> c.value).toMap
      assert(cookies("other") == "x")
      val crypto = new AesGcmCrypto(ConfigFactory.load().getString("cookie.encryption.key"))
      assert(crypto.decrypt(Crypted(cookies("PLAY_SESSION"))).value == "abc")
    }
  }
}
