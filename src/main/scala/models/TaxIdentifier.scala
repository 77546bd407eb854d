/*
 * Trait requiring only a string value member, with no implementation of its own.
 */
package models

trait TaxIdentifier {
  def value: String
}
