/*
 * Trait requiring a single string name member, with no implementation of its own.
 */
package models

trait SimpleName {
  def name: String
}
