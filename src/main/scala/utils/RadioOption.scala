package utils

/** A radio button: its element id, the value it submits and the message key of its label. */
final case class RadioOption(id: String, value: String, messageKey: String)
