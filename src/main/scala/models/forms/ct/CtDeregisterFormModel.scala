/*
 * Form data carrying one optional string answer, whatDoYouNeedToDo, and nothing else.
 */
package models.forms.ct

final case class CtDeregisterFormModel(whatDoYouNeedToDo: Option[String])
