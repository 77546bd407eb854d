/*
 * Key names kept in one place; each value is spelled as its field name.
 */
package utils

object BtaSessionKeys {
  val tryingToAccessSa = "tryingToAccessSa"
  val mtdVatMandationStatus = "mtdVatMandationStatus"
}
