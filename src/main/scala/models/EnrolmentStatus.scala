/*
 * Marker trait with no members; SomeActivated is the case object here that extends it.
 */
package models

trait EnrolmentStatus
