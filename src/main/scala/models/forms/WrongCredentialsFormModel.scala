package models.forms

/**
 * The answer to "what do you want to do", held as given; the form accepts only its own answer keys.
 */
case class WrongCredentialsFormModel(rememberOldId: Option[String])
