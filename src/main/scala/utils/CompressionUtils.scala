package utils

import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets.UTF_8
import java.util.Base64
import java.util.zip.GZIPInputStream

object CompressionUtils {
  /** The text in gzip-compressed data, which is carried as Base64 text. */
  def decompress(compressed: String): String = {
    val in = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder.decode(compressed)))
    try new String(in.readAllBytes(), UTF_8) finally in.close()
  }
}
