package services.local.deprecated.viewhelpers

/**
 * Formats optional name and address parts for display, dropping blank values and showing a dash
 * when nothing is left.
 */
trait DesignatoryDetailsViewHelper {

  def discardEmptyValues(values: List[Option[String]]): List[String] =
    // None, empty and whitespace-only values are dropped first, so get never meets None; kept
    // values stay untrimmed.
    values.filterNot(_.getOrElse("").trim.isEmpty).map(_.get)

  def calculateAddress(optionalLines: List[Option[String]]): List[String] = {
    val list = discardEmptyValues(optionalLines)
    list match {
      case Nil => List("-")
      case _ => list
    }
  }

  def calculateName(optionalValues: List[Option[String]]): String = {
    val list = discardEmptyValues(optionalValues)
    list match {
      case Nil => "-"
      case _ => list.mkString(" ")
    }
  }

  def notEmptyOrBlank(x: String): Boolean = x.trim.nonEmpty

}
