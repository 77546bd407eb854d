package models

import models.designatorydetails.sa.{SaActingInCapacity, SaTaxpayer}

/**
 * The taxpayer and the person acting in their capacity are the self assessment designatory
 * details.
 */
package object sa {
  type Taxpayer = SaTaxpayer
  type ActingInCapacity = SaActingInCapacity
}
