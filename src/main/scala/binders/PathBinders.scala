/*
 * Converts a path segment to an Encrypted value by binding it as a string and then Base64-decoding
 * it into the cipher text. unbind reverses the steps.
 */
package binders

import binders.models.Encrypted

import java.util.Base64
import play.api.mvc.PathBindable
import uk.gov.hmrc.crypto.Crypted

import scala.util.Try

/** Provides PathBindable bindings for encrypted values
  *
  * PathBinders are required so a path parameter will be understood by the Play framework
  */
object PathBinders {

  /**
   * Try turns any decoding failure into a Left that names the path key.
   */
  private def decode(base64: String, key: String): Either[String, Crypted] =
    Try(Right(Crypted(new String(Base64.getDecoder.decode(base64), "UTF-8"))))
      .getOrElse(Left(s"$key is not a valid base 64 encoding"))

  implicit def encryptedStringPathBinder(
    implicit stringBinder: PathBindable[String]
  ): PathBindable[Encrypted] = new PathBindable[Encrypted] {

    override def bind(key: String, value: String): Either[String, Encrypted] =
      for {
        bound      <- stringBinder.bind(key, value).right
        // Runs only if string binding succeeded, because the first Left ends the
        // for-comprehension.
        cipherText <- decode(bound, key).right
      } yield Encrypted(key, cipherText)

    override def unbind(key: String, value: Encrypted): String =
      // Only the cipher text is Base64-encoded into the path, and the key is passed through to the
      // string binder.
      stringBinder.unbind(key, Base64.getEncoder.encodeToString(value.cipherText.value.getBytes))
  }

}
