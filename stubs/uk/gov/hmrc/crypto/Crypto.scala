// Stand-in for the platform's crypto library (uk.gov.hmrc.crypto): values in the clear and
// encrypted, and AES-GCM encryption with a configured base64 key.
package uk.gov.hmrc.crypto

import java.nio.charset.StandardCharsets.UTF_8
import java.security.SecureRandom
import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.{GCMParameterSpec, SecretKeySpec}

case class PlainText(value: String)
case class Crypted(value: String)

trait Encrypter {
  def encrypt(plain: PlainText): Crypted
}

trait Decrypter {
  def decrypt(reversiblyEncrypted: Crypted): PlainText
}

/**
 * AES-GCM with a base64 key of 16, 24 or 32 bytes. A Crypted value is base64 of a random
 * 12-byte nonce followed by the cipher text; one that does not decrypt with the key throws
 * SecurityException.
 */
class AesGcmCrypto(base64Key: String) extends Encrypter with Decrypter {

  private val key = new SecretKeySpec(Base64.getDecoder.decode(base64Key), "AES")
  private val random = new SecureRandom()

  private def cipher(mode: Int, nonce: Array[Byte]) = {
    val c = Cipher.getInstance("AES/GCM/NoPadding")
    c.init(mode, key, new GCMParameterSpec(128, nonce))
    c
  }

  def encrypt(plain: PlainText): Crypted = {
    val nonce = new Array[Byte](12)
    random.nextBytes(nonce)
    Crypted(Base64.getEncoder.encodeToString(nonce ++ cipher(Cipher.ENCRYPT_MODE, nonce).doFinal(plain.value.getBytes(UTF_8))))
  }

  def decrypt(reversiblyEncrypted: Crypted): PlainText =
    try {
      val bytes = Base64.getDecoder.decode(reversiblyEncrypted.value)
      val (nonce, sealedText) = bytes.splitAt(12)
      PlainText(new String(cipher(Cipher.DECRYPT_MODE, nonce).doFinal(sealedText), UTF_8))
    } catch {
      case e: Exception => throw new SecurityException("Unable to decrypt value", e)
    }
}
