package utils

import java.nio.charset.StandardCharsets.UTF_8
import java.util.Base64

object EncodingUtils {
  /** The text that a Base64 value encodes (UTF-8). */
  def decodeBase64(value: String): String = new String(Base64.getDecoder.decode(value), UTF_8)
}
