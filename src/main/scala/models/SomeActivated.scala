/*
 * Singleton EnrolmentStatus value with no fields or behaviour of its own.
 */
package models

case object SomeActivated extends EnrolmentStatus
