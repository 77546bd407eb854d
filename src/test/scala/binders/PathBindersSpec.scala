/*
 * Checks that the path binder for Encrypted values reverses its own unbind. It also checks that a
 * bad base 64 path is told apart from one that decodes but no longer decrypts.
 */
package binders

import binders.PathBinders._
import binders.models.Encrypted
import org.scalatest.wordspec.AnyWordSpec
import play.api.mvc.PathBindable
import uk.gov.hmrc.crypto.{AesGcmCrypto, PlainText}

class PathBindersSpec extends AnyWordSpec {

  private implicit val crypto: AesGcmCrypto = new AesGcmCrypto("o6oQVU5Ywz5ia9BMNlCjL1k8ZLJbOR2n0g7dB1WhzA0=")
  private val binder = implicitly[PathBindable[Encrypted]]

  "the Encrypted path binder" should {
    "give back the encrypted value that it wrote into the path" in {
      val path = binder.unbind("utr", Encrypted("utr", PlainText("1234567890")))
      assert(binder.bind("utr", path).flatMap(_.decrypt) == Right(PlainText("1234567890")))
    }

    "reject a path that is not base 64, and a tampered value that no longer decrypts" in {
      assert(binder.bind("utr", "not base 64!") == Left("utr is not a valid base 64 encoding"))
      val path = binder.unbind("utr", Encrypted("utr", PlainText("1234567890")))
      val cipher = new String(java.util.Base64.getDecoder.decode(path), "UTF-8")
      // One character of the decoded cipher text is swapped between A and B, so it always differs
      // from the original yet still re-encodes as valid base 64.
      val tampered = java.util.Base64.getEncoder.encodeToString(cipher.updated(20, if (cipher(20) == 'A') 'B' else 'A').getBytes("UTF-8"))
      // bind still succeeds here; the failure appears only when decrypt is called, as a Left
      // inside the Right.
      assert(binder.bind("utr", tampered).map(_.decrypt.left.map(_.reason)) == Right(Left("Could not decrypt utr")))
    }
  }
}
