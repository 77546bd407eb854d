package utils

import uk.gov.hmrc.crypto.{Crypted, Decrypter}

object EncryptionUtils {
  /** The clear text of an encrypted value; throws SecurityException when it does not decrypt with the key. */
  def decrypt(decrypter: Decrypter, value: String): String = decrypter.decrypt(Crypted(value)).value
}
