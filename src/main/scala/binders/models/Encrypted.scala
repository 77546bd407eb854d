/*
 * Holds ciphertext plus an id, built by the companion either by encrypting plaintext with an
 * implicit Encrypter or by wrapping existing ciphertext; decryption failures come back as
 * CryptoFailure.
 */
package binders.models

import uk.gov.hmrc.crypto.{Crypted, Decrypter, Encrypter, PlainText}

import scala.util.Try

class Encrypted private(id: String, val cipherText: Crypted) {

  def decrypt(implicit crypto: Decrypter): Either[CryptoFailure, PlainText] =
    // Any exception from the decrypter becomes a Left, e.g. id "a" gives CryptoFailure("Could not
    // decrypt a").
    Try(crypto.decrypt(cipherText)).map(Right(_)).getOrElse(Left(CryptoFailure(s"Could not decrypt $id")))

  override def equals(that: Any) = that match {
    case other: Encrypted =>
      // The id is ignored, so equal ciphertexts with different ids compare equal.
      cipherText             == other.cipherText
    case _ => false
  }

  def canEqual(that: Any): Boolean = that.isInstanceOf[Encrypted]

  override def hashCode(): Int = 31 + (if (cipherText== null) 0 else cipherText.hashCode())

  override def toString() = s"Encrypted(${cipherText.value})"
}

object Encrypted {

  def apply(id: String, plainText: PlainText)(implicit crypto: Encrypter): Encrypted =
    new Encrypted(id, crypto.encrypt(plainText))

  def apply(id: String, cipherText: Crypted): Encrypted =
    new Encrypted(id, cipherText)

}

case class CryptoFailure(reason: String)
