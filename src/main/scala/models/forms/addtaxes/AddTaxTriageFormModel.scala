/*
 * Form data holding one optional string answer, whatDoYouWantToAdd, with no other fields.
 */
package models.forms.addtaxes

case class AddTaxTriageFormModel(whatDoYouWantToAdd: Option[String])
