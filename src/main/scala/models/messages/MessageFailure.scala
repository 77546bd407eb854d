/*
 * A single case object signalling failure, with no data attached.
 */
package models.messages

case object MessageFailure
