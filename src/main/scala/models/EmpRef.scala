/*
 * Pairs a tax office number with a tax office reference, both required strings.
 */
package models

final case class EmpRef(taxOfficeNumber: String, taxOfficeReference: String)
